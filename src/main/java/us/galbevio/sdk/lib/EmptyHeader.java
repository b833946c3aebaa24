/*
 * Defines a header message with no fields. It encodes to nothing, writes an empty object in
 * structured form, and skips every field it parses. memoizedSize is the only inherited value it
 * writes, and bitField0 the only one it reads. All instances are equal, and copy, newInstance and
 * clone each return a new instance with the same memoizedSize.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyHeader extends MessageBase implements Cloneable {

    /**
     * Private, so copy is the only path to a new instance.
     */
    private EmptyHeader() {
    }

    private EmptyHeader copyFrom(final EmptyHeader other) {
        // Copies memoizedSize and nothing else, since there are no fields to copy.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // An instanceof match alone makes two headers equal; null and other types do not match.
        if (!(o instanceof EmptyHeader)) return false;

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        // Nothing is emitted on the wire, so 0 is always the size.
        return 0;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    public final void writeTo(final FieldWriter s) throws IOException {
        // Writes an empty object so a structured consumer still gets a value for the header.
        s.beginObject();
        s.endObject();
    }

    private EmptyHeader copy() {
        return new EmptyHeader().copyFrom(this);
    }

    public final boolean isInitialized() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase m) {
        // Merging from another message type throws ClassCastException at this cast.
        return mergeFrom((EmptyHeader) m);
    }

    private EmptyHeader mergeFrom(final EmptyHeader other) {
        if (other.isInitialized()) return this;
        // invalidate the cached size
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        return mergeFrom(this, input);
    }

    private EmptyHeader mergeFrom(final EmptyHeader message, final CodedInput input) throws IOException {
        // tag 0 ends the input; every other field is skipped
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                default:
                    // A false from skipField stops the parse and returns the message; a true
                    // result moves on to the next tag.
                    if (!input.skipField(tag)) return message;
                    else break;
            }
        }
    }

    @Override
    public final MessageBase clear() {
        if (this.isInitialized()) return this;

        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase clearQuick() {
        if (this.isInitialized()) return this;

        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase copyFrom(final MessageBase m) {
        // Another message type is rejected here by ClassCastException.
        return copyFrom((EmptyHeader) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Uses copy, never Object.clone, so CloneNotSupportedException cannot arise.
        return copy();
    }

}
