/*
 * Carries an optional pair of float coordinates, x and y, whose presence is tracked by bits 1 and
 * 2 of bitField0. Unset coordinates hold NaN after creation or clear, but every reader checks the
 * bit first, so that NaN is never written or compared. writeTo emits each set float after a
 * one-byte tag, computeSerializedSize counts five bytes per set field to match, and readFrom
 * parses those tags back in place. writeFields emits the coordinates by name through PositionKeys.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PositionMessage extends MessageBase implements Cloneable {
    /**
     * Unset coordinates hold NaN rather than zero, and clear restores the same default.
     */
    private float x = Float.NaN;
    private float y = Float.NaN;

    private PositionMessage() {
    }

    public static PositionMessage create() {
        return new PositionMessage();
    }

    private boolean hasX() {
        return (this.bitField0 & 1) != 0;
    }

    private boolean hasY() {
        return (this.bitField0 & 2) != 0;
    }

    public final PositionMessage copyFrom(PositionMessage other) {
        this.memoizedSize = other.memoizedSize;
        if ((this.bitField0 | other.bitField0) != 0) {
            this.bitField0 = other.bitField0;
            this.x = other.x;
            this.y = other.y;
        }

        return this;
    }

    /**
     * Copies only the coordinates set in other. For example, this with only x = 1 merged with
     * other holding only y = 2 ends with both set and bitField0 3.
     */
    public final PositionMessage mergeFrom(PositionMessage other) {
        if (other.isEmpty()) {
            return this;
        } else {
            this.memoizedSize = -1;
            float value;
            PositionMessage target;
            if (other.hasX()) {
                value = other.x;
                target = this;
                target.bitField0 |= 1;
                target.x = value;
            }

            if (other.hasY()) {
                value = other.y;
                target = this;
                target.bitField0 |= 2;
                target.y = value;
            }

            return this;
        }
    }

    @Override
    public final PositionMessage clear() {
        if (this.isEmpty()) {
            return this;
        } else {
            this.memoizedSize = -1;
            this.bitField0 = 0;
            this.x = Float.NaN;
            this.y = Float.NaN;
            return this;
        }
    }

    @Override
    public final PositionMessage clearQuick() {
        if (this.isEmpty()) {
            return this;
        } else {
            // Leaves the old floats in place; they are ignored because every reader checks the
            // bits first.
            this.memoizedSize = -1;
            this.bitField0 = 0;
            return this;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PositionMessage)) {
            return false;
        } else {
            PositionMessage other = (PositionMessage) o;
            return this.bitField0 == other.bitField0 && (!this.hasX() || Floats.isEqual(this.x, other.x)) && (!this.hasY() || Floats.isEqual(this.y, other.y));
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            // Tag bytes 21 and 29 must match the cases in readFrom.
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(this.x);
        }

        if ((this.bitField0 & 2) != 0) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(this.y);
        }

    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        // Each float field takes one tag byte plus four data bytes
        if ((this.bitField0 & 1) != 0) {
            size += 5;
        }

        if ((this.bitField0 & 2) != 0) {
            size += 5;
        }

        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((this.bitField0 & 1) != 0) {
            writer.writeFloat(PositionKeys.xKey, this.x);
        }

        if ((this.bitField0 & 2) != 0) {
            writer.writeFloat(PositionKeys.yKey, this.y);
        }

        writer.endObject();
    }

    private PositionMessage copy() {
        return (new PositionMessage()).copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return this.bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return this.copy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return this.mergeFrom((PositionMessage) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        PositionMessage message = this;
        // Parses in place without clearing first, so a coordinate absent from the input keeps its
        // earlier value.
        int tag = input.readTag();

        while (true) {
            switch (tag) {
                case 0:
                    return message;
                case 21:
                    message.x = input.readFloat();
                    message.bitField0 |= 1;
                    tag = input.readTag();
                    // When tag 29 follows x, the break leads to the shared y-reading block below
                    // the switch. Any other tag re-enters the switch through continue.
                    if (tag != 29) {
                        continue;
                    }
                    break;
                // A y tag arriving on its own also breaks to the shared block after the switch.
                case 29:
                    break;
                default:
                    // An unrecognized tag is skipped. If skipField reports false, parsing stops
                    // and returns what has been read so far.
                    if (!input.skipField(tag)) {
                        return message;
                    }

                    tag = input.readTag();
                    continue;
            }

            message.y = input.readFloat();
            message.bitField0 |= 2;
            tag = input.readTag();
            // A nonzero tag after y loops back, so later or repeated fields are still handled,
            // with a repeated y overwriting the earlier one.
            if (tag == 0) {
                return message;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return this.copyFrom((PositionMessage) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

}
