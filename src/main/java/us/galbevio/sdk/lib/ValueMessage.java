/*
 * Implements a five-field message holding a float value, an sint32 value, an unsigned database
 * address and two flags, with one presence bit per field in bitField0. Every reader of a field,
 * including equals, writeTo, computeSerializedSize, printTo and mergeFrom, checks that bit first,
 * so a value whose bit is clear is ignored. readFrom accepts tags in any order and sets bits as it
 * goes, while writeTo emits set fields with one-byte tags in the order float, int, address,
 * request, write. clear, clearQuick and mergeFrom set memoizedSize to -1 when they change anything.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ValueMessage extends MessageBase implements Cloneable {
    private ValueMessage() {
    }

    public static ValueMessage newInstance() {
        return new ValueMessage();
    }

    // float_value = 3
    private float floatValue = Float.NaN;

    private boolean hasFloatValue() {
        return (bitField0 & 0x00000001) != 0;
    }

    // int_value = 2
    private int intValue = (int) 0L;

    private boolean hasIntValue() {
        return (bitField0 & 0x00000002) != 0;
    }

    // database_address = 1
    private int databaseAddress = (int) 0L;

    private boolean hasDatabaseAddress() {
        return (bitField0 & 0x00000004) != 0;
    }

    // request_value = 4
    private boolean requestValue = false;

    private boolean hasRequestValue() {
        return (bitField0 & 0x00000008) != 0;
    }

    // write_success = 5
    private boolean writeSuccess = false;

    private boolean hasWriteSuccess() {
        return (bitField0 & 0x00000010) != 0;
    }

    /**
     * Copies all fields of the other message into this one
     */
    public final ValueMessage copyFrom(final ValueMessage other) {
        memoizedSize = other.memoizedSize;
        // When neither message has any field set, the value copy is skipped because every value
        // sits behind a clear bit anyway.
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        floatValue = other.floatValue;
        intValue = other.intValue;
        databaseAddress = other.databaseAddress;
        requestValue = other.requestValue;
        writeSuccess = other.writeSuccess;
        return this;
    }

    @Override
    public final ValueMessage clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        floatValue = Float.NaN;
        intValue = 0;
        databaseAddress = 0;
        requestValue = false;
        writeSuccess = false;
        return this;
    }

    @Override
    public final ValueMessage clearQuick() {

        if (isEmpty()) return this;

        // Only the bits are cleared; the old values stay in the fields but are never read until a
        // bit is set again, and setting a bit always comes with a new value.
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ValueMessage)) return false;

        final ValueMessage other = (ValueMessage) o;

        // Differing presence bits mean unequal messages; once the bits match, only set fields are
        // compared, so stale values behind clear bits never affect the result.
        if (bitField0 != other.bitField0) return false;
        if (hasFloatValue() && !Floats.isEqual(floatValue, other.floatValue)) return false;
        if (hasIntValue() && intValue != other.intValue) return false;
        if (hasDatabaseAddress() && databaseAddress != other.databaseAddress) return false;
        if (hasRequestValue() && requestValue != other.requestValue) return false;
        if (hasWriteSuccess() && writeSuccess != other.writeSuccess) return false;

        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // The tag byte is (field number << 3) | wire type: (3 << 3) | 5 is 29, where wire type
            // 5 means a 4-byte float. Every tag here is below 128, so one raw byte is enough.
            output.writeRawByte((byte) ((3 << 3) | 5));
            output.writeFloatNoTag(floatValue);
        }
        if ((bitField0 & 0x00000002) != 0) {
            // (2 << 3) | 0 is 16, a varint tag; writeSInt32 zigzag-encodes the value so small
            // negatives stay short.
            output.writeRawByte((byte) ((2 << 3) | 0));
            output.writeSInt32NoTag(intValue);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) ((1 << 3) | 0));
            output.writeUInt32NoTag(databaseAddress);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) ((4 << 3) | 0));
            output.writeBoolNoTag(requestValue);
        }
        if ((bitField0 & 0x00000010) != 0) {
            output.writeRawByte((byte) ((5 << 3) | 0));
            output.writeBoolNoTag(writeSuccess);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;

        if ((bitField0 & 0x00000001) != 0) {
            // One tag byte plus four fixed float bytes gives 5.
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000002) != 0) {
            // Example: an intValue of -1 zigzags to 1, a one-byte varint, so this field adds 2.
            size += 1 + CodedOutput.computeSInt32SizeNoTag(intValue);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeUInt32SizeNoTag(databaseAddress);
        }
        if ((bitField0 & 0x00000008) != 0) {
            // One tag byte plus one bool byte.
            size += 1 + 1;
        }
        if ((bitField0 & 0x00000010) != 0) {
            size += 1 + 1;
        }

        return size;
    }

    @Override
    public final void writeTo(final FieldWriter w) throws IOException {
        w.beginObject(); // begin

        // Only set fields are printed, each under its ValueFields key.
        if ((bitField0 & 0x00000001) != 0)
            w.writeFloat(ValueFields.floatValue, floatValue);
        if ((bitField0 & 0x00000002) != 0)
            w.writeSInt32(ValueFields.intValue, intValue);
        if ((bitField0 & 0x00000004) != 0)
            w.writeUInt32(ValueFields.databaseAddress, databaseAddress);
        if ((bitField0 & 0x00000008) != 0)
            w.writeBool(ValueFields.requestValue, requestValue);
        if ((bitField0 & 0x00000010) != 0)
            w.writeBool(ValueFields.writeSuccess, writeSuccess);

        w.endObject(); // end
    }

    /**
     * Creates a copy of this message
     */
    private ValueMessage copy() {
        return new ValueMessage().copyFrom(this);
    }

    /**
     * @return whether no field is set
     */
    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException for any other message type.
        return mergeFrom((ValueMessage) other);
    }

    /**
     * Merge fields from the incoming message
     *
     * @return this instance
     */
    public final ValueMessage mergeFrom(final ValueMessage other) {
        // An empty source changes nothing, so memoizedSize is kept.
        if (other.isEmpty()) return this;

        memoizedSize = -1;
        // Set fields in other overwrite the same fields here and the rest are kept: merging
        // {intValue=5} into {floatValue=1.0} leaves bitField0 0x3 with both values.
        if (other.hasFloatValue()) {
            bitField0 |= 0x00000001;
            floatValue = other.floatValue;
        }
        if (other.hasIntValue()) {
            bitField0 |= 0x00000002;
            intValue = other.intValue;
        }
        if (other.hasDatabaseAddress()) {
            bitField0 |= 0x00000004;
            databaseAddress = other.databaseAddress;
        }
        if (other.hasRequestValue()) {
            bitField0 |= 0x00000008;
            requestValue = other.requestValue;
        }
        if (other.hasWriteSuccess()) {
            bitField0 |= 0x00000010;
            writeSuccess = other.writeSuccess;
        }
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: // done
                    return this;
                // A repeated tag overwrites the earlier value, so the last one read wins.
                case (3 << 3) | 5:
                    floatValue = input.readFloat();
                    bitField0 |= 0x00000001;
                    break;
                case (2 << 3) | 0:
                    intValue = input.readSInt32();
                    bitField0 |= 0x00000002;
                    break;
                case (1 << 3) | 0:
                    databaseAddress = input.readUInt32();
                    bitField0 |= 0x00000004;
                    break;
                case (4 << 3) | 0:
                    requestValue = input.readBool();
                    bitField0 |= 0x00000008;
                    break;
                case (5 << 3) | 0:
                    writeSuccess = input.readBool();
                    bitField0 |= 0x00000010;
                    break;
                default: // unknown
                    // Unknown fields are skipped; when skipField returns false, reading stops and
                    // the fields read so far stay set.
                    if (!input.skipField(tag)) return this;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((ValueMessage) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
