/*
 * Holds an optional x and y float pair, each with a presence bit in bitField0, that can be
 * copied, merged, compared and serialized in binary or through a FieldWriter. Unset
 * coordinates hold NaN, and clear puts NaN back. Every output path checks the bit first, so an
 * unset coordinate is left out and never written as NaN. No setters are present, so values arrive
 * only through parsing, copyFrom or mergeFrom.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Point2D extends MessageBase implements Cloneable {

    // optional float x = 2
    private float x = Float.NaN;

    private boolean hasX() {
        return (bitField0 & 0x00000001) != 0;
    }

    // optional float y = 3
    private float y = Float.NaN;

    private boolean hasY() {
        return (bitField0 & 0x00000002) != 0;
    }

    // -------------------------------------------------------------------------
    // End of fields
    // -------------------------------------------------------------------------

    private Point2D() {
    }

    public static Point2D create() {
        return new Point2D();
    }

    public Point2D copyFrom(final Point2D other) {
        memoizedSize = other.memoizedSize;
        // Two empty points copy nothing beyond memoizedSize; otherwise both bits and both values
        // come from other.
        if ((bitField0 | other.bitField0) != 0 /* hasMessageData */) {
            bitField0 = other.bitField0;
            this.x = other.x;
            this.y = other.y;
        }
        return this;
    }

    public Point2D mergeFrom(final Point2D other) {
        if (other.isEmpty()) {
            return this;
        }
        memoizedSize = 0xFFFFFFFF;
        // Each set coordinate of other overwrites this one, and an unset one leaves this value as
        // it is, so merging {y=2} into {x=1, y=5} gives {x=1, y=2}.
        if (other.hasX()) {
            final float v = other.x;
            this.bitField0 |= 0x00000001;
            this.x = v;
        }
        if (other.hasY()) {
            final float v = other.y;
            this.bitField0 |= 0x00000002;
            this.y = v;
        }
        return this;
    }

    @Override
    public Point2D clear() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = 0xFFFFFFFF;
        bitField0 = 0;
        // NaN matches the field initializers, so a cleared point looks like a new one.
        x = Float.NaN;
        y = Float.NaN;
        return this;
    }

    @Override
    public Point2D clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = 0xFFFFFFFF;
        bitField0 = 0;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { // fast path
            return true;
        }
        if (!(o instanceof Point2D)) {
            return false;
        }
        final Point2D other = (Point2D) o;
        // Coordinates are compared with Floats.isEqual instead of ==, and only where both
        // points have the bit set.
        return bitField0 == other.bitField0
                && (!hasX() || Floats.isEqual(x, other.x))
                && (!hasY() || Floats.isEqual(y, other.y))
        ;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Tag 21 is field 2 with wire type 5, the fixed 32-bit type: 2 << 3 | 5. y is field 3,
            // giving 29.
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(x);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(y);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // A float always takes one tag byte plus four fixed bytes, whatever its value.
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + 4;
        }
        return size;
    }

    @Override
    public void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeFloat(Point2DKeys.xKey, x);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeFloat(Point2DKeys.yKey, y);
        }
        output.endObject();
    }

    private Point2D copy() {
        return new Point2D().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(final MessageBase other) {
        return mergeFrom((Point2D) other);
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 21: { // optional float x = 2
                    // A repeated x tag overwrites the earlier value, and fields not in the input
                    // keep what this point already held.
                    x = input.readFloat();
                    bitField0 |= 0x00000001;
                    break;
                }
                case 29: { // optional float y = 3
                    y = input.readFloat();
                    bitField0 |= 0x00000002;
                    break;
                }
                default: {
                    // Unknown tags, including x or y sent with another wire type, are skipped
                    // rather than parsed.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public MessageBase copyFrom(final MessageBase other) {
        // Throws ClassCastException unless other is a Point2D.
        return copyFrom((Point2D) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
