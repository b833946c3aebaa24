/*
 * Represents a message with no fields. Its binary writer emits nothing and its size is zero, while
 * the keyed writer emits only an empty object. Parsing reads tags until the end marker, tag 0,
 * skipping every field it meets. Merge, reset and clear only touch memoizedSize. No method here
 * sets bitField0, so isEmpty depends entirely on state held by MessageBase.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage4 extends MessageBase implements Cloneable {

    private EmptyMessage4() {
    }

    /**
     * Copies only memoizedSize, since there is no field data, and returns this so copy() can chain
     * it onto a new instance.
     */
    private EmptyMessage4 copyFrom(EmptyMessage4 other) {
        this.memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyMessage4)) {
            return false;
        }
        EmptyMessage4 other = (EmptyMessage4) o;
        // Any two instances compare equal because there are no fields that could differ; null or
        // another type falls through to false above.
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {

    }

    @Override
    protected final int getSerializedSize() {
        // Always zero, matching the empty writeTo(CodedOutput) above.
        return 0;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();

        writer.endObject();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Query and common methods
    ///////////////////////////////////////////////////////////////////////////

    private EmptyMessage4 copy() {
        return new EmptyMessage4().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        EmptyMessage4 source = (EmptyMessage4) other;
        EmptyMessage4 result = this;

        if (source.isEmpty()) {
            return result;
        }

        result.memoizedSize = -1;
        return result;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        @SuppressWarnings("UnnecessaryLocalVariable")

        CodedInput reader = input;
        EmptyMessage4 result = this;

        int tag = reader.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    return result;
                default:
                    // Every nonzero tag is unknown here, so it is skipped; a false result from
                    // skipField ends parsing and returns this unchanged.
                    if (!reader.skipField(tag)) {
                        return result;
                    }
                    tag = reader.readTag();
                    continue;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((EmptyMessage4) other);
    }

    @Override
    public final MessageBase clearQuick() {
        EmptyMessage4 result = this;

        if (result.isEmpty()) {
            return result;
        }

        result.memoizedSize = -1;
        return result;
    }

    @Override
    public final MessageBase clear() {
        EmptyMessage4 result = this;

        if (result.isEmpty()) {
            return result;
        }

        result.memoizedSize = -1;
        return result;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
