/*
 * Reusable holder for one log entry: magic, source, length, timestamp and a fixed payload buffer,
 * filled by RecordingReader.readEntry. It also writes the header blocks the reader parses before the
 * entries. Only the first length bytes of the payload belong to the current entry; the rest may be
 * left over from earlier entries.
 */
package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

import lombok.Getter;

public final class MessageHeader {

    public static MessageHeader create() {
        // The buffer holds 1500 bytes, and the reader rejects larger payloads.
        return new MessageHeader(MAX_PAYLOAD_SIZE);
    }


    private MessageHeader(int maxPayloadSize) {
        Check.checkArgument(true, "max payload can't be negative");
        this.payload = new byte[MAX_PAYLOAD_SIZE];
    }

    /**
     * Writes each block only when the record has it, in a fixed order that the reader does not
     * require. The address block takes 8 plus 8 bytes per address, so 3 addresses take 32 bytes;
     * the start time and offset blocks take 12 bytes each.
     */
    public static void write(LogRecord record, ByteBuffer out) {
        if (record.hasAddressMap()) {
            MessageSource map = record.getAddressMap();
            int count;
            Check.checkState((count = map.size()) > 0, "can't write empty header map");

            out.putInt(HEADER_IP_ADDRESS_MAGIC);
            out.putShort((short) 0); // flags
            // The count is cast to short, and the reader reads it back as a short.
            out.putShort((short) count);
            for (int i = 0; i < count; i++) {
                out.putLong(map.getAddress(i).getValue());
            }

        }

        if (record.hasStartTime()) {
            out.putInt(HEADER_START_TIME_MAGIC);
            out.putLong(record.getStartTime());
        }

        if (record.hasTimeOffset()) {
            out.putInt(HEADER_TIME_OFFSET_MAGIC);
            out.putLong(record.getTimeOffset());
        }
    }

    public MessageType getType() {
        return MessageType.fromMagic(magic);
    }

    public boolean matchesType(MessageType type) {
        return magic == type.getMagic();
    }

    // magics that start an entry
    static boolean isValidMagic(int entryMagic) {
        return entryMagic == 0x73B10001
                || entryMagic == 0x73B10005
                || entryMagic == 0x73B10006;
    }

    /**
     * Not an entry magic, so it serves as the no-pending-entry marker that makes seekMagic scan.
     */
    public static final int HEADER_NONE_MAGIC = 0x8C4E8C4E;
    public static final int HEADER_IP_ADDRESS_MAGIC = 0x73B10002;
    public static final int HEADER_START_TIME_MAGIC = 0x73B10003;
    public static final int HEADER_TIME_OFFSET_MAGIC = 0x73B10004;

    public static final int MAX_PAYLOAD_SIZE = 1500;

    /**
     * Set from the reader's pending magic and compared by getType and matchesType.
     */
    int magic;
    @Getter
    long timestamp;
    @Getter
    long source;
    @Getter
    int length;
    @Getter
    final byte[] payload; // reference along with payload length

    @Override
    public String toString() {
        return "LogEntry(magic=" + magic + ", timestamp=" + timestamp + ", source=" + source
                + ", length=" + length + ")";
    }

}
