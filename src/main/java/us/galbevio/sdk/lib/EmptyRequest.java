/*
 * Represents a message with no fields: it serializes to zero bytes, discards every tag on input,
 * and writes an empty JSON object. The copy, merge and clear methods handle only the inherited
 * memoizedSize, and equality holds between any two instances.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyRequest extends MessageBase implements Cloneable {

    private EmptyRequest() {
    }

    /**
     * Only memoizedSize exists to carry over; copy, newBuilder, clone and merge all route through
     * this.
     */
    private EmptyRequest copyFrom(EmptyRequest other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Once the type matches the result is always true, as there are no fields to differ.
        if (!(obj instanceof EmptyRequest)) {
            return false;
        }
        EmptyRequest other = (EmptyRequest) obj;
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

    private EmptyRequest copy() {
        return new EmptyRequest().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        // This class never writes bitField0, so the result rests on the inherited value alone.
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // Throws ClassCastException if other is another message type; a non-empty source only sets
        // memoizedSize to -1.
        final MessageBase source = (EmptyRequest) other;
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
            // Tag 0 ends the read, as does a false result from skipField; all other tags are
            // skipped one by one.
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
        // Clearing has no field to reset, so it only sets memoizedSize to -1 when isEmpty is
        // false.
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
        // A null other throws NullPointerException once copyFrom reads its memoizedSize.
        return copyFrom((EmptyRequest) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
