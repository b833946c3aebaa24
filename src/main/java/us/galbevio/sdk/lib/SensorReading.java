/*
 * Holds one timestamped float reading with a presence bit per field. It encodes the reading as
 * field 2, a varint int64, and field 3, a fixed 32-bit float, through CodedOutput and CodedInput.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SensorReading extends MessageBase {
    public long getTimestamp() {
        return timestamp;
    }
    /**
     * Sets the bit even for 0, so an explicit zero is written while an untouched timestamp is not.
     * Returns this for chaining.
     */
    public SensorReading setTimestamp(long value) {
        timestamp = value;
        presenceBits |= 0x00000001;
        return this;
    }
    public boolean hasTimestamp() {
        return (presenceBits & 0x00000001) != 0;
    }
    private long timestamp;

    public float getValue() {
        return value;
    }
    public SensorReading setValue(float value) {
        this.value = value;
        presenceBits |= 0x00000002;
        return this;
    }
    public boolean hasValue() {
        return (presenceBits & 0x00000002) != 0;
    }
    private float value;

    /*
        Internal boilerplate code below
     */

    public SensorReading() {
        clear();
    }

    /**
     * Unlike the group classes, also zeroes the scalar values, so an unset field reads as 0.
     */
    public SensorReading clear() {
        presenceBits = 0;
        timestamp = 0L;
        value = 0f;
        memoizedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SensorReading)) return false;
        SensorReading other = (SensorReading) o;
        // Compares the float by its bit pattern, so NaN equals an identical NaN and 0.0f differs
        // from -0.0f. The scalar values are compared whether or not their bits are set.
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)
                && (timestamp == other.timestamp)
                && (presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)
                && (Float.floatToIntBits(value) == Float.floatToIntBits(other.value)));
    }

    public final int hashCode() {
        int hash = 527 + getClass().getName().hashCode();
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, as
        // Long.hashCode does.
        hash = hash * 31 + (int) (timestamp ^ (timestamp >>> 32));
        hash = hash * 31 + Float.floatToIntBits(value);
        return hash;
    }

    public final void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) output.writeInt64(2, timestamp);
        if ((presenceBits & 0x00000002) != 0) output.writeFloat(3, value);
        super.writeTo(output);
    }

    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((presenceBits & 0x00000001) != 0) size += CodedOutput.computeInt64Size(2, timestamp);
        // A float field has a fixed size, so only the field number is passed.
        if ((presenceBits & 0x00000002) != 0) size += CodedOutput.computeFloatSize(3);
        return size;
    }

    public final MessageBase mergeFrom(CodedInput source) throws IOException {
        SensorReading message = this;
        for (; ; ) {
            int tag = source.readTag();
            switch (tag) {
                case 0:
                    return message;
                // 16 is field 2 shifted left three bits with wire type 0, varint. 29 is (3 << 3) |
                // 5, the fixed 32-bit type, whose raw bits become the float.
                case 16: {
                    message.timestamp = source.readInt64();
                    message.presenceBits |= 0x00000001;
                    break;
                }
                case 29: {
                    message.value = Float.intBitsToFloat(source.readFixed32());
                    message.presenceBits |= 0x00000002;
                    break;
                }
                default: {
                    if (!source.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    private int presenceBits;
}
