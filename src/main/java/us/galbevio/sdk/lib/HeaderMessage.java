/*
 * A message holding three optional LazyStringField fields, uniqueId, apiVersion and protocolVersion, as
 * fields 1 to 3, with presence in bits 0 to 2 of bitField0. readFrom fills the lists from wire
 * input. writeTo and computeSerializedSize handle the binary form, and writeFieldsTo emits the
 * lists by name using HeaderFieldKeys. The lists are final and reused: copying, merging and
 * clearing change their contents in place rather than replacing the objects. Each change resets
 * memoizedSize to -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class HeaderMessage extends MessageBase implements Cloneable {
    public static HeaderMessage create() {
        return new HeaderMessage();
    }

    private HeaderMessage() {
    }

    /**
     * Each list belongs to this message and has meaning only while its presence bit is set.
     */
    private final LazyStringField uniqueId = LazyStringField.newInstance();

    private boolean hasUniqueId() {
        return (bitField0 & 0x00000001) != 0;
    }

    private final LazyStringField apiVersion = LazyStringField.newInstance();

    private boolean hasApiVersion() {
        return (bitField0 & 0x00000002) != 0;
    }

    private final LazyStringField protocolVersion = LazyStringField.newInstance();

    private boolean hasProtocolVersion() {
        return (bitField0 & 0x00000004) != 0;
    }

    public final HeaderMessage copyFrom(HeaderMessage other) {
        memoizedSize = other.memoizedSize;
        // If either side has fields, all three lists are copied whole. Lists here are therefore
        // overwritten with other's list contents whatever its presence bits.
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            uniqueId.copyFrom(other.uniqueId);
            apiVersion.copyFrom(other.apiVersion);
            protocolVersion.copyFrom(other.protocolVersion);
        }
        return this;
    }

    public final HeaderMessage mergeFrom(HeaderMessage other) {
        if (other.isEmpty())
            return this;
        // invalidate the cached serialized size
        memoizedSize = -1;
        // A list present in other replaces this list entirely through copyFrom rather than being
        // appended. Lists absent in other leave this message's lists untouched.
        if (other.hasUniqueId()) {
            bitField0 |= 0x00000001;
            uniqueId.copyFrom(other.uniqueId);
        }
        if (other.hasApiVersion()) {
            bitField0 |= 0x00000002;
            apiVersion.copyFrom(other.apiVersion);
        }
        if (other.hasProtocolVersion()) {
            bitField0 |= 0x00000004;
            protocolVersion.copyFrom(other.protocolVersion);
        }
        return this;
    }

    @Override
    public final HeaderMessage clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        uniqueId.clear();
        apiVersion.clear();
        protocolVersion.clear();
        return this;
    }

    @Override
    public final HeaderMessage clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        uniqueId.clear();
        apiVersion.clear();
        protocolVersion.clear();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof HeaderMessage))
            return false;
        HeaderMessage other = (HeaderMessage) o;
        // Lists are compared only where present, so the contents of absent lists do not affect
        // equality.
        return bitField0 == other.bitField0
                && (!hasUniqueId() || uniqueId.equals(other.uniqueId))
                && (!hasApiVersion() || apiVersion.equals(other.apiVersion))
                && (!hasProtocolVersion() || protocolVersion.equals(other.protocolVersion));
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // tags of fields 1 to 3, length-delimited
        if ((bitField0 & 0x00000001) != 0) {
            // Tag bytes are (field << 3) | 2, giving 10, 18 and 26 for fields 1, 2 and 3.
            output.writeRawByte((byte) 10);
            output.writeStringNoTag(uniqueId);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 18);
            output.writeStringNoTag(apiVersion);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 26);
            output.writeStringNoTag(protocolVersion);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // Each present list costs one tag byte, since tags 10 to 26 fit in a single varint
            // byte, plus the size CodedOutput reports for the list.
            size += 1 + CodedOutput.computeStringSizeNoTag(uniqueId);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(apiVersion);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(protocolVersion);
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeString(HeaderFieldKeys.uniqueId, uniqueId);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeString(HeaderFieldKeys.apiVersion, apiVersion);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeString(HeaderFieldKeys.protocolVersion, protocolVersion);
        }
        output.endObject();
    }

    private HeaderMessage copy() {
        return new HeaderMessage().copyFrom(this);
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
        // The cast throws ClassCastException when other is not a HeaderMessage.
        return mergeFrom((HeaderMessage) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        // Parsing does not clear first, so fields missing from the input keep whatever state they
        // already had.
        final HeaderMessage message = this;
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                // Tag 0 signals the end of input.
                case 0:
                    return message;
                case 10: {
                    input.readString(message.uniqueId);
                    message.bitField0 |= 0x00000001;
                    break;
                }
                case 18: {
                    input.readString(message.apiVersion);
                    message.bitField0 |= 0x00000002;
                    break;
                }
                case 26: {
                    input.readString(message.protocolVersion);
                    message.bitField0 |= 0x00000004;
                    break;
                }
                default: {
                    // Unrecognised tags are passed to skipField. A false result ends parsing with
                    // the fields read so far.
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
        // As with the merge overload, a non-HeaderMessage argument fails the cast.
        return copyFrom((HeaderMessage) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Returns a fresh instance filled by copyFrom, so its lists are separate objects holding
        // the same contents.
        return copy();
    }
}
