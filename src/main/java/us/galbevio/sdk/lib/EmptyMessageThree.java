/*
 * Fieldless message: parsing skips every field, writeTo emits zero bytes, computeSerializedSize is
 * 0, and any two instances compare equal. Inside this class, new instances are made only by copy,
 * which clone also uses.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessageThree extends MessageBase implements Cloneable {

    private EmptyMessageThree() {
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return new EmptyMessageThree().copyFrom(this);
    }

    /**
     * Copies memoizedSize alone, so a copy reports the same cached size as its source.
     */
    private EmptyMessageThree copyFrom(EmptyMessageThree other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // The cast fails with ClassCastException for other types; otherwise the only effect is
        // resetting memoizedSize when other is not empty.
        if (((EmptyMessageThree) other).isEmpty()) return this;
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
        // This behaves exactly like clear, because there are no fields for the two methods to
        // treat differently.
        if (isEmpty()) return this;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EmptyMessageThree)) return false;
        final EmptyMessageThree other = (EmptyMessageThree) o;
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
        // The loop ends on tag 0 or when skipField returns false; all other tags are skipped and
        // nothing is kept.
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
        return copyFrom((EmptyMessageThree) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyMessage();
    }
}
