/*
 * Defines a command message with no fields. It serializes to zero bytes, writes an empty
 * structured object, and skips every incoming field. The inherited memoizedSize is the only value it
 * writes, and bitField0 the only value it reads, whether copying, merging or clearing. Every
 * instance equals every other, and newInstance and clone both return a copy carrying memoizedSize.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyCommand2 extends MessageBase implements Cloneable {

    /**
     * The constructor is private, so new instances come only through copy.
     */
    private EmptyCommand2() {
    }

    private EmptyCommand2 copyFrom(final EmptyCommand2 other) {
        // Only memoizedSize carries over, as the message has no fields.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // There are no fields to differ, so every EmptyCommand2 passes as equal; null and other
        // classes fail the test.
        if (!(o instanceof EmptyCommand2)) return false;

        return true;
    }

    @Override
    protected final int computeSerializedSize() {
        // The encoded form is empty, so the size is 0.
        return 0;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
    }

    @Override
    public final void writeTo(final FieldWriter s) throws IOException {
        // Still writes a begin/end pair so the structured form holds an empty object.
        s.beginObject();
        s.endObject();
    }

    private EmptyCommand2 copy() {
        return new EmptyCommand2().copyFrom(this);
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
        // The cast throws ClassCastException if m belongs to another message type.
        return mergeFrom((EmptyCommand2) m);
    }

    private EmptyCommand2 mergeFrom(final EmptyCommand2 other) {
        if (other.isInitialized()) return this;
        // invalidate the cached size
        this.memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        return mergeFrom(this, input);
    }

    private EmptyCommand2 mergeFrom(final EmptyCommand2 message, final CodedInput input) throws IOException {
        // tag 0 ends the input; every other field is skipped
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                default:
                    // When skipField reports false, reading stops and the message is returned as
                    // it is; on true the loop reads the next tag. IOExceptions pass through.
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
        // Messages of other types are rejected here with ClassCastException.
        return copyFrom((EmptyCommand2) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Built by copy, not Object.clone, so CloneNotSupportedException is never thrown.
        return copy();
    }

}
