/*
 * Holds one optional boolean, motionStop, whose presence is tracked by bit 0 of the inherited
 * bitField0. Values arrive through readFrom, mergeFrom or copyFrom and leave through writeTo,
 * which emits field 1 as a varint, or through writeAsJson. Methods that change content reset
 * memoizedSize to -1 or copy it from the source.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class MotionStopMessage extends MessageBase implements Cloneable {

    private boolean motionStop;

    private MotionStopMessage() {
    }

    public static MotionStopMessage newInstance() {
        return new MotionStopMessage();
    }

    private boolean hasMotionStop() {
        return (bitField0 & (1 << 0)) != 0;
    }

    /**
     * Makes this an exact copy of other, including absent fields: if this has motionStop set and
     * other does not, the mask is 1, so bitField0 becomes 0. Only when both are empty is nothing
     * copied.
     */
    public final MotionStopMessage copyFrom(MotionStopMessage other) {
        this.memoizedSize = other.memoizedSize;

        int mask = this.bitField0 | other.bitField0;
        if (mask != 0) {
            this.bitField0 = other.bitField0;
            this.motionStop = other.motionStop;
        }

        return this;
    }

    /**
     * Unlike copyFrom, a field absent in other leaves this message's value untouched; only a
     * present motionStop overrides it.
     */
    public final MotionStopMessage mergeFrom(final MotionStopMessage other) {
        if (other.isEmpty()) {
            return this;
        }
        this.memoizedSize = -1;

        if (other.hasMotionStop()) {
            this.bitField0 |= (1 << 0);
            this.motionStop = other.motionStop;
        }

        return this;
    }

    @Override
    public final MotionStopMessage clearQuick() {
        if (isEmpty()) {
            return this;
        }
        this.memoizedSize = -1;

        this.bitField0 = 0;
        this.motionStop = false;

        return this;
    }

    /**
     * Only the presence bit is cleared, so motionStop keeps its old value but is ignored by
     * equals, writeTo and writeAsJson until set again; clearAll also resets the value to false.
     */
    @Override
    public final MotionStopMessage clear() {
        if (isEmpty()) {
            return this;
        }
        this.memoizedSize = -1;

        this.bitField0 = 0;

        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MotionStopMessage)) {
            return false;
        }

        MotionStopMessage other = (MotionStopMessage) obj;

        // Presence must match first; values are compared only when the field is set, so two
        // messages lacking it are equal whatever motionStop holds.
        if (this.bitField0 != other.bitField0) {
            return false;
        }

        if (hasMotionStop()) {
            if (this.motionStop != other.motionStop) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if (hasMotionStop()) {
            // tag of field 1, varint
            output.writeRawByte((byte) (0x00 | 0x08));
            output.writeBoolNoTag(motionStop);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;


        if (hasMotionStop()) {
            // One byte for the tag 0x08 plus one byte for the boolean.
            size += 2;
        }


        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();

        if (hasMotionStop()) {
            writer.writeBool(MotionStopKeys.motionStop, motionStop);
        }

        writer.endObject();
    }

    private MotionStopMessage copy() {
        return new MotionStopMessage().copyFrom(this);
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
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException for any other message type before the typed mergeFrom
        // runs.
        return mergeFrom((MotionStopMessage) other);
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((MotionStopMessage) other);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        int tag = 0;
        tag = input.readTag();
        for (; ; ) {
            switch (tag) {
                case 0:
                    return this;
                // Tag 0x08 is field 1 with wire type 0, as writeTo emits it; reading sets bit 0 so
                // the value counts as present.
                case 0x00 | 0x08: {
                    motionStop = input.readBool();
                    this.bitField0 |= (1 << 0);
                    break;
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
            tag = input.readTag();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
