/*
 * Serializes input packets into a disk log. open writes a header holding the address map and then
 * the caller's metadata, and each write turns one InputBytesEvent into one record of the
 * DiskWriter's queue. Events arrive through write directly or through handle as a channel handler.
 * The DiskWriter owns the records and the file: this class only fills the record at the current
 * queue size and then moves the writer's limit to it. start, stop and setRecorder forward to the
 * writer.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.Measurable;
import io.fair_acc.bench.MeasurementRecorder;
import io.fair_acc.bench.TimeMeasure;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

// Writes log entries as they are received
public final class InputBytesLogWriter implements Measurable, ChannelHandler, Lifecycle {

    public static InputBytesLogWriter create(AddressMap addressMap) {
        return new InputBytesLogWriter(addressMap);
    }

    public boolean isWriting() {
        return logWriter.isWriting();
    }

    public void open(File file, LogMetadata userMetadata) throws IOException {
        // Caller metadata must not hold an address map, because the one given to create is always
        // written first as its own metadata block.
        Preconditions2.check(!userMetadata.hasAddressMap(), "Address map is expected to be empty. It gets added automatically.");
        Preconditions2.checkNotNull(file, "Log file can't be empty.");
        buffer.clear();
        LogEntryCodec.writeMetadata(addressMapHeader, buffer);
        LogEntryCodec.writeMetadata(userMetadata, buffer);
        buffer.flip();
        logWriter.open(file, buffer);
    }

    public File getFile() {
        // Returns the file handed back by the writer's closeFile, so calling it closes the log.
        return logWriter.closeFile();
    }

    @Override
    public void handle(Object object, long seq, boolean endOfBatch) throws Exception {
        write((InputBytesEvent) object);
    }

    public void write(InputBytesEvent in) {
        // The record is taken at the current queue size, and setLimit is called with that index
        // only after its bytes and timestamp are filled in.
        long index = logWriter.queueSize();
        BytesEvent out = logWriter.getRecord(index);

        ByteBuffer target = out.getBuffer();
        target.clear();
        EntryType type = in.getType();
        long rxTimestamp = in.getRxTimestamp();
        long sourceKey = EndpointCache.addressKey(in.getSourceAddress(), in.getChecksum());
        byte[] bytes = in.getBytes();
        int position = in.getPosition();
        int length = in.getLength();

        // entry layout: type, source key, payload length, rx timestamp, payload
        Preconditions2.check(target.order() == ByteOrder.BIG_ENDIAN, "expected big endian buffer");
        // A fixed 24-byte header (4+8+4+8) precedes the payload, so a 100-byte packet becomes a
        // 124-byte record.
        target.putInt(type.getMagic());
        target.putLong(sourceKey);
        target.putInt(length);
        target.putLong(rxTimestamp);
        target.put(bytes, position, length);
        target.flip();

        out.setTimestamp(MicrosClock.nowMicros());
        logWriter.setLimit(index);
        writeTimer.recordTime(TimeUnit.MICROSECONDS, out.getTimestamp() - in.getTimestamp());
    }

    private InputBytesLogWriter(AddressMap addressMap) {
        LogMetadataBuilder builder = LogMetadata.newBuilder();
        if (addressMap.size() > 0)
            builder.setAddressMap(addressMap);
        addressMapHeader = builder.build();

        logWriter = DiskWriter.create();
        buffer = ByteBuffer.allocate(1024);
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public void start() {
        logWriter.start();
    }

    @Override
    public void stop() {
        logWriter.shutdown();
    }

    @Override
    public void setRecorder(MeasurementRecorder recorder) {
        writeTimer = recorder.newTime("InputBytesLogWriter-forwarding");
        logWriter.setRecorder(recorder);
    }

    private final ImmutableLogMetadata addressMapHeader;
    private final DiskWriter logWriter;
    private TimeMeasure writeTimer = TimeMeasure.DISABLED;
    private final ByteBuffer buffer;

}
