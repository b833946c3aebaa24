/*
 * Represents a message with no fields: it writes zero bytes, reads by skipping every tag it meets,
 * and prints as an empty JSON object. Copying, merging and clearing only move or reset the
 * inherited memoizedSize, and any two instances compare equal.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyCommand extends MessageBase implements Cloneable {

    private EmptyCommand() {
    }

    /**
     * Copies only memoizedSize, because there are no field values; copy, newBuilder, clone and
     * merge all go through here.
     */
    private EmptyCommand copyFrom(EmptyCommand other) {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other instance of this class is equal, since there is no field content to compare.
        if (!(obj instanceof EmptyCommand)) {
            return false;
        }
        EmptyCommand other = (EmptyCommand) obj;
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

    private EmptyCommand copy() {
        return new EmptyCommand().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        // bitField0 is inherited and this class never sets it, so the answer depends only on what
        // the base class leaves there.
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException when other is a different message type.
        final MessageBase source = (EmptyCommand) other;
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
            // The loop ends on a tag of 0 or when skipField returns false; every other tag is
            // consumed and ignored.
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
        // Nothing holds a value here, so clearing only resets memoizedSize to -1, and only when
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
        // A null other fails inside copyFrom when it reads other.memoizedSize.
        return copyFrom((EmptyCommand) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
