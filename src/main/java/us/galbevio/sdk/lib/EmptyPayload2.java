/*
 * Defines a message with no fields of its own. It encodes to zero bytes, writes an empty object to
 * a FieldWriter, skips every field it reads from a CodedInput, and treats all its instances
 * as equal. The only state it touches is memoizedSize, which it writes, and bitField0, which it
 * reads; both are inherited from MessageBase. copy, newInstance and clone each build a new
 * instance that carries over this one's memoizedSize.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * The constructor is private, so code outside this class gets further instances only through
 * newInstance or clone.
 */
public final class EmptyPayload2 extends MessageBase implements Cloneable {

    private EmptyPayload2() {
    }

    /**
     * memoizedSize is copied because it is the only per-instance value; there are no field values to
     * move.
     */
    private EmptyPayload2 copyFrom(final EmptyPayload2 other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // With no fields to compare, any two EmptyPayload2 objects are equal; null and other types
        // fail this instanceof test.
        if (!(o instanceof EmptyPayload2)) return false;

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        // Nothing is ever written to the wire, so the encoded size is fixed at 0.
        return 0;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    public final void writeTo(final FieldWriter s) throws IOException {
        // A begin/end pair is still emitted, so structured output holds an empty object rather
        // than nothing at all.
        s.beginObject();
        s.endObject();
    }

    private EmptyPayload2 copy() {
        return new EmptyPayload2().copyFrom(this);
    }

    public final boolean isInitialized() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase m) {
        // A MessageBase of any other type makes this cast throw ClassCastException.
        return mergeFrom((EmptyPayload2) m);
    }

    private EmptyPayload2 mergeFrom(final EmptyPayload2 other) {
        if (other.isInitialized()) return this;
        // invalidate the cached size
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        return mergeFrom(this, input);
    }

    private EmptyPayload2 mergeFrom(final EmptyPayload2 message, final CodedInput input) throws IOException {
        // tag 0 ends the input; every other field is skipped
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                default:
                    // skipField returning false also stops the loop and hands back the message as
                    // it stands; on true the loop reads the next tag.
                    if (!input.skipField(tag)) return message;
                    else break;
            }
        }
    }

    @Override
    public final MessageBase clear() {
        if (this.isInitialized()) return this;

        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clearQuick() {
        if (this.isInitialized()) return this;

        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase copyFrom(final MessageBase m) {
        return copyFrom((EmptyPayload2) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Built through copy rather than Object.clone, so CloneNotSupportedException is never
        // raised here.
        return copy();
    }

}
