/*
 * Defines a reply message with no fields. It writes zero bytes in binary form and an empty object
 * in structured form. On reading, it skips tags until a 0 tag or until skipField refuses. State is
 * limited to the inherited memoizedSize, which is written, and bitField0, which is read. Equality
 * holds between any two instances, and copies keep only memoizedSize.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyReply extends MessageBase implements Cloneable {

    /**
     * The constructor is private, so only this class creates instances, through copy.
     */
    private EmptyReply() {
    }

    private EmptyReply copyFrom(final EmptyReply other) {
        // memoizedSize is the sole value transferred, as there are no fields.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // All EmptyReply objects are interchangeable, so passing the type check is enough for
        // equality.
        if (!(o instanceof EmptyReply)) return false;

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        // The size is constant at 0 because nothing is serialized.
        return 0;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    public final void writeTo(final FieldWriter s) throws IOException {
        // An empty object is written, so a structured reader still sees a value for this message.
        s.beginObject();
        s.endObject();
    }

    private EmptyReply copy() {
        return new EmptyReply().copyFrom(this);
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
        // This cast throws ClassCastException for a message of another type.
        return mergeFrom((EmptyReply) m);
    }

    private EmptyReply mergeFrom(final EmptyReply other) {
        if (other.isInitialized()) return this;
        // invalidate the cached size
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        return mergeFrom(this, input);
    }

    private EmptyReply mergeFrom(final EmptyReply message, final CodedInput input) throws IOException {
        // tag 0 ends the input; every other field is skipped
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                default:
                    // When skipField reports false, parsing stops and the message is returned;
                    // otherwise the loop reads the next tag.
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
        // A mismatched message type fails this cast with ClassCastException.
        return copyFrom((EmptyReply) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so Object.clone is never called and CloneNotSupportedException is
        // never thrown.
        return copy();
    }

}
