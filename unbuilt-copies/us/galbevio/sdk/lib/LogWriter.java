/*
 * Writes the big-endian binary log read by LogReader: optional header records for the filter
 * options, each led by its own int tag, then entries that each start with the entry tag. Header
 * records written after an entry are not seen by LogReader.readInto, which stops at the first tag
 * that is not a header tag, so write comes before writeEntry.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Writes the logging format
 */
public final class LogWriter implements Closeable {

    private final LogOutputStream output;

    public static LogWriter open(File logFile) {
        return new LogWriter(LogOutputStream.open(logFile));
    }

    private LogWriter(LogOutputStream stream) {
        this.output = (LogOutputStream) Check.checkNotNull(stream);
        this.output.setByteOrder(ByteOrder.BIG_ENDIAN);
    }

    // Writes log filter options
    public final void write(LogFilter filter) throws IOException {

        // Address map
        if (filter.hasAddresses()) {
            // Record layout: tag, a reserved zero short, the count as a short, then each address
            // packed into a long, in address map order.
            AddressMap addressMap = filter.getAddressMap();
            int size = addressMap.size();
            Check.checkState(size > 0, "can't write empty header map");
            output.writeInt(1940979714);
            output.writeShort((short)0); // reserved
            output.writeShort((short)size);
            for (int i = 0; i < size; i++) {
                long socketAddress = SocketAddresses.socketAddressToLong(addressMap.get(i));
                output.writeLong(socketAddress);
            }
        }

        // Start time
        if (filter.hasStartTime()) {
            output.writeInt(1940979715);
            output.writeLong(filter.getStartTime());
        }

        // End time
        if (filter.isEndTimeSet()) {
            output.writeInt(1940979716);
            // Written as stored, which is an offset relative to the start time.
            output.writeLong(filter.getEndTime());
        }

    }

    // Writes the next log entry to the stream
    public final void writeEntry(
            long timestamp, long source, byte[] payload, int payloadOffset, int payloadLength) throws IOException {

        // Header
        output.writeInt(1940979713);
        // The header is the tag plus 20 bytes, in the order LogReader.readEntry reads it; entries
        // read back into a LogEntry need a payloadLength of at most 1024.
        output.writeLong(source);
        output.writeInt(payloadLength);
        output.writeLong(timestamp);

        // Payload
        output.write(payload, payloadOffset, payloadLength);

    }

    public final void flush() throws IOException {
        output.flush();
    }

    @Override
    public final void close() throws IOException {
        output.close();
    }

}
