/*
 * Carries no fields, so writeTo writes nothing, writeFields produces only an empty object,
 * computeSerializedSize is always 0, and equals holds between any two instances. memoizedSize is the
 * only state that copy, merge and clear ever touch.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessageTwo extends MessageBase implements Cloneable {

    private EmptyMessageTwo() {
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return new EmptyMessageTwo().copyFrom(this);
    }

    /**
     * memoizedSize is the only state copied, since the message has nothing else.
     */
    private EmptyMessageTwo copyFrom(EmptyMessageTwo other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // A message of another type fails the cast with ClassCastException; an empty source leaves
        // memoizedSize as it was.
        if (((EmptyMessageTwo) other).isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clear() {
        // When isEmpty is true nothing changes; otherwise only memoizedSize is reset to -1.
        if (isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EmptyMessageTwo)) return false;
        final EmptyMessageTwo other = (EmptyMessageTwo) o;
        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        return 0;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        // Parsing consumes and drops every field; a zero tag or a false result from skipField ends
        // it and returns this.
        for (int tag = input.readTag(); ; ) {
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
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((EmptyMessageTwo) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyMessage();
    }
}
