/*
 * Represents a message with no fields: nothing is written, every incoming tag is skipped, and the
 * JSON form is an empty object. Copy, merge and clear operations act only on the inherited
 * memoizedSize, and all instances compare equal.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyStatus extends MessageBase implements Cloneable {

    private EmptyStatus() {
    }

    /**
     * With no fields, memoizedSize is all there is to copy; copy, newBuilder, clone and merge all
     * rely on this.
     */
    private EmptyStatus copyFrom(EmptyStatus other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Past the type check there is nothing to compare, so any two instances are equal.
        if (!(obj instanceof EmptyStatus)) {
            return false;
        }
        EmptyStatus other = (EmptyStatus) obj;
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

    private EmptyStatus copy() {
        return new EmptyStatus().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        // bitField0 is inherited and untouched by this class, so emptiness follows whatever the
        // base class stores.
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException for another message type; otherwise a non-empty
        // source merely resets memoizedSize to -1.
        final MessageBase source = (EmptyStatus) other;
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
            // A tag of 0 returns at once; other tags are passed to skipField, and a false result
            // also ends the read.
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
        // Copies only memoizedSize from other; a null other throws NullPointerException there.
        return copyFrom((EmptyStatus) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
