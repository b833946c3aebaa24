/*
 * Holds a 64-bit timestamp and a float value, each with a presence bit in presenceBits (0x1
 * timestamp, 0x2 value), and encodes them as protobuf fields 1 and 2. Setters set the bit, clear()
 * drops both bits and zeroes both values, and writeTo and computeSerializedSize emit only the
 * fields whose bits are set.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class TimedValue extends MessageBase {
    public long getTimestamp() {
        return timestamp;
    }

    public TimedValue setTimestamp(long value) {
        timestamp = value;
        presenceBits |= 0x00000001;
        return this;
    }

    // timestamp
    public boolean hasTimestamp() {

        return (presenceBits & 0x00000001) != 0;
    }


    /**
     * The value is reset to 0L along with the bit, so equals, which compares timestamps even when
     * unset, treats a cleared timestamp like one never set.
     */
    public TimedValue clearTimestamp() {
        timestamp = 0L;
        presenceBits &= ~0x00000001;
        return this;
    }

    /**
     * <code>optional float value = 2;</code>
     */
    public float getValue() {
        return value;
    }

    /**
     * <code>optional float value = 2;</code>
     */
    public TimedValue setValue(float value) {
        this.value = value;
        presenceBits |= 0x00000002;
        return this;
    }

    // value
    public boolean hasValue() {
        return (presenceBits & 0x00000002) != 0;
    }

    public TimedValue() {
        clear();
    }


    public TimedValue clear() {
        presenceBits = 0;
        timestamp = 0L;
        value = 0.0f;
        memoizedSize = -1;
        return this;
    }

    @Override

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimedValue)) {
            return false;
        }
        TimedValue xo = (TimedValue) o;
        // Floats are compared by floatToIntBits, so two NaNs with the same bits are equal, while
        // 0.0f and -0.0f are not.
        return (((presenceBits & 0x00000001) == (xo.presenceBits & 0x00000001)) &&
            (timestamp == xo.timestamp)) && (((presenceBits & 0x00000002) == (xo.presenceBits & 0x00000002)) &&
            (Float.floatToIntBits(value) == Float.floatToIntBits(xo.value)));
    }

    @Override

    public int hashCode() {
        // The long is folded as its high word XOR its low word, and the float contributes its bit
        // pattern. Presence bits are left out, which agrees with equals because unset fields hold
        // zero.
        int h = 527 + getClass().getName().hashCode();
        // primitive
        h = (h * 31) + (int) (timestamp ^ (timestamp >>> 32));
        // primitive
        h = (h * 31) + Float.floatToIntBits(value);
        return h;
    }

    @Override

    public void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) {
            // Written as a UInt64 varint, so a timestamp of 0 takes one byte after the tag and a
            // negative long takes ten.
            output.writeUInt64(1, timestamp);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeFloat(2, value);
        }
        super.writeTo(output);
    }

    @Override

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeUInt64Size(1, timestamp);
        }
        if ((presenceBits & 0x00000002) != 0) {
            // A float always takes four bytes, so only the field number is needed.
            size += CodedOutput.computeFloatSize(2);
        }
        return size;
    }

    @Override

    public MessageBase mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Nothing to parse
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                // Tag 8 is field 1 with wire type 0 (1 << 3 = 8). Tag 21 below is field 2 with
                // wire type 5, fixed 32-bit (2 << 3 | 5 = 21).
                case 8: {
                    timestamp = input.readUInt64();
                    presenceBits |= 0x00000001;
                    break;
                }
                case 21: {
                    // The four raw bytes are read little-endian and turned back into a float from
                    // their IEEE 754 bits, matching the fixed-width writeFloat encoding.
                    value = Float.intBitsToFloat(input.readRawLittleEndian32());
                    presenceBits |= 0x00000002;
                    break;
                }
            }
        }
    }

    private int presenceBits;
    private long timestamp;
    private float value;
}
