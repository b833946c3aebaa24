/*
 * A message type with no fields of its own. Decoding reads tags until the end marker and skips
 * every field it meets; encoding writes nothing and reports a size of zero; the structured writer
 * emits only an empty message. Copies made by clone and newBuilderForType carry over only the
 * cached size, and any two instances compare equal.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage5 extends MessageBase implements Cloneable {

    private EmptyMessage5() {
    }

    @Override
    public final MessageBase clear() {
        // Emptiness is judged only from the inherited bitField0; when it is zero the call returns
        // at once and the cached size is left untouched.
        if (isEmpty()) return this;
        // Resetting memoizedSize to -1 discards the size stored earlier.
        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    private EmptyMessage5 copyFrom(EmptyMessage5 other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((EmptyMessage5) other);
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        EmptyMessage5 message = (EmptyMessage5) other;
        if (message.isEmpty()) return this;
        memoizedSize = -1;

        return this;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag;
        while (true) {
            // A tag of 0 marks the end of input, so the loop returns; every other tag is skipped,
            // and a false result from skipField also ends the read.
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
    }

    @Override
    public final void writeTo(FieldWriter w) throws IOException {

        w.beginObject();
        w.endObject();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    private EmptyMessage5 copy() {
        return new EmptyMessage5().copyFrom(this);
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
        if (!(obj instanceof EmptyMessage5)) {
            return false;
        }

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        return 0;
    }

}
