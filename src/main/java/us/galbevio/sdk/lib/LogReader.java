/*
 * Reads a binary log made of a metadata section followed by tagged entries. Callers call
 * readMetadata first, then loop over seekNextHeader and readEntry. pendingHeader carries the
 * 32-bit tag that one step read ahead so the next step can continue from it. readMetadata leaves
 * the first non-metadata tag there, seekNextHeader slides byte by byte until the field holds an
 * entry tag, and readEntry consumes the tag and resets the field, so another seek is required.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteOrder;

import static us.galbevio.sdk.lib.Checks.checkNotNull;
import static us.galbevio.sdk.lib.Checks.checkState;

/**
 * Reads binary log files
 *
 */
public final class LogReader implements Closeable {

    public static LogReader open(File file) throws IOException {
        return new LogReader(LogInput.openFile(file));
    }

    private LogReader(FileInput in) {
        input = checkNotNull(in);
        // All multi-byte fields below, tags included, are decoded big-endian.
        input.setByteOrder(ByteOrder.BIG_ENDIAN);
    }

    private boolean closed = false;
    private final LogInput input;

    // Caching of 32 bit header. This allows us to return from
    // the import metadata section in a stable state where we
    // can simply continue to read entries.
    private int pendingHeader;

    public ImmutableLogMetadata readMetadata() throws IOException {
        LogMetadataBuilder b = new LogMetadataBuilder();
        LogInput in = input;
        while (true) {
            // Fewer than four bytes left ends the metadata; the stored value is negative, so it
            // never passes isValidMagic, and seekNextHeader then reports the end.
            if (!in.hasRemaining(4)) {
                // eof
                pendingHeader = -1941009330;
                break;
            }

            // Each metadata item starts with a 32-bit tag; the first tag that is not one of the
            // three metadata tags ends the section and is kept in pendingHeader, so a valid entry
            // tag can go straight to readEntry.
            int magic = in.readInt();
            if (magic == 1940979714) { // address map
                in.readShort(); // skip reserved field
                // Layout: tag, a reserved 16-bit field, a 16-bit count, then one 64-bit key per
                // endpoint; an empty map fails checkState.
                int numHeaders = in.readShort();
                Endpoint[] headers = new Endpoint[numHeaders];
                for (int i = 0; i < numHeaders; i++)
                    headers[i] = EndpointCache.endpointFromKey(in.readLong());
                AddressMap map = AddressMap.of(headers);
                checkState(map.size() > 0, "Address Map in log file is empty");
                b.setAddressMap(map);

            } else if (magic == 1940979715) { // start time
                long time = in.readLong();
                checkState(time >= 0, "Start time in log file can't be negative");
                b.setStartTime(time);

            } else if (magic == 1940979716) { // absolute time offset
                b.setAbsoluteTimeOffset(in.readLong());

            } else {
                // Unknown entry or begin of next block. We save it for the next
                // readEntry call and return the metadata cache to the user.
                pendingHeader = magic;
                break;
            }
        }
        return b.build();
    }

    /**
     * Seek to the next header.
     *
     * @return true if next possible header was found and false if the end of
     * the file was reached.
     * @throws IOException if reading fails
     */
    public boolean seekNextHeader() throws IOException {
        // Shifts one byte at a time into the 32-bit window, dropping the oldest byte; with one
        // stray byte before an entry, the window holds exactly the entry tag four shifts later.
        // Returns false once no bytes remain and no valid tag was found.
        while (!LogEntryCodec.isValidMagic(pendingHeader)) {
            if (input.available() == 0)
                return false;
            int bit = input.readUnsignedByte();
            pendingHeader = pendingHeader << 8 | bit;
        }
        return true;
    }

    public void readEntry(LogEntry entry) throws IOException {
        int magic = pendingHeader;
        LogInput in = input;
        // do some sanity checks
        checkState(LogEntryCodec.isValidMagic(pendingHeader), "Unknown entry format");
        entry.magic = magic;
        // A truncated header or payload raises EOFException before any payload bytes are copied
        // into the entry's buffer.
        if (!in.hasRemaining(20))
            throw new EOFException("Unexpected end of file (partial entry header).");
        entry.source = in.readLong();
        entry.length = in.readInt();
        entry.timestamp = in.readLong();
        if (!in.hasRemaining(entry.length))
            throw new EOFException("Unexpected end of file (partial entry payload).");
        byte[] payload = entry.payload;
        int length = entry.length;
        // The payload must fit the entry's fixed buffer; a larger length throws before reading,
        // leaving the stream positioned at the payload.
        if (length > payload.length)
            throw new IndexOutOfBoundsException("Buffer is not large enough for " + length + " bytes");
        in.readFully(entry.payload, 0, entry.length);
        // Reset so that a following readEntry fails until seekNextHeader finds the next tag.
        pendingHeader = -1941009330;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    // Reads the metadata section into a log filter (LogFileReader's form of readMetadata)
    public void readInto(final LogFilter filter) throws IOException {
        filter.reset();
        final ImmutableLogMetadata metadata = readMetadata();
        if (metadata.hasAddressMap())
            filter.setAddressMap(metadata.getAddressMap());
        if (metadata.hasStartTime())
            filter.setStartTime(metadata.getStartTime());
    }

}
