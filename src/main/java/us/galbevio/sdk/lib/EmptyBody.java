/*
 * A message carrying no fields. writeTo produces no bytes, computeSerializedSize returns 0,
 * printTo emits an empty object, and readFrom skips whatever tags arrive. The only state handled
 * is the inherited memoizedSize: copyFrom copies it, and clear, clearQuick and mergeFrom set it to
 * -1 when a bit is set.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyBody extends MessageBase implements Cloneable {

    private EmptyBody() {
    }

    private EmptyBody copyFrom(EmptyBody other) {
        // The memoized size is all there is to copy.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Every EmptyBody equals every other, as no field can differ.
        return o instanceof EmptyBody;
    }

    @Override
    protected int computeSerializedSize() {
        return 0;
    }

    private EmptyBody copy() {
        return new EmptyBody().copyFrom(this);
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase copyFrom(final MessageBase other) {
        return copyFrom((EmptyBody) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public boolean isEmpty() {
        return (bitField0 == 0);
    }

    @Override
    public MessageBase mergeFrom(final MessageBase other_) {
        // Passing a different message type makes this cast throw ClassCastException.
        EmptyBody other = (EmptyBody) other_;
        if (other.isEmpty())
            return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    public void writeTo(final FieldWriter writer) throws IOException {
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        int tag = input.readTag();
        while (true) {
            // With no known fields, each nonzero tag is skipped. Reading ends on tag 0 or when
            // skipField returns false.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) return this;
                    tag = input.readTag();
                    break;
            }
        }
    }

    @Override
    public MessageBase clearQuick() {
        // Same as clear, since no field needs resetting.
        if (isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public MessageBase clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }
}
