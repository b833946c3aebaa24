/*
 * Reads the big-endian binary log written by LogWriter. readInto consumes the header records that
 * fill a LogFilter and stops at the first tag it does not know, keeping it in the shared tag
 * field. seekEntry then slides through the stream byte by byte until the last four bytes form the
 * entry tag, and readEntry reads that entry's header and payload into a LogEntry. readEntry fails
 * its state check unless seekEntry or readInto has just left the entry tag.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteOrder;

/**
 * Reads the binary log format
 */
public final class LogReader implements Closeable {

    private final LogInputStream input;
    /**
     * Starts at 0 and works as a four byte window over the most recent bytes, so its value carries
     * over from one call to the next.
     */
    private int tag; // holds next command code to be processed

    public static LogReader open(File logFile) throws IOException {
        return new LogReader(LogInputStream.open(logFile));
    }

    private LogReader(LogInputStream input) {
        this.input = (LogInputStream) Check.checkNotNull(input);
        this.input.setByteOrder(ByteOrder.BIG_ENDIAN);
    }

    // Validates and reads in log filter options if file contains them
    public final void readInto(final LogFilter filter) throws IOException {
        // Options absent from the file stay at the filter's defaults.
        filter.reset();

        // Dispatch to the correct handler
        while (input.ensureAvailable(4)) {
            int tag = this.tag = input.readInt();
            boolean parsed = true;
            switch (tag) {
                case 1940979714: // address map
                    final short reserved = input.readShort();
                    // Record layout: a reserved short that is read and ignored, a count, then that
                    // many addresses, each packed in a long.
                    final InetSocketAddress[] addresses = new InetSocketAddress[input.readShort()];
                    for (int i = 0; i < addresses.length; i++) {
                        long socketAddress = input.readLong();
                        addresses[i] = SocketAddresses.socketAddressFromLong(socketAddress);
                    }
                    AddressMap addressMap = AddressMap.fromArray(addresses);
                    Check.checkState(addressMap.size() > 0, "Address Map in log file is empty");
                    filter.setAddressMap(addressMap);
                    break;
                case 1940979715: // start time
                    long startTime = input.readLong();
                    Check.checkState(startTime >= 0, "Start time in log file can't be negative");
                    filter.setStartTime(startTime);
                    break;
                case 1940979716: // end time
                    long endTime = input.readLong();
                    filter.setEndTime(endTime);
                    break;
                default:
                    // An unknown tag, such as the first entry tag, ends the header; it stays in
                    // this.tag, so seekEntry starts from it and returns at once for an entry tag.
                    parsed = false;
            }
            if (!parsed)
                break;
        }

    }

    // Seeks to the next entry
    public final boolean seekEntry() throws IOException {
        while (tag != 1940979713) { // entry header
            if (input.available() == 0)
                return false;

            // read next byte
            int next = input.readUnsignedByte();
            // Shifting drops the oldest byte, so after four reads the window holds exactly the
            // last four bytes, and a tag can be found at any byte offset.
            tag = (tag << 8) | next;
        }

        return true;
    }

    // reads the next log entry into the specified entry object
    public final void readEntry(LogEntry entry) throws IOException {
        final int tag = this.tag;
        Check.checkState(tag == 1940979713, "Unknown entry format");
        // Replaces the entry tag, so the next seekEntry scans forward instead of returning at
        // once.
        this.tag = -1941009330;

        // read log header
        if (!input.ensureAvailable(20))
            throw new EOFException("Unexpected end of file (partial entry header).");
        // Field order matches LogWriter.writeEntry: source, payload length, timestamp, 20 bytes in
        // all.
        entry.source = input.readLong();
        entry.length = input.readInt();
        entry.timestamp = input.readLong();

        // use rest of log entry body
        if (!input.ensureAvailable(entry.length))
            throw new EOFException("Unexpected end of file (partial entry payload).");

        // read payload
        if (entry.length > entry.payload.length)
            throw new IndexOutOfBoundsException("Buffer is not large enough for " + entry.length + " bytes");
        // An entry of 2000 bytes, for example, is rejected before this read because the LogEntry
        // buffer holds 1024.
        input.readFully(entry.payload, 0, entry.length);

    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

}
