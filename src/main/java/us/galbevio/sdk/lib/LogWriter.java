/*
 * Records received packets into a binary log. open writes a fixed 32-bit marker and a
 * RecordingMetadata message, and each writeRecord then appends a Packet header message, a varint
 * payload length and the raw payload; RecordingParser parses this layout. Bytes are staged in one 32
 * KiB direct buffer and flushed to the file's channel when a record would not fit or when the file
 * is closed. The file operations are synchronized on the instance, so records from several
 * receiving threads do not interleave.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import us.galbevio.glue.DirectBuffer6;

/**
 * Writes received packets to a log file
 *
 */
public final class LogWriter implements Closeable, ReceiveListener {

    public static LogWriter create() {
        return new LogWriter();
    }

    private LogWriter() {
        buffer = ByteBuffer.allocateDirect(32 * 1024); // 32Kb
        bufferAddress = DirectBuffer6.getAddress(this.buffer);
        bufferCapacity = this.buffer.capacity();
        streamWriter = CodedOutput.newInstance();
    }

    public final synchronized void open(final File file, final RecordingMetadata header) throws IOException {
        Preconditions.checkNotNull(file, "file name can't be empty");
        Preconditions.checkNotNull(header, "header can't be null");

        // Close previous
        closeFile();

        // Existing content is deleted rather than overwritten in place, so the log always starts
        // with its marker. If the delete fails, the open is aborted.
        if (file.exists()) {
            Preconditions2.checkState(file.delete(), "Unable to overwrite log file");
        }
        com.google.common.io.Files.createParentDirs(file);
        this.file = file;
        accessFile = new RandomAccessFile(file, "rw");

        // Write file magic and header
        streamWriter.wrap(buffer);
        // RecordingParser rejects any file that does not start with this value.
        streamWriter.writeRawLittleEndian32(1229079880);
        streamWriter.writeMessageNoTag(header);
        // The coded writer does not move the buffer position, so the position is advanced by the
        // byte count it reports, and the count is reset for the next use.
        buffer.position(buffer.position() + streamWriter.getPosition());
        streamWriter.reset();
        // The header is flushed at once, so the file holds it even if no record follows.
        flushBuffer();
    }

    public static RecordingMetadata createHeader() {
        return RecordingMetadata.create()
                .setEpochTimeMs(System.currentTimeMillis())
                .setTimestamp(MicrosClock.nowMicros())
                .setSystemInfo(systemInfo);
    }

    public final synchronized File getFile() {
        return file;
    }

    private boolean isOpen() {
        return file != null;
    }

    /**
     * Returns the open file, or null if none is open. Try-with-resources closes the
     * RandomAccessFile and skips it when it is null, and the finally clears both fields even if
     * the flush throws.
     */
    public final synchronized File closeFile() throws IOException {
        try (RandomAccessFile ignored = accessFile) {
            if (isOpen()) {
                flushBuffer();
            }
            return file;
        } finally {
            file = null;
            accessFile = null;
        }
    }

    @Override
    public final void onReceive(final long timestamp, final InetSocketAddress source, final ByteBuffer buf) throws IOException {
        writeRecord(timestamp, source, PayloadType.MapsResponse, buf);
    }

    public final synchronized void writeRecord(final long timestamp, InetSocketAddress source, final PayloadType payloadType, final ByteBuffer payload) throws IOException {
        // Records are dropped while no file is open.
        if (!isOpen()) return;

        packetBuilder.clear()
                .setTimestamp(timestamp)
                .setPayloadType(payloadType);
        packetBuilder.getSourceAddressBuilder()
                .setIpAddress(IpAddresses.toInt(source.getAddress()))
                .setPort(source.getPort());

        // Ensure enough space for header data in buffer
        final int payloadSize = payload.remaining();
        // Example: a 20-byte header message and a 1000-byte payload need 20 + 2 (the varint of
        // 1000) + 1000 = 1022 bytes. If fewer bytes remain, the buffered bytes are flushed first.
        int totalRecordSize = CodedOutput.computeMessageSizeNoTag(packetBuilder)       // [varInt: header]
                + CodedOutput.computeRawVarint32Size(payloadSize)              // [varInt: payloadSize]
                + payloadSize;                                                     // [byte{payloadSize}: payload]

        if (buffer.remaining() < totalRecordSize) {
            flushBuffer();
        }

        // Write packet header + payload size to buffer
        streamWriter.wrap(buffer);
        streamWriter.writeMessageNoTag(packetBuilder);
        streamWriter.writeRawVarint32(payloadSize);
        buffer.position(buffer.position() + streamWriter.getPosition());
        streamWriter.reset();

        // Copy payload
        if (buffer.remaining() >= payloadSize) {
            buffer.put(payload);
        } else {
            // Payload doesn't fit into the buffer, so write it directly to the file
            flushBuffer();
            // A payload larger than the space left after the header is written straight to the
            // channel, after a flush, so that header and payload stay in order on disk.
            accessFile.getChannel().write(payload);
        }
    }

    private void flushBuffer() throws IOException {
        buffer.flip();
        accessFile.getChannel().write(buffer);
        buffer.clear();
    }

    @Override
    public final void close() throws IOException {
        closeFile();
    }

    /**
     * Opens a log of tagged entries, the layout LogReader reads (LogFileWriter records it): write
     * adds metadata and writeEntry one entry, both staged in the buffer until flush or close.
     */
    public static LogWriter open(final File logFile) throws IOException {
        final LogWriter writer = create();
        writer.file = logFile;
        writer.accessFile = new RandomAccessFile(logFile, "rw");
        writer.accessFile.setLength(0);
        return writer;
    }

    // Writes log filter options
    public final synchronized void write(final LogFilter filter) throws IOException {
        if (filter.hasAddresses()) {
            final AddressMap map = filter.getAddressMap();
            Preconditions2.checkState(map.size() > 0, "can't write empty header map");
            reserve(8 + 8 * map.size());
            buffer.putInt(1940979714).putShort((short) 0).putShort((short) map.size()); // address map
            for (int i = 0; i < map.size(); i++) {
                buffer.putLong(map.get(i).getKey());
            }
        }
        if (filter.hasStartTime()) {
            reserve(12);
            buffer.putInt(1940979715).putLong(filter.getStartTime());
        }
        if (filter.isEndTimeSet()) {
            reserve(12);
            buffer.putInt(1940979716).putLong(filter.getEndTime());
        }
    }

    // Writes the next log entry: tag, source, payload length, timestamp, payload
    public final synchronized void writeEntry(long timestamp, long source, byte[] payload, int payloadOffset, int payloadLength) throws IOException {
        reserve(24 + payloadLength);
        buffer.putInt(1940979713).putLong(source).putInt(payloadLength).putLong(timestamp);
        if (buffer.remaining() >= payloadLength) {
            buffer.put(payload, payloadOffset, payloadLength);
        } else {
            flushBuffer();
            accessFile.getChannel().write(ByteBuffer.wrap(payload, payloadOffset, payloadLength));
        }
    }

    public final synchronized void flush() throws IOException {
        flushBuffer();
    }

    private void reserve(final int size) throws IOException {
        if (buffer.remaining() < size) {
            flushBuffer();
        }
    }

    private final static SystemInfo systemInfo = SystemInfo.create()
            .setOsName(System.getProperty("os.name"))
            .setOsVersion(System.getProperty("os.version"))
            .setOsArch(System.getProperty("os.arch"))
            .setJavaVendor(System.getProperty("java.vendor"))
            .setJavaVersion(System.getProperty("java.version"));

    static {
        systemInfo.finish();
    }

    private Packet packetBuilder = Packet.create();
    private ByteBuffer buffer;
    private long bufferAddress;
    private int bufferCapacity;
    private CodedOutput streamWriter;

    private File file;
    private RandomAccessFile accessFile;

}
