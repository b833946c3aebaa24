/*
 * Holds one optional enum field, the gate status, stored as its GateStatusCode number. The message
 * supports copying, merging, clearing, comparing, binary and JSON output, and parsing. Bit 0x1 of
 * the inherited bitField0 records whether status is set, and every reader consults that bit before
 * using the value. Parsing discards numbers that GateStatusCode does not define. Methods that
 * change state reset memoizedSize to -1 so a previously computed size is not reused.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class GateStatusMessage extends MessageBase
        implements
        Cloneable {

    /**
     * Private, so new messages come only from newInstance or copyInstance.
     */
    private GateStatusMessage() {
    }

    public static GateStatusMessage newInstance() {
        return new GateStatusMessage();
    }

    /**
     * Field 1 ({@code status}), stored as the number of a {@link GateStatusCode}.
     */
    private int status;

    /**
     * Whether field 1 ({@code status}) is set.
     */
    private boolean hasStatus() {
        // Only bit 0x1 is used, since field 1 is the only field.
        return (bitField0 & 0x00000001) != 0;
    }

    /**
     * Replaces this message's memoizedSize, bits and status with other's. Nothing is copied only
     * when both are empty, so copying an empty other onto a set message clears it.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final GateStatusMessage copyFrom(final GateStatusMessage other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            status = other.status;
        }
        return this;
    }

    /**
     * Merges by taking other's status only if other has it set. An empty other returns at once and
     * leaves memoizedSize unchanged.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final GateStatusMessage mergeFrom(final GateStatusMessage other) {
        if (other.isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        if (other.hasStatus()) {
            bitField0 |= 0x00000001;
            status = other.status;
        }
        return this;
    }

    /**
     * Zeroes both bit and status. It returns early when nothing is set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final GateStatusMessage clear() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        status = 0;
        return this;
    }

    /**
     * Clears the bit but keeps the old status number. Output, equality and merge all check the bit
     * first, so the number has no effect.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final GateStatusMessage clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GateStatusMessage)) {
            return false;
        }
        final GateStatusMessage other = (GateStatusMessage) o;
        // Requires identical presence bits and, when set, the same status number. Stored numbers
        // are ignored while unset.
        return bitField0 == other.bitField0
                && (!hasStatus() || status == other.status);

    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Tag 8 encodes field 1 with varint wire type, (1 << 3) | 0. The enum number follows
            // it.
            output.writeRawByte((byte) 8);
            output.writeEnumNoTag(status);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // Counts one tag byte plus the enum number's encoded length, mirroring writeTo.
            size += 1 + CodedOutput.computeEnumSizeNoTag(status);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            // Passes the value map so the writer can resolve the number to a GateStatusCode.
            output.writeEnum(GateStatusKeys.status, status, GateStatusCode.newValueMap());
        }
        output.endObject();
    }

    private GateStatusMessage copyInstance() {
        // Shared by newCopy and clone to produce a separate message with the same content.
        return new GateStatusMessage().copyFrom(this);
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
    public final MessageBase mergeFrom(final MessageBase other) {
        // Casts, so a non-GateStatusMessage argument throws ClassCastException.
        return mergeFrom((GateStatusMessage) other);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        // Reads until tag 0 or until skipField returns false. Unknown tags are skipped and a
        // repeated field 1 overwrites the earlier value.
        int v = input.readTag();
        GateStatusMessage tmp = this;
        cacheboxing:
        while (true) {

            int value;
            EnumLite value_e;
            switch (v) {
                case 0:
                    break cacheboxing;
                default: {
                    if (!input.skipField(v)) {
                        break cacheboxing;
                    }
                    v = input.readTag();
                    break;
                }
                case 8:
                    value = input.readEnum();
                    // An undefined number, such as 9, is read and dropped, leaving status and its
                    // bit as they were.
                    value_e = GateStatusCode.forNumber(value);
                    if (value_e != null) {
                        tmp.status = value;
                        tmp.bitField0 |= 0x00000001;
                    }
                    v = input.readTag();
                    break;
            }
        }
        return tmp;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final GateStatusMessage copyFrom(final MessageBase from) {
        return copyFrom((GateStatusMessage) from);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }
}
