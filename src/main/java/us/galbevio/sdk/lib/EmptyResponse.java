/*
 * Represents a message with no fields: writeTo emits nothing, readFrom skips whatever tags arrive,
 * and writeAsJson prints an empty object. The copy, merge and clear methods touch only the
 * inherited memoizedSize, and equals treats every instance as equal.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyResponse extends MessageBase implements Cloneable {

    private EmptyResponse() {
    }

    /**
     * memoizedSize is the only state worth carrying over; copy, newBuilder, clone and merge all
     * depend on this.
     */
    private EmptyResponse copyFrom(EmptyResponse other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Two instances are always equal once the type matches, because no field can differ.
        if (!(obj instanceof EmptyResponse)) {
            return false;
        }
        EmptyResponse other = (EmptyResponse) obj;
        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    protected final int getSerializedSize() {
        return 0;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        writer.endObject();
    }

    private EmptyResponse copy() {
        return new EmptyResponse().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        // This class never sets bitField0, so the result reflects only what the inherited field
        // holds.
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // A message of another type makes this cast throw ClassCastException; a non-empty source
        // only resets memoizedSize to -1.
        final MessageBase source = (EmptyResponse) other;
        if (source.isEmpty()) {
            return this;
        }
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        int tag = 0;
        tag = input.readTag();
        for (; ; ) {
            // Reading stops on tag 0 or when skipField returns false; any other tag is skipped and
            // the next one read.
            switch (tag) {
                case 0:
                    return this;
                default:
                    // no known fields: skip everything until the end
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
            tag = input.readTag();
        }
    }

    @Override
    public final MessageBase clearQuick() {
        // There is no field value to drop, so the only effect is memoizedSize becoming -1 when
        // isEmpty is false.
        if (isEmpty()) {
            return this;
        }
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clear() {
        if (isEmpty()) {
            return this;
        }
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        // Passing null throws NullPointerException inside copyFrom, which reads
        // other.memoizedSize.
        return copyFrom((EmptyResponse) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
