/*
 * Holds an optional long revolutions count and an optional float offset, each marked present by
 * its own bit in b, and converts them to and from a binary stream and a keyed writer. Setters
 * store the bit and the value together, has-methods test the bit, and a() treats b == 0 as empty,
 * which lets mergeFrom, clearFields and clearBits return early. a(ddl) writes the set fields, c_2
 * predicts how many bytes that takes, and a(ddo) reads them back into this instance.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PositionOffset extends ddk implements Cloneable {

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
        return (b & 1) != 0;
    }

    public final PositionOffset clearRevolutions() {
        b &= ~1;
        revolutions = 0;
        return this;
    }

    public final long getRevolutions() {
        return revolutions;
    }

    public final PositionOffset setRevolutions(long value) {
        b |= 1;
        revolutions = value;
        return this;
    }

    public final boolean hasOffset() {
        return (b & 2) != 0;
    }

    public final float getOffset() {
        return offset;
    }

    public final PositionOffset setOffset(float value) {
        b |= 2;
        offset = value;
        return this;
    }

    /**
     * Takes b and both values whole whenever either side has a bit set, so bits set here but not
     * in other are dropped; when both are empty only a is copied.
     */
    public final PositionOffset copyFrom(PositionOffset other) {
        this.a = other.a;
        if (((b | other.b) != 0)) {
            b = other.b;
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
        if (other.a()) {
            return this;
        }

        a = -1;
        if (other.hasRevolutions()) {
            setRevolutions(other.revolutions);
        }
        if (other.hasOffset()) {
            setOffset(other.offset);
        }

        return this;
    }

    public final PositionOffset clearFields() {
        if (a()) {
            return this;
        }
        a = -1;
        b = 0;

        revolutions = 0;
        offset = Float.NaN;

        return this;
    }

    /**
     * Drops the bits but keeps the values, so the getters still return them while equals and both
     * writers treat the fields as absent.
     */
    public final PositionOffset clearBits() {
        if (a()) {
            return this;
        }
        a = -1;
        b = 0;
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
        return this.b == other.b
                && (!hasRevolutions() || revolutions == other.revolutions)
                && (!hasOffset() || ddq.a(offset, other.offset));
    }

    @Override
    public final void a(ddl output) throws IOException {
        if (hasRevolutions()) {
            output.a((byte) 8);
            output.b(revolutions);
        }
        if (hasOffset()) {
            output.a((byte) 21);
            output.a(offset);
        }
    }

    /**
     * Mirrors a(ddl): one tag byte plus the length ddl.b_3 gives for revolutions, and 5 for
     * offset, which is a tag byte and four float bytes.
     */
    @Override
    protected final int c_2() {
        int size = 0;

        if (hasRevolutions()) {
            size += 1 + ddl.b_3(revolutions);
        }
        if (hasOffset()) {
            size += 5;
        }

        return size;
    }

    @Override
    public final void a(ddf writer) throws IOException {
        writer.c();

        if (hasRevolutions()) {
            writer.c(PositionOffsetFieldKeys.revolutionsKey, revolutions);
        }
        if (hasOffset()) {
            writer.a(PositionOffsetFieldKeys.offsetKey, offset);
        }

        writer.d();
    }

    private PositionOffset copy() {
        return new PositionOffset().copyFrom(this);
    }

    @Override
    public final boolean a() {
        return b == 0;
    }

    @Override
    public final ddk a_2() {
        return copy();
    }

    @Override
    public final ddk b(ddk other) {
        return mergeFrom((PositionOffset) other);
    }

    /**
     * Reads into this instance without clearing it, so fields missing from the input keep their
     * earlier values. Example: tags 8, 21, 0 run case 8, fall into 21, fall into 0 and return; any
     * other tag after 8 breaks out and the loop dispatches it afresh.
     */
    @Override
    public final ddk a(ddo input) throws IOException {
        PositionOffset message = this;
        int tag = input.d_2();

        // each case falls through when the next tag is the one expected next
        while (true) {
            switch (tag) {
                case 8: {
                    message.setRevolutions(input.c_2());
                    tag = input.d_2();
                    if (tag != 21) {
                        break;
                    }
                }
                case 21: {
                    message.setOffset(input.a_11());
                    tag = input.d_2();
                    if (tag != 0) {
                        break;
                    }
                }
                case 0: // zero -> done
                    return message;

                default: // unknown field
                    if (!input.a(tag)) {
                        return message;
                    }
                    tag = input.d_2();
                    break;
            }
        }
    }

    @Override
    public final ddk c() {
        return clearBits();
    }

    @Override
    public final ddk b() {
        return clearFields();
    }

    @Override
    public final ddk a_3(ddk other) {
        return copyFrom((PositionOffset) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
