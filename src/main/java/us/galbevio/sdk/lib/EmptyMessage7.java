/*
 * Implements a message type with no fields. Binary output writes nothing and reports a size of 0,
 * JSON output is an empty object, and parsing reads past every field until it stops. The only
 * state touched is the inherited memoizedSize cache: copying carries it over, while merging and
 * clearing reset it to -1. isEmpty reads the inherited bitField0, which no method here ever sets.
 * Instances come only from the private constructor, so new ones are made through copy(),
 * copyMessage() or clone().
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage7 extends MessageBase implements Cloneable {
    /**
     * Private, and this class has no factory method, so the only new instances are the ones duplicate()
     * creates.
     */
    private EmptyMessage7() {
    }

    /**
     * Copies the attributes of the other message.
     *
     * @param other source message
     * @return reference to self
     */
    private EmptyMessage7 copyFrom(EmptyMessage7 other) {
        // Copy attributes
        memoizedSize = other.memoizedSize;

        // Returns this so that copy() can build a fresh instance and fill it in one expression.
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // Any two instances of this type are equal because there are no fields to compare; null or
        // any other type is not equal.
        if (!(o instanceof EmptyMessage7)) return false;

        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
    }

    @Override
    protected final int getSerializedSize() {
        // writeTo emits nothing, so the encoded size is always zero.
        return 0;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        // Opens and closes an object with no keys between them.
        writer.beginObject();
        writer.endObject();
    }

    /**
     * Creates a deep copy of the message. Consider using copyMessage() if a
     * less typesafe copy is acceptable.
     *
     * @return deep copy
     */
    private EmptyMessage7 copy() {
        return new EmptyMessage7().copyFrom(this);
    }

    /**
     * Returns true if no fields are set. Fields that are set to their default
     * values are not considered set.
     *
     * @return true if no fields are set
     */
    @Override
    public final boolean isEmpty() {
        boolean empty = true;
        empty &= bitField0 == 0;
        return empty;
    }

    /**
     * Copies the message without typecasting. This invokes the copy method of
     * the current run-time type without the caller knowing about the type itself.
     *
     * @return returns a typeless copy from copyFrom()
     * @see #copy()
     * @see #clone()
     * @see #copyFrom(EmptyMessage7)
     */
    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    /**
     * Merges the other message of same type into this one
     *
     * @param other other message of same type
     * @return reference to self
     */
    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // The cast throws ClassCastException for any other message type. An empty source returns
        // early and leaves the cached size as it is.
        EmptyMessage7 message = (EmptyMessage7) other;
        // Skip on empty
        if (message.isEmpty()) return this;
        // Invalidate cached size
        memoizedSize = -1;

        return this;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput reader) throws IOException {
        // Every nonzero tag is skipped, so fields sent by a peer that knows more fields are read
        // past rather than rejected. A false result from skipField also ends the loop.
        for (int tag = reader.readTag(); ; tag = reader.readTag()) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!reader.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the message to an empty default instance state while keeping
     * allocated data structures for future use.
     *
     * @return reference to self
     * @see #clear()
     */
    @Override
    public final MessageBase clearQuick() {
        // Skip if already cleared
        if (isEmpty()) return this;

        // Clear data structures
        memoizedSize = -1;

        return this;
    }

    @Override
    public final MessageBase clear() {
        // Skip if already cleared
        if (isEmpty()) return this;

        // Clear data structures
        memoizedSize = -1;

        return this;
    }

    /**
     * Calls copyFrom with typecast
     *
     * @param other other message of same type
     * @return reference to self
     * @see #copyFrom(EmptyMessage7)
     */
    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((EmptyMessage7) other);
    }

    /**
     * Returns a deep copy of the message
     *
     * @return a new deep copy
     * @see #copy()
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
