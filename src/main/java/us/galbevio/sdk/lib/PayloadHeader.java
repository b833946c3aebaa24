/*
 * A protobuf-style header message with a fixed64 timestamp, an enum payload type and two nested
 * messages, a NetworkAddress and a BinaryFileInfo. Presence is tracked in bitField0 (1 timestamp, 2
 * payload type, 4 source address, 8 file info), and that mask gates serialization, sizing,
 * equality, JSON output and merging. The nested messages are created once in the constructor and
 * are only cleared, copied into or merged into after that. getSourceAddress is the only public way
 * to reach the address, and calling it marks that field present.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Information that describes how to interpret the payload
 */
public final class PayloadHeader extends MessageBase<PayloadHeader> implements Cloneable {

    // Creates a new message instance
    public static PayloadHeader create() {
        return new PayloadHeader();
    }

    private PayloadHeader() {
        // Both nested messages are final and never null. Presence comes only from the bits, not
        // from whether the objects exist.
        sourceAddress = NetworkAddress.newInstance();
        binaryFileInfo = BinaryFileInfo.create();
    }

    @Override
    public PayloadHeader copyFrom(final PayloadHeader other) {
        memoizedSize = other.memoizedSize;
        // When either side is non-empty, all four values are copied regardless of their bits,
        // including the nested messages' own contents.
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;

            // primitives
            timestamp_ = other.timestamp_;
            payloadType_ = other.payloadType_;

            // message fields
            sourceAddress.copyFrom(other.sourceAddress);
            binaryFileInfo.copyFrom(other.binaryFileInfo);
        }
        return this;
    }

    @Override
    public PayloadHeader clear() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;

        // primitives
        timestamp_ = 0L;
        // clear zeroes the primitives and fully clears the nested messages. clearQuick below
        // leaves the primitives and calls clearQuick on the nested messages.
        payloadType_ = 0;

        // message fields
        sourceAddress.clear();
        binaryFileInfo.clear();
        return this;
    }

    @Override
    public PayloadHeader clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;

        // message fields
        sourceAddress.clearQuick();
        binaryFileInfo.clearQuick();
        return this;
    }

    @Override
    public boolean isEmpty() {
        return (bitField0 == 0);
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // The tag bytes follow the protobuf key rule: 33 is field 4 as fixed64, 40 is field 5
            // as a varint, 10 is field 1 length-delimited and 50 is field 6 length-delimited. They
            // are written in this fixed order, not by field number.
            output.writeRawByte((byte) 33);
            output.writeFixed64NoTag(timestamp_);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 40);
            output.writeEnumNoTag(payloadType_);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 10);
            output.writeMessageNoTag(sourceAddress);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) 50);
            output.writeMessageNoTag(binaryFileInfo);
        }
    }

    @Override
    protected int getSerializedSize() {
        final int currentBits = bitField0;
        int computedSize = 0;
        if ((currentBits & 0x00000001) != 0) {
            // A fixed64 value always takes 8 bytes, plus 1 tag byte, so 9 in total.
            computedSize += 8 + 1;
        }
        if ((currentBits & 0x00000002) != 0) {
            computedSize += 1 + CodedOutput.computeEnumSizeNoTag(payloadType_);
        }
        if ((currentBits & 0x00000004) != 0) {
            // Nested sizes are computed again on each call, and this method does not store the
            // result in memoizedSize.
            computedSize += 1 + CodedOutput.computeMessageSizeNoTag(sourceAddress);
        }
        if ((currentBits & 0x00000008) != 0) {
            computedSize += 1 + CodedOutput.computeMessageSizeNoTag(binaryFileInfo);
        }
        return computedSize;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this)
            return true;
        if (!(other instanceof PayloadHeader)) {
            return false;
        }
        PayloadHeader otherMessage = (PayloadHeader) other;
        // Bits must match before values are compared. Nested messages are compared with their own
        // equals only when their bit is set.
        return bitField0 == otherMessage.bitField0
                && (!hasTimestamp() || (timestamp_ == otherMessage.timestamp_))
                && (!hasPayloadType() || (payloadType_ == otherMessage.payloadType_))
                && (!hasSourceAddress() || sourceAddress.equals(otherMessage.sourceAddress))
                && (!hasBinaryFileInfo() || binaryFileInfo.equals(otherMessage.binaryFileInfo));
    }

    @Override
    public PayloadHeader mergeFrom(final PayloadHeader other) {
        if (other.isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        if (other.hasTimestamp()) {
            // The setter sets bit 1 as it stores the value.
            setTimestamp(other.timestamp_);
        }
        if (other.hasPayloadType()) {
            bitField0 |= 0x00000002;
            payloadType_ = other.payloadType_;
        }
        if (other.hasSourceAddress()) {
            // getSourceAddress sets bit 4, and then the other address is merged into the existing
            // one field by field rather than replacing it.
            getSourceAddress().mergeFrom(other.sourceAddress);
        }
        if (other.hasBinaryFileInfo()) {
            bitField0 |= 0x00000008;
            // The file info is merged, not copied, so fields the other header lacks keep their
            // current values.
            binaryFileInfo.mergeFrom(other.binaryFileInfo);
        }
        return this;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        PayloadHeader message = this;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return message;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
                }
                case 33: {
                    // setTimestamp sets the presence bit, so a timestamp read from the wire always
                    // counts as present.
                    message.setTimestamp(input.readFixed64());
                    break;
                }
                case 40: {
                    final int value = input.readEnum();
                    // Unknown payload type numbers, for example 9, are skipped, and the field
                    // keeps its previous state.
                    if (PayloadType.forNumber(value) != null) {
                        message.payloadType_ = value;
                        message.bitField0 |= 0x00000002;
                    }
                    break;
                }
                case 10: {
                    // The nested message is decoded into the existing instance, and its bit is set
                    // only after reading returns.
                    input.readMessage(message.sourceAddress);
                    message.bitField0 |= 0x00000004;
                    break;
                }
                case 50: {
                    input.readMessage(message.binaryFileInfo);
                    message.bitField0 |= 0x00000008;
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        {
            if ((bitField0 & 0x00000001) != 0) {
                output.writeFixed64(PayloadHeaderKeys.timestampKey, timestamp_);
            }
            if ((bitField0 & 0x00000002) != 0) {
                output.writeEnum(PayloadHeaderKeys.payloadTypeKey, payloadType_, PayloadType.internalValueMap());
            }
            if ((bitField0 & 0x00000004) != 0) {
                output.writeMessage(PayloadHeaderKeys.sourceAddressKey, sourceAddress);
            }
            if ((bitField0 & 0x00000008) != 0) {
                output.writeMessage(PayloadHeaderKeys.binaryFileInfoKey, binaryFileInfo);
            }
        }
        output.endObject();
    }

    private boolean hasTimestamp() {
        return (bitField0 & 0x00000001) != 0;
    }

    /**
     * The presence bit is not checked, so a header that never had a timestamp returns the stored
     * value, which starts as 0.
     */
    public long getTimestamp() {
        return timestamp_;
    }

    public PayloadHeader setTimestamp(final long value) {
        bitField0 |= 0x00000001;
        timestamp_ = value;
        return this;
    }

    private long timestamp_;

    private boolean hasPayloadType() {
        return (bitField0 & 0x00000002) != 0;
    }

    public PayloadType getPayloadType() {
        // The stored number is mapped back to a constant, and a number with no constant falls back
        // to UnspecifiedBinary. A new header therefore reports UnspecifiedBinary, since
        // payloadType_ starts at 0.
        return PayloadType.forNumber(payloadType_, PayloadType.UnspecifiedBinary);
    }

    public PayloadHeader setPayloadType(final PayloadType value) {
        bitField0 |= 0x00000002;
        // Only the constant's number is kept. A null argument fails here on the getNumber call,
        // after the bit has already been set.
        payloadType_ = value.getNumber();
        return this;
    }

    private int payloadType_;

    private boolean hasSourceAddress() {
        return (bitField0 & 0x00000004) != 0;
    }

    // Marks the source address as present before handing it out for modification
    public NetworkAddress getSourceAddress() {
        // Even a read-only call sets bit 4, so an empty address is then written, counted in the
        // size and compared in equals.
        bitField0 |= 0x00000004;
        return sourceAddress;
    }

    private boolean hasBinaryFileInfo() {
        return (bitField0 & 0x00000008) != 0;
    }

    private final NetworkAddress sourceAddress;

    private final BinaryFileInfo binaryFileInfo;

    /**
     * newBuilderForType and clone both return a separate header filled through copyFrom.
     */
    private PayloadHeader copy() {
        return create().copyFrom(this);
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
