/*
 * Message type with no fields: it serializes to nothing, parses by skipping every field it meets,
 * and any two instances are equal. bitField0 is never set in this class, so isEmpty depends only
 * on what MessageBase holds.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessageOne extends MessageBase implements Cloneable {

    private EmptyMessageOne() {
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return new EmptyMessageOne().copyFrom(this);
    }

    /**
     * There is nothing to copy except memoizedSize; this private overload is reached through copy
     * and the public copyFrom(MessageBase).
     */
    private EmptyMessageOne copyFrom(EmptyMessageOne other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // The cast throws ClassCastException for any other message type.
        if (((EmptyMessageOne) other).isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clear() {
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
        if (!(o instanceof EmptyMessageOne)) return false;
        final EmptyMessageOne other = (EmptyMessageOne) o;
        // With no fields to compare, every EmptyMessageOne equals every other.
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
        // Each tag is skipped until readTag returns 0 or skipField returns false, so unknown
        // content is discarded and nothing is stored.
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
        return copyFrom((EmptyMessageOne) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyMessage();
    }
}
