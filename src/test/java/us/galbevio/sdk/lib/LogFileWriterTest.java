/*
 * Writes one incoming packet to a log file and reads the file back in two ways. LogFileReader
 * reads the header, which holds the start time and the address map. LogReader walks the entries
 * one by one. The calls must run in this order: openLog, then handle, then closeLog, then read.
 */
package us.galbevio.sdk.lib;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogFileWriterTest {

    @Test
    void recordedPacketsReadBackWithAddressesAndStartTime(@TempDir Path dir) throws Exception {
        InetSocketAddress module = new InetSocketAddress("127.0.0.1", 8200);
        File file = dir.resolve("run.log").toFile();
        // The module's address is mapped to index 0. The entry's source, stored as a long, must
        // convert back to this same address.
        LogFileWriter writer = LogFileWriter.create(AddressMap.of(Endpoint.of(module, 0)));
        // The start time comes from the filter, so getFirstTimestamp returns 5, not the packet's
        // rx timestamp of 42.
        writer.openLog(file, LogFilter.create().setStartTime(5L));

        InputBytesEvent packet = (InputBytesEvent) InputBytesEvent.feedbackFactory().newEvent();
        packet.putBytes(new byte[]{1, 2, 3}, 3);
        packet.setRxTimestamp(42L);
        packet.setSourceAddress(module);
        writer.handle(packet, 0, true);
        // closeLog returns the file it wrote, and the writer reports itself closed before the file
        // is read.
        assertEquals(file, writer.closeLog());
        assertFalse(writer.isOpen());

        LogFileReader reader = new LogFileReader(file);
        assertTrue(reader.isReady());
        assertEquals(5L, reader.getFirstTimestamp());
        assertEquals(module, reader.getAddressMapping().get(0).getSocketAddress());

        try (LogReader log = LogReader.open(file)) {
            log.readInto(LogFilter.create());
            assertTrue(log.seekNextHeader());
            LogEntry entry = LogEntry.create();
            log.readEntry(entry);
            assertEquals(42L, entry.getTimestamp());
            assertEquals(module, SocketAddressUtil.socketAddressFromLong(entry.getSource()));
            // The payload array is compared only up to getLength(), the 3 bytes that were put in.
            assertArrayEquals(new byte[]{1, 2, 3}, Arrays.copyOf(entry.getPayload(), entry.getLength()));
            // Only one packet was handled, so no second entry header follows it.
            assertFalse(log.seekNextHeader());
        }
    }

}
