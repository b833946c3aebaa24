/*
 * Holds two optional values, an int64 revolution count and a float offset, each with a presence
 * bit in bitField0 and public has, get and set methods. Setters set the bit together with the
 * value, and parsing in mergeFrom(CodedInput) and merging both go through those setters. Copy,
 * equality and serialization steps all consult the bits, so a value whose bit is clear is ignored.
 * Keyed output names the fields with HighResPositionKeys.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class HighResPosition extends MessageBase implements Cloneable {

    // Creates empty
    public static HighResPosition create() {
        return new HighResPosition();
    }

    private HighResPosition() {}

    /**
     * Optional int64 revolutions = 1;
     */
    public final boolean hasRevolutions() {
        return ((bitField0 & 1) != 0);
    }

    private long revolutions;

    public final HighResPosition clearRevolutions() {
        // Clears both the bit and the value, so a later getRevolutions returns 0.
        bitField0 &= ~1;
        revolutions = 0L;
        return this;
    }

    /**
     * Optional int64 revolutions = 1;
     */
    public final long getRevolutions() {
        return revolutions;
    }

    /**
     * Optional int64 revolutions = 1;
     */
    public final HighResPosition setRevolutions(long revolutions) {
        bitField0 |= 1;
        this.revolutions = revolutions;
        return this;
    }

    /**
     * Optional float offset = 2;
     */
    public final boolean hasOffset() {
        return ((bitField0 & (1 << 1)) != 0);
    }

    /**
     * Starts as NaN rather than 0, and reset restores NaN, so getOffset on a message that never
     * had an offset returns NaN.
     */
    private float offset = Float.NaN;

    /**
     * Optional float offset = 2;
     */
    public final float getOffset() {
        // Returns the stored value even when hasOffset is false, which after clearBits may be an
        // older offset rather than NaN.
        return offset;
    }

    /**
     * Optional float offset = 2;
     */
    public final HighResPosition setOffset(float offset) {
        // 1 << 1 is 0x00000002, the mask that writeTo and computeSerializedSize test for this
        // field.
        bitField0 |= 1 << 1;
        this.offset = offset;
        return this;
    }

    /**
     * Create a copy of {@code other}
     */
    public final HighResPosition copyFrom(HighResPosition other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            revolutions = other.revolutions;
            offset = other.offset;
        }
        return this;
    }

    /**
     * Only set the values that have been explicitly set.
     */
    public final HighResPosition mergeFrom(HighResPosition other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        // The setters set each bit along with its value; a field absent in other leaves this
        // message's value unchanged.
        if (other.hasRevolutions()) {
            setRevolutions(other.revolutions);
        }
        if (other.hasOffset()) {
            setOffset(other.offset);
        }
        return this;
    }

    /**
     * Reset all stored values.
     */
    public final HighResPosition reset() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        revolutions = 0L;
        offset = Float.NaN;
        return this;
    }

    /**
     * Clear the bit field.
     */
    public final HighResPosition clearBits() {
        // Only the bits are cleared, so revolutions and offset keep their old values behind clear
        // bits; reset is the call that restores 0 and NaN.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HighResPosition)) {
            return false;
        }
        HighResPosition other = (HighResPosition) o;
        // Values are compared only for present fields, and only after the bit fields match.
        return (this.bitField0 == other.bitField0)
            && (!hasRevolutions() || (revolutions == other.revolutions))
            && (!hasOffset() || Floats.isEqual(offset, other.offset));
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Tag 8 is 1 << 3 | 0, field 1 as a varint, so its length varies with the value; tag
            // 21 is 2 << 3 | 5, field 2 as a four-byte float.
            output.writeRawByte((byte) 8);
            output.writeInt64NoTag(revolutions);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(this.offset);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // One tag byte plus the varint length of revolutions; with both fields set and
            // revolutions = 5, which takes one varint byte, the size is 2 + 5 = 7.
            size += 1 + CodedOutput.computeInt64SizeNoTag(revolutions);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + 4;
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.writeInt64(HighResPositionKeys.revolutionsKey, revolutions);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.writeFloat(HighResPositionKeys.offsetKey, offset);
        }
        writer.endObject();
    }

    private HighResPosition copy() {
        return new HighResPosition().copyFrom(this);
    }

    /**
     * True if no values have been stored.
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
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((HighResPosition) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) throws IOException {
        MessageBase input = this;
        int fieldTag = codedInput.readTag();
        while (true) {
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    ((HighResPosition) input).setRevolutions(codedInput.readInt64());
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 21) {
                        continue;
                    }
                }
                case 21: {
                    ((HighResPosition) input).setOffset(codedInput.readFloat());
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 0) {
                        continue;
                    }
                    return this;
                }
                default: {
                    // A false result from skipField ends parsing early and keeps whatever was read
                    // so far.
                    if (!codedInput.skipField(fieldTag)) {
                        return this;
                    }
                    fieldTag = codedInput.readTag();
                }
            }
        }
    }

    /**
     * Clear the bit field.
     */
    @Override
    public final MessageBase clearQuick() {
        // Maps the generic quick clear onto clearBits, which keeps the stored values behind clear
        // bits.
        return clearBits();
    }

    /**
     * Reset and clear bit field.
     */
    @Override
    public final MessageBase clear() {
        // Maps the generic clear onto reset, which also restores revolutions to 0 and offset to
        // NaN.
        return reset();
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((HighResPosition) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
