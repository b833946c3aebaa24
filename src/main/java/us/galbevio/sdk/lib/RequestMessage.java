/*
 * A message with one optional boolean, field 1, whose presence is tracked by bit 0 of the
 * inherited bitField0. readFrom parses it from protobuf-style wire input. writeTo and
 * computeSerializedSize produce the binary form, and writeFieldsTo emits it by name through
 * FieldWriter. Every mutator that changes state resets the inherited memoizedSize to -1, so a stale
 * size is never reused after a change.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class RequestMessage extends MessageBase implements Cloneable {
    public static RequestMessage create() {
        return new RequestMessage();
    }

    private RequestMessage() {
    }

    /**
     * The value has meaning only while bit 0 of bitField0 is set; the writers and equals ignore it
     * otherwise.
     */
    private boolean request = false;

    private boolean hasRequest() {
        return (bitField0 & 0x00000001) != 0;
    }

    public final RequestMessage copyFrom(RequestMessage other) {
        // Copying memoizedSize is valid because both messages end up identical. When both sides are
        // empty there is nothing else to copy.
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            request = other.request;
        }
        return this;
    }

    public final RequestMessage mergeFrom(RequestMessage other) {
        // Returning early on an empty source keeps the cached size valid. A field set in other
        // overwrites this one, and unset fields leave this message unchanged.
        if (other.isEmpty())
            return this;
        // invalidate the cached serialized size
        memoizedSize = -1;
        if (other.hasRequest()) {
            request = other.request;
            bitField0 |= 0x00000001;
        }
        return this;
    }

    @Override
    public final RequestMessage clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        request = false;
        return this;
    }

    @Override
    public final RequestMessage clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RequestMessage))
            return false;
        RequestMessage other = (RequestMessage) o;
        // Messages are equal when the same fields are present and each present value matches, so a
        // value left behind by clearHasBits does not count.
        return bitField0 == other.bitField0
                && (!hasRequest() || request == other.request);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // tag of field 1, varint
            output.writeRawByte((byte) 8);
            output.writeBoolNoTag(request);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // One tag byte plus one byte for the boolean varint gives 2.
            size += 2 + 0x00;
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeBool(RequestFieldKeys.request, request);
        }
        output.endObject();
    }

    private RequestMessage copy() {
        return new RequestMessage().copyFrom(this);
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
        // The cast throws ClassCastException when other is not a RequestMessage.
        return mergeFrom((RequestMessage) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        // Parsing does not clear first, so fields read here overwrite existing state; call clear
        // beforehand for a fresh message.
        final RequestMessage message = this;
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                // A tag of 0 marks the end of input.
                case 0:
                    return message;
                case 8: {
                    message.request = input.readBool();
                    message.bitField0 |= 0x00000001;
                    break;
                }
                default: {
                    // Unknown tags are skipped. If skipField reports false, parsing stops and the
                    // message read so far is returned.
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((RequestMessage) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
