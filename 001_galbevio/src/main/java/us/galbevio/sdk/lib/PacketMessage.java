package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PacketMessage extends ProtoMessage implements Cloneable {

    // bool, field 3
    private boolean enabled = false;

    private boolean hasEnabled() {
        return (bitField0_ & 0x01) != 0;
    }

    public PacketMessage setEnabled(boolean value) {
        bitField0_ |= 0x01;
        enabled = value;
        return this;
    }

    // string, field 1
    private final Utf8String payload = Utf8String.newEmptyInstance();

    private boolean hasPayload() {
        return (bitField0_ & 0x02) != 0;
    }

    // string, field 2
    private final Utf8String metadata = Utf8String.newEmptyInstance();

    private boolean hasMetadata() {
        return (bitField0_ & 0x04) != 0;
    }

    public PacketMessage setMetadata(CharSequence value) {
        bitField0_ |= 0x04;
        metadata.copyFrom(value);
        return this;
    }


    private PacketMessage() {
    }

    public static PacketMessage newInstance() {
        return new PacketMessage();
    }

    public PacketMessage mergeFrom(PacketMessage m) {
        cachedSize = m.cachedSize;
        if ((m.bitField0_ | bitField0_) != 0) {
            this.bitField0_ = m.bitField0_;
            enabled = m.enabled;
            payload.copyFrom(m.payload);
            metadata.copyFrom(m.metadata);
        }
        return this;
    }

    public PacketMessage mergeFromMessage(PacketMessage m) {
        if(m.isEmpty())
            return this;
        cachedSize = -1;
        if (m.hasEnabled()) {
            setEnabled(m.enabled);
        }
        if (m.hasPayload()) {
            bitField0_ |= 0x02;
            payload.copyFrom(m.payload);
        }
        if (m.hasMetadata()) {
            bitField0_ |= 0x04;
            metadata.copyFrom(m.metadata);
        }
        return this;
    }

    @Override
    public PacketMessage clear() {
        if(isEmpty())
            return this;
        cachedSize = -1;
        bitField0_ = 0;
        enabled = false;
        payload.clear();
        metadata.clear();
        return this;
    }

    @Override
    public PacketMessage clearQuick() {
        if(isEmpty())
            return this;
        cachedSize = -1;
        bitField0_ = 0;
        payload.clear();
        metadata.clear();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PacketMessage)) return false;
        final PacketMessage other = (PacketMessage) o;

        return bitField0_ == other.bitField0_
                && (!hasEnabled() || enabled == other.enabled)
                && (!hasPayload() || payload.equals(other.payload))
                && (!hasMetadata() || metadata.equals(other.metadata));
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField0_ & 0x01) != 0) {
            output.writeRawByte((byte) 24);
            output.writeBool(enabled);
        }
        if ((bitField0_ & 0x02) != 0) {
            output.writeRawByte((byte) 10);
            output.writeString(payload);
        }
        if ((bitField0_ & 0x04) != 0) {
            output.writeRawByte((byte) 18);
            output.writeString(metadata);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x01) != 0) {
            size += 1 + 1;
        }
        if ((bitField0_ & 0x02) != 0) {
            size += 1 + CodedOutput.computeStringSize(payload);
        }
        if ((bitField0_ & 0x04) != 0) {
            size += 1 + CodedOutput.computeStringSize(metadata);
        }
        return size;
    }

    @Override
    public void writeTo(StructuredWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0_ & 0x01) != 0) {
            writer.writeBool(LogFieldKeys.clearKey, enabled);
        }
        if ((bitField0_ & 0x02) != 0) {
            writer.writeString(LogFieldKeys.flagsKey, payload);
        }
        if ((bitField0_ & 0x04) != 0) {
            writer.writeString(LogFieldKeys.logKey, metadata);
        }
        writer.endObject();
    }

    private PacketMessage copy() {
        return new PacketMessage().mergeFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return bitField0_ == 0;
    }

    @Override
    public ProtoMessage duplicate() {
        return copy();
    }

    @Override
    public ProtoMessage mergeFromMessage(ProtoMessage m) {
        return mergeFromMessage((PacketMessage) m);
    }

    @Override
    public ProtoMessage readFrom(CodedInput reader) throws IOException {
        PacketMessage packet = this;
        int tag = reader.readTag();
        while (true) {
            // fields usually arrive in tag order, so each case falls through to the next expected tag
            switch(tag) {
                case 10:
                    reader.readString(packet.payload);
                    packet.bitField0_ |= 0x02;
                    tag = reader.readTag();
                    if (tag != 18)
                        break;
                case 18:
                    reader.readString(packet.metadata);
                    packet.bitField0_ |= 0x04;
                    tag = reader.readTag();
                    if (tag != 24)
                        break;
                case 24:
                    packet.enabled = reader.readBool();
                    packet.bitField0_ |= 0x01;
                    tag = reader.readTag();
                    if(tag != 0)
                        break;
                case 0:
                    return packet;
                default:
                    if(!reader.skipField(tag)) {
                        return packet;
                    }
                    tag = reader.readTag();
                    break;
            }
        }
    }

    @Override
    public ProtoMessage mergeFrom(ProtoMessage m) {
        return mergeFrom((PacketMessage) m);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
