/*
 * Defines a request message with no fields. Its binary form is empty, its structured form is an
 * empty object, and reading from a CodedInput skips every tag until the end. memoizedSize, inherited
 * from MessageBase, is the only value that copying or clearing writes, and bitField0 is the only
 * value read. All instances are equal to one another, and copy, newInstance and clone each return
 * a new instance.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyRequest3 extends MessageBase implements Cloneable {

    /**
     * The constructor is private, so new instances come only from copy, reached through
     * newInstance or clone.
     */
    private EmptyRequest3() {
    }

    private EmptyRequest3 copyFrom(final EmptyRequest3 other) {
        // Only the cached size moves across, because the message holds no field data.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // Any two EmptyRequest3 instances count as equal, since there is nothing to compare; a
        // non-EmptyRequest3 argument, including null, gives false.
        if (!(o instanceof EmptyRequest3)) return false;

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        // Zero because writeTo(CodedOutput) emits no bytes.
        return 0;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    public final void writeTo(final FieldWriter s) throws IOException {
        // Still opens and closes an object, so readers of structured output always find a value
        // for this message.
        s.beginObject();
        s.endObject();
    }

    private EmptyRequest3 copy() {
        return new EmptyRequest3().copyFrom(this);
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
        // Passing any other MessageBase subtype throws ClassCastException at this cast.
        return mergeFrom((EmptyRequest3) m);
    }

    private EmptyRequest3 mergeFrom(final EmptyRequest3 other) {
        if (other.isInitialized()) return this;
        // invalidate the cached size
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        return mergeFrom(this, input);
    }

    private EmptyRequest3 mergeFrom(final EmptyRequest3 message, final CodedInput input) throws IOException {
        // tag 0 ends the input; every other field is skipped
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                default:
                    // A false result from skipField ends parsing early and returns the message
                    // unchanged; true moves on to the next tag. IOExceptions from readTag or
                    // skipField reach the caller.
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
        // The cast makes copying from another message type fail with ClassCastException.
        return copyFrom((EmptyRequest3) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Uses copy instead of super.clone, so the declared CloneNotSupportedException never
        // occurs.
        return copy();
    }

}
