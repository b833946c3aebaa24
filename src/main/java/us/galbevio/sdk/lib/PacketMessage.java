/*
 * Holds one bool and two strings and records which are set as bits in bitField0 (0x01 enabled,
 * 0x02 payload, 0x04 metadata); equality, size and both writeTo methods skip any field whose bit
 * is clear, so clearing the bits empties the message. mergeFrom(CodedInput) decodes protobuf-style
 * tagged bytes, writeTo(CodedOutput) encodes them, and writeTo(FieldWriter) emits the set fields
 * under LogFieldKeys names.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PacketMessage extends MessageBase implements Cloneable {

    // bool, field 3
    private boolean enabled = false;

    private boolean hasEnabled() {
        return (bitField0 & 0x01) != 0;
    }

    public PacketMessage setEnabled(boolean value) {
        bitField0 |= 0x01;
        enabled = value;
        return this;
    }

    // string, field 1
    private final LazyStringField payload = LazyStringField.newInstance();

    private boolean hasPayload() {
        return (bitField0 & 0x02) != 0;
    }

    // string, field 2
    private final LazyStringField metadata = LazyStringField.newInstance();

    private boolean hasMetadata() {
        return (bitField0 & 0x04) != 0;
    }

    public PacketMessage setMetadata(CharSequence value) {
        bitField0 |= 0x04;
        metadata.set(value);
        return this;
    }


    private PacketMessage() {
    }

    public static PacketMessage newInstance() {
        return new PacketMessage();
    }

    /**
     * Overwrites rather than merges: if either side has any bit set, this takes the source's bits
     * and all three values, so fields unset in m become unset here; memoizedSize is copied because
     * the contents end up identical.
     */
    public PacketMessage mergeFrom(PacketMessage m) {
        memoizedSize = m.memoizedSize;
        if ((m.bitField0 | bitField0) != 0) {
            this.bitField0 = m.bitField0;
            enabled = m.enabled;
            payload.copyFrom(m.payload);
            metadata.copyFrom(m.metadata);
        }
        return this;
    }

    /**
     * Copies only the fields whose bit is set in m and keeps the rest; an empty m returns before
     * memoizedSize is touched, and any other m resets it to -1.
     */
    public PacketMessage mergeFromMessage(PacketMessage m) {
        if(m.isEmpty())
            return this;
        memoizedSize = -1;
        if (m.hasEnabled()) {
            setEnabled(m.enabled);
        }
        if (m.hasPayload()) {
            bitField0 |= 0x02;
            payload.copyFrom(m.payload);
        }
        if (m.hasMetadata()) {
            bitField0 |= 0x04;
            metadata.copyFrom(m.metadata);
        }
        return this;
    }

    @Override
    public PacketMessage clear() {
        if(isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        enabled = false;
        payload.clear();
        metadata.clear();
        return this;
    }

    /**
     * Leaves the old enabled value in place, which stays hidden because bit 0x01 is cleared and
     * every reader checks that bit first.
     */
    @Override
    public PacketMessage clearQuick() {
        if(isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        payload.clear();
        metadata.clear();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PacketMessage)) return false;
        final PacketMessage other = (PacketMessage) o;

        // Presence bits must match exactly, so an unset field never equals one set to its default
        // value.
        return bitField0 == other.bitField0
                && (!hasEnabled() || enabled == other.enabled)
                && (!hasPayload() || payload.equals(other.payload))
                && (!hasMetadata() || metadata.equals(other.metadata));
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 0x01) != 0) {
            // Each tag byte is field number << 3 | wire type: 24 is field 3 as a varint, and 10
            // and 18 are fields 1 and 2 length-delimited.
            output.writeRawByte((byte) 24);
            output.writeBoolNoTag(enabled);
        }
        if ((bitField0 & 0x02) != 0) {
            output.writeRawByte((byte) 10);
            output.writeStringNoTag(payload);
        }
        if ((bitField0 & 0x04) != 0) {
            output.writeRawByte((byte) 18);
            output.writeStringNoTag(metadata);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x01) != 0) {
            // One tag byte plus one bool byte, so a message with only enabled set serializes to 2
            // bytes.
            size += 1 + 1;
        }
        if ((bitField0 & 0x02) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(payload);
        }
        if ((bitField0 & 0x04) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(metadata);
        }
        return size;
    }

    @Override
    public void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x01) != 0) {
            writer.writeBool(LogFieldKeys.clearKey, enabled);
        }
        if ((bitField0 & 0x02) != 0) {
            writer.writeString(LogFieldKeys.flagsKey, payload);
        }
        if ((bitField0 & 0x04) != 0) {
            writer.writeString(LogFieldKeys.logKey, metadata);
        }
        writer.endObject();
    }

    private PacketMessage copy() {
        return new PacketMessage().mergeFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(MessageBase m) {
        return mergeFromMessage((PacketMessage) m);
    }

    @Override
    public MessageBase mergeFrom(CodedInput reader) throws IOException {
        PacketMessage packet = this;
        // Parses into this message, so fields absent from the input keep their previous values and
        // bits.
        int tag = reader.readTag();
        while (true) {
            // fields usually arrive in tag order, so each case falls through to the next expected tag
            switch(tag) {
                case 10:
                    reader.readString(packet.payload);
                    packet.bitField0 |= 0x02;
                    tag = reader.readTag();
                    // A mismatch breaks back to the loop for a fresh dispatch. Bytes from writeTo
                    // start with tag 24, so case 24 runs first; its next tag, 10, breaks out, and
                    // the loop re-enters at case 10 and then falls into 18.
                    if (tag != 18)
                        break;
                case 18:
                    reader.readString(packet.metadata);
                    packet.bitField0 |= 0x04;
                    tag = reader.readTag();
                    if (tag != 24)
                        break;
                case 24:
                    packet.enabled = reader.readBool();
                    packet.bitField0 |= 0x01;
                    tag = reader.readTag();
                    if(tag != 0)
                        break;
                case 0:
                    return packet;
                default:
                    // An unknown tag is skipped; if skipField returns false, parsing stops with
                    // whatever has been read.
                    if(!reader.skipField(tag)) {
                        return packet;
                    }
                    tag = reader.readTag();
                    break;
            }
        }
    }

    @Override
    public MessageBase copyFrom(MessageBase m) {
        // Uses the overwriting mergeFrom(PacketMessage), not mergeFromMessage; an argument of
        // another MessageBase type throws ClassCastException.
        return mergeFrom((PacketMessage) m);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
