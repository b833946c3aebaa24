/*
 * A message with one optional boolean, enabled, whose presence is tracked by bit 1 of the
 * inherited bitField0. Binary decoding fills it from tag 8 and skips everything else. Binary
 * encoding writes the tag and value only when the bit is set, and the structured writer emits the
 * value under the motionStop key. Presence, not the stored value, drives equality, emptiness and
 * size, so a value left behind after the bit is cleared counts as absent.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ToggleMessage extends MessageBase implements Cloneable {

    private ToggleMessage() {
    }

    public static ToggleMessage newBuilder() {
        return new ToggleMessage();
    }

    @Override
    public final ToggleMessage clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        enabled = false;
        return this;
    }

    @Override
    public final ToggleMessage clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    /**
     * Overwrites this message's state with the other's instead of combining them, which is why
     * copyFrom and copy route through here. The early return leaves enabled untouched only when
     * neither side has the field set.
     */
    public final ToggleMessage mergeFrom(ToggleMessage other) {
        memoizedSize = other.memoizedSize;
        if (((bitField0 | other.bitField0) == 0)) return this;
        bitField0 = other.bitField0;
        enabled = other.enabled;

        return this;
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return mergeFrom((ToggleMessage) other);
    }

    public final ToggleMessage mergeFromOptional(ToggleMessage other) {
        if (other.isEmpty()) return this;
        // Only a present field is copied; an absent one in other leaves this message's value and
        // bit as they were.
        memoizedSize = -1;
        if (other.hasEnabled()) {
            bitField0 |= 1;
            enabled = other.enabled;
        }

        return this;
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFromOptional((ToggleMessage) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                // Tag 8 is field 1 with the varint wire type in the protobuf encoding. This case
                // comes after default and ends the switch, so the loop moves on to the next tag.
                case 8:
                    enabled = input.readBool();
                    bitField0 |= 1;

            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeRawByte((byte) 8);
            output.writeBoolNoTag(enabled);
        }
    }

    @Override
    public final void writeTo(FieldWriter w) throws IOException {

        w.beginObject();
        if ((bitField0 & 1) != 0) {
            w.writeBool(MotionStopFieldKeys.motionStop, enabled);
        }
        w.endObject();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    private ToggleMessage copy() {
        return new ToggleMessage().mergeFrom(this);
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ToggleMessage)) {
            return false;
        }
        ToggleMessage other = (ToggleMessage) obj;
        if (!(bitField0 == other.bitField0)
                || !(!hasEnabled() || enabled == other.enabled)) {
            return false;
        }

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) {
            // One tag byte plus one byte for the bool value gives 2.
            size += 2;
        }
        return size;
    }

    private boolean enabled;

    private boolean hasEnabled() {
        return (bitField0 & 1) != 0;
    }

}
