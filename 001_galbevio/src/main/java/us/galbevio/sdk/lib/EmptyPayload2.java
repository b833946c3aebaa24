/*
 * Defines a message with no fields of its own. It encodes to zero bytes, writes an empty object to
 * a StructuredWriter, skips every field it reads from a CodedInput, and treats all its instances
 * as equal. The only state it touches is cachedSize, which it writes, and bitField0, which it
 * reads; both are inherited from ProtoMessage. copy, newInstance and clone each build a new
 * instance that carries over this one's cachedSize.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * The constructor is private, so code outside this class gets further instances only through
 * newInstance or clone.
 */
public final class EmptyPayload2 extends ProtoMessage implements Cloneable {

    private EmptyPayload2() {
    }

    /**
     * cachedSize is copied because it is the only per-instance value; there are no field values to
     * move.
     */
    private EmptyPayload2 copyFrom(final EmptyPayload2 other) {
        cachedSize = other.cachedSize;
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
    public final void writeTo(final StructuredWriter s) throws IOException {
        // A begin/end pair is still emitted, so structured output holds an empty object rather
        // than nothing at all.
        s.beginObject();
        s.endObject();
    }

    private EmptyPayload2 copy() {
        return new EmptyPayload2().copyFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        return bitField0 == 0;
    }

    @Override
    public final ProtoMessage newInstance() {
        return copy();
    }

    @Override
    public final ProtoMessage mergeFrom(final ProtoMessage m) {
        // A ProtoMessage of any other type makes this cast throw ClassCastException.
        return mergeFrom((EmptyPayload2) m);
    }

    private EmptyPayload2 mergeFrom(final EmptyPayload2 other) {
        if (other.isInitialized()) return this;
        // invalidate the cached size
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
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
    public final ProtoMessage clear() {
        if (this.isInitialized()) return this;

        this.cachedSize = -1;
        return this;
    }

    @Override
    public final ProtoMessage clearFields() {
        if (this.isInitialized()) return this;

        this.cachedSize = -1;
        return this;
    }

    @Override
    public final ProtoMessage copyFrom(final ProtoMessage m) {
        return copyFrom((EmptyPayload2) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Built through copy rather than Object.clone, so CloneNotSupportedException is never
        // raised here.
        return copy();
    }

}
