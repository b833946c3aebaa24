/*
 * Holds an optional long revolutions count and an optional float offset, each marked present by
 * its own bit in bitField0, and converts them to and from a binary stream and a keyed writer.
 * Setters store the bit and the value together, has-methods test the bit, and isEmpty() treats
 * bitField0 == 0 as empty, which lets mergeFrom, clearFields and clearBits return early.
 * writeTo(CodedOutput) writes the set fields, computeSerializedSize predicts how many bytes that
 * takes, and mergeFrom(CodedInput) reads them back into this instance.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PositionOffset extends MessageBase implements Cloneable {

    private long revolutions;
    /**
     * Starts as NaN, so getOffset returns NaN until a value is set or parsed.
     */
    private float offset = Float.NaN;

    private PositionOffset() {
    }

    public static PositionOffset newBuilder() {
        return new PositionOffset();
    }

    public final boolean hasRevolutions() {
        return (bitField0 & 1) != 0;
    }

    public final PositionOffset clearRevolutions() {
        bitField0 &= ~1;
        revolutions = 0;
        return this;
    }

    public final long getRevolutions() {
        return revolutions;
    }

    public final PositionOffset setRevolutions(long value) {
        bitField0 |= 1;
        revolutions = value;
        return this;
    }

    public final boolean hasOffset() {
        return (bitField0 & 2) != 0;
    }

    public final float getOffset() {
        return offset;
    }

    public final PositionOffset setOffset(float value) {
        bitField0 |= 2;
        offset = value;
        return this;
    }

    /**
     * Takes b and both values whole whenever either side has a bit set, so bits set here but not
     * in other are dropped; when both are empty only a is copied.
     */
    public final PositionOffset copyFrom(PositionOffset other) {
        this.memoizedSize = other.memoizedSize;
        if (((bitField0 | other.bitField0) != 0)) {
            bitField0 = other.bitField0;
            revolutions = other.revolutions;
            offset = other.offset;
        }
        return this;
    }

    /**
     * Only fields set in other overwrite this one. Example: this has revolutions 3 and other has
     * only offset 0.5, so the result has both, with b equal to 3.
     */
    public final PositionOffset mergeFrom(PositionOffset other) {
        if (other.isEmpty()) {
            return this;
        }

        memoizedSize = -1;
        if (other.hasRevolutions()) {
            setRevolutions(other.revolutions);
        }
        if (other.hasOffset()) {
            setOffset(other.offset);
        }

        return this;
    }

    public final PositionOffset clearFields() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;

        revolutions = 0;
        offset = Float.NaN;

        return this;
    }

    /**
     * Drops the bits but keeps the values, so the getters still return them while equals and both
     * writers treat the fields as absent.
     */
    public final PositionOffset clearBits() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PositionOffset)) {
            return false;
        }

        PositionOffset other = (PositionOffset) o;
        // Unset fields are skipped, so two instances with no bits set are equal whatever values
        // they hold.
        return this.bitField0 == other.bitField0
                && (!hasRevolutions() || revolutions == other.revolutions)
                && (!hasOffset() || Floats.isEqual(offset, other.offset));
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if (hasRevolutions()) {
            output.writeRawByte((byte) 8);
            output.writeInt64NoTag(revolutions);
        }
        if (hasOffset()) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(offset);
        }
    }

    /**
     * Mirrors writeTo(CodedOutput): one tag byte plus the length CodedOutput.computeInt64SizeNoTag
     * gives for revolutions, and 5 for offset, which is a tag byte and four float bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;

        if (hasRevolutions()) {
            size += 1 + CodedOutput.computeInt64SizeNoTag(revolutions);
        }
        if (hasOffset()) {
            size += 5;
        }

        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();

        if (hasRevolutions()) {
            writer.writeInt64(PositionOffsetFieldKeys.revolutionsKey, revolutions);
        }
        if (hasOffset()) {
            writer.writeFloat(PositionOffsetFieldKeys.offsetKey, offset);
        }

        writer.endObject();
    }

    private PositionOffset copy() {
        return new PositionOffset().copyFrom(this);
    }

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
        return mergeFrom((PositionOffset) other);
    }

    /**
     * Reads into this instance without clearing it, so fields missing from the input keep their
     * earlier values. Example: tags 8, 21, 0 run case 8, fall into 21, fall into 0 and return; any
     * other tag after 8 breaks out and the loop dispatches it afresh.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        PositionOffset message = this;
        int tag = input.readTag();

        // each case falls through when the next tag is the one expected next
        while (true) {
            switch (tag) {
                case 8: {
                    message.setRevolutions(input.readInt64());
                    tag = input.readTag();
                    if (tag != 21) {
                        break;
                    }
                }
                case 21: {
                    message.setOffset(input.readFloat());
                    tag = input.readTag();
                    if (tag != 0) {
                        break;
                    }
                }
                case 0: // zero -> done
                    return message;

                default: // unknown field
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    tag = input.readTag();
                    break;
            }
        }
    }

    @Override
    public final MessageBase clearQuick() {
        return clearBits();
    }

    @Override
    public final MessageBase clear() {
        return clearFields();
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((PositionOffset) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
