/*
 * Implements a message type with no fields: writing emits no bytes, the computed size is always
 * zero and printing emits an empty object. Reading consumes and discards every tag until a zero
 * tag or a failed skip, and the copy, clear and merge methods touch only memoizedSize. Any two
 * instances compare equal.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage extends MessageBase implements Cloneable {
    /**
     * Private constructor: new instances come only from copy(), which both duplicate() and clone()
     * use.
     */
    private EmptyMessage() {
    }
    /**
     * Copies the state of the other message into this one
     */
    private EmptyMessage copyFrom(final EmptyMessage other) {
        // Only memoizedSize is copied, because there is no field state to carry over.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EmptyMessage)) return false;
        
        final EmptyMessage other = (EmptyMessage) o;
        
        // Every EmptyMessage equals every other, since there is no field to compare.
        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // message has no fields
    }

    @Override
    protected final int computeSerializedSize() {
        // message has no fields
        return 0;
    }

    @Override
    public final void writeTo(final FieldWriter w) throws IOException {
        w.beginObject(); // begin

        // message has no fields

        w.endObject(); // end
    }

    /**
     * Creates a copy of this message
     */
    private EmptyMessage copy() {
        return new EmptyMessage().copyFrom(this);
    }

    /**
     * @return whether no field is set
     */
    @Override
    public final boolean isEmpty() {
        if (bitField0 != 0) return false;
        return true;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }
    
    /**
     * Merge fields from the incoming message
     *
     * @return this instance
     */
    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException when other is a different message type.
        if (((EmptyMessage) other).isEmpty()) return this;

        // message has no fields

        memoizedSize = -1;
        return this;
    }
    
    @Override
    public final MessageBase clearQuick() {

        // message has no fields

        if (isEmpty()) return this;

        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: // done
                    return this;
                default: // unknown
                    // Unknown tags are skipped one at a time; a false result from skipField ends
                    // the read early.
                    if (!input.skipField(tag)) return this;
            }
        }
    }
    
    @Override
    public final MessageBase clear() {
        
        // message has no fields

        if (isEmpty()) return this;

        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((EmptyMessage) other);
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
