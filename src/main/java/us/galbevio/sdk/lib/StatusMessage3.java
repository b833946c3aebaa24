/*
 * Holds one optional enum field, a Status2 number, and converts it to and from protobuf wire bytes
 * and JSON. Bit 0 of bitField0 marks the status as present. Only decoding, copyFrom and mergeFrom
 * can set it, and clear or clearQuick reset it. Every reader checks the bit before using status,
 * and decoding accepts only numbers that Status2.forNumber recognizes.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class StatusMessage3 extends MessageBase implements Cloneable {

    /**
     * Raw Status2 number; it means something only while bit 0 is set.
     */
    private int status;   // Status2 = 1;

    private StatusMessage3() {
    }

    public static StatusMessage3 newInstance() {
        return new StatusMessage3();
    }

    private boolean hasStatus() {
        return (bitField0 & (1 << 0)) != 0;
    }

    /**
     * When both sides are empty nothing changes; otherwise the bit and the number are taken from
     * the source even if the source bit is clear.
     */
    public final StatusMessage3 copyFrom(StatusMessage3 from) {
        memoizedSize = from.memoizedSize;
        if ((bitField0 | from.bitField0) != 0) {
            bitField0 = from.bitField0;
            status = from.status;
        }
        return this;
    }

    public final StatusMessage3 mergeFrom(StatusMessage3 from) {
        if (from.isEmpty()) return this;
        memoizedSize = -1;
        // Only a present source status overwrites this one; an absent one leaves the current value
        // and bit as they are.
        if (from.hasStatus()) {
            bitField0 |= 1 << 0;
            status = from.status;
        }
        return this;
    }

    @Override
    public final StatusMessage3 clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        status = 0;
        return this;
    }

    /**
     * Leaves status holding its old number, which is hidden once bit 0 is cleared.
     */
    @Override
    public final StatusMessage3 clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusMessage3)) {
            return false;
        }
        final StatusMessage3 other = (StatusMessage3) o;
        // Bits must match first, so status is compared only when both messages have it.
        return bitField0 == other.bitField0
                && (!hasStatus() || status == other.status);
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & (1 << 0)) != 0) {
            // 0x08 is field 1 with varint wire type, the tag 8 matched in mergeFrom.
            output.writeRawByte((byte) 0x08);
            output.writeEnumNoTag(status);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;
        if ((bitField0 & (1 << 0)) != 0) {
            // One tag byte plus the varint length of the number; 0 to 2 each fit in one byte,
            // giving 2.
            size += 1 + CodedOutput.computeRawVarint32Size(status);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & (1 << 0)) != 0) {
            output.writeEnum(StatusKeys2.statusKey, status, Status2.getVerifier());
        }
        output.endObject();
    }

    private StatusMessage3 copyInstance() {
        return newInstance().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copyInstance();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase from) {
        return mergeFrom((StatusMessage3) from);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        StatusMessage3 message = this;
        for (int tag = input.readTag(); true; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                case 8: {
                    // The raw number is kept only if Status2 knows it; 7, for example, is read,
                    // fails the check and is discarded, leaving status and bit 0 unchanged.
                    final int value = input.readRawVarint32();
                    if (null != Status2.forNumber(value)) {
                        message.status = value;
                        message.bitField0 |= 1 << 0;
                    }
                    break;
                }
                default: {
                    // An unrecognized tag is skipped; if skipField returns false, decoding returns
                    // early with what it has.
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase from) {
        return copyFrom((StatusMessage3) from);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }

}
