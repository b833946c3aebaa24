/*
 * Holds sixteen optional fields, eight floats and eight nested ByteList values, each with one
 * presence bit in bitField0. It converts them between a compact tag-prefixed binary form, a keyed
 * object form and other instances. The has methods are private and the class has no setters, so a
 * bit is set only by parsing, merging or copying. Every read, write, size, equality and merge step
 * checks those bits first, so a stored value whose bit is clear is ignored everywhere. Binary
 * input goes through mergeFrom(CodedInput), binary output through writeTo(CodedOutput) paired with
 * computeSerializedSize, and keyed output through writeTo(FieldWriter) with names from
 * FeedbackFieldKeys.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * The constructor is private, so instances come only from create() or copy(), and both start with
 * every bit clear.
 */
public final class FeedbackMessage extends MessageBase implements Cloneable {

    // Creates empty
    public static FeedbackMessage create() {
        return new FeedbackMessage();
    }

    private FeedbackMessage() {}

    /**
     * Optional float float1 = 1;
     */
    private boolean hasFloatValue1() {
        // Bit 0 (0x00000001) marks floatValue1 as present; bits 0 to 7 cover the eight floats in
        // order and bits 8 to 15 (0x00000100 to 0x00008000) the eight payloads, the same masks the
        // serialization methods test inline.
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * Keeps its last stored value even after clearQuick clears its bit, so it must only be read
     * behind hasFloatValue1().
     */
    private float floatValue1;

    /**
     * Optional float float2 = 2;
     */
    private boolean hasFloatValue2() {
        return ((bitField0 & 0x00000002) != 0);
    }

    private float floatValue2;

    /**
     * Optional float float3 = 3;
     */
    private boolean hasFloatValue3() {
        return ((bitField0 & 0x00000004) != 0);
    }

    private float floatValue3;

    /**
     * Optional float float4 = 4;
     */
    private boolean hasFloatValue4() {
        return ((bitField0 & 0x00000008) != 0);
    }

    private float floatValue4;

    /**
     * Optional float float5 = 5;
     */
    private boolean hasFloatValue5() {
        return ((bitField0 & 0x00000010) != 0);
    }

    private float floatValue5;

    /**
     * Optional float float6 = 6;
     */
    private boolean hasFloatValue6() {
        return ((bitField0 & 0x00000020) != 0);
    }

    private float floatValue6;

    /**
     * Optional float float7 = 7;
     */
    private boolean hasFloatValue7() {
        return ((bitField0 & 0x00000040) != 0);
    }

    private float floatValue7;

    /**
     * Optional float float8 = 8;
     */
    private boolean hasFloatValue8() {
        return ((bitField0 & 0x00000080) != 0);
    }

    private float floatValue8;

    /**
     * Optional data1 = 11;
     */
    private boolean hasDataValue1() {
        return ((bitField0 & 0x00000100) != 0);
    }

    /**
     * The field is final and allocated with the message, so copying, merging, parsing and clearing
     * all work inside this one instance rather than taking over another message's ByteList object.
     */
    private final ByteList dataValue1 = ByteList.newInstance();

    /**
     * Optional data2 = 12;
     */
    private boolean hasDataValue2() {
        return ((bitField0 & 0x00000200) != 0);
    }

    private final ByteList dataValue2 = ByteList.newInstance();

    /**
     * Optional data3 = 13;
     */
    private boolean hasDataValue3() {
        return ((bitField0 & 0x00000400) != 0);
    }

    private final ByteList dataValue3 = ByteList.newInstance();

    /**
     * Optional data4 = 14;
     */
    private boolean hasDataValue4() {
        return ((bitField0 & 0x00000800) != 0);
    }

    private final ByteList dataValue4 = ByteList.newInstance();

    /**
     * Optional data5 = 15;
     */
    private boolean hasDataValue5() {
        return ((bitField0 & 0x00001000) != 0);
    }

    private final ByteList dataValue5 = ByteList.newInstance();

    /**
     * Optional data6 = 16;
     */
    private boolean hasDataValue6() {
        return ((bitField0 & 0x00002000) != 0);
    }

    private final ByteList dataValue6 = ByteList.newInstance();

    /**
     * Optional data7 = 17;
     */
    private boolean hasDataValue7() {
        return ((bitField0 & 0x00004000) != 0);
    }

    private final ByteList dataValue7 = ByteList.newInstance();

    /**
     * Optional data8 = 18;
     */
    private boolean hasDataValue8() {
        return ((bitField0 & 0x00008000) != 0);
    }

    private final ByteList dataValue8 = ByteList.newInstance();

    /**
     * Create a copy of {@code other}
     */
    public final FeedbackMessage copyFrom(FeedbackMessage other) {
        // The cached size travels with the contents, so the copy starts with the same memoizedSize
        // as other.
        memoizedSize = other.memoizedSize;
        // When both messages are empty there is nothing to copy and the payloads are left as they
        // are; otherwise every field is copied, including values behind clear bits, so the result
        // matches other exactly, leftovers included.
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            floatValue1 = other.floatValue1;
            floatValue2 = other.floatValue2;
            floatValue3 = other.floatValue3;
            floatValue4 = other.floatValue4;
            floatValue5 = other.floatValue5;
            floatValue6 = other.floatValue6;
            floatValue7 = other.floatValue7;
            floatValue8 = other.floatValue8;
            // Copies into the existing payload instead of assigning other's object, so the two
            // messages never share a ByteList.
            dataValue1.copyFrom(other.dataValue1);
            dataValue2.copyFrom(other.dataValue2);
            dataValue3.copyFrom(other.dataValue3);
            dataValue4.copyFrom(other.dataValue4);
            dataValue5.copyFrom(other.dataValue5);
            dataValue6.copyFrom(other.dataValue6);
            dataValue7.copyFrom(other.dataValue7);
            dataValue8.copyFrom(other.dataValue8);
        }
        return this;
    }

    /**
     * Only set the values that have been explicitly set.
     */
    public final FeedbackMessage mergeFrom(FeedbackMessage other) {
        // An empty source changes nothing, so even the cached size is kept.
        if (other.isEmpty()) return this;
        // Any present field in other may change the contents, so the cached size is set to -1
        // before merging.
        memoizedSize = -1;
        // A field is taken only when other has its bit set, and then both the bit and the value
        // are overwritten; fields absent in other keep their current values. For example, this
        // with float1=1 and float2=2 merged with other holding only float2=5 gives float1=1,
        // float2=5.
        if (other.hasFloatValue1()) {
            bitField0 |= 0x00000001;
            floatValue1 = other.floatValue1;
        }
        if (other.hasFloatValue2()) {
            bitField0 |= 0x00000002;
            floatValue2 = other.floatValue2;
        }
        if (other.hasFloatValue3()) {
            bitField0 |= 0x00000004;
            floatValue3 = other.floatValue3;
        }
        if (other.hasFloatValue4()) {
            bitField0 |= 0x00000008;
            floatValue4 = other.floatValue4;
        }
        if (other.hasFloatValue5()) {
            bitField0 |= 0x00000010;
            floatValue5 = other.floatValue5;
        }
        if (other.hasFloatValue6()) {
            bitField0 |= 0x00000020;
            floatValue6 = other.floatValue6;
        }
        if (other.hasFloatValue7()) {
            bitField0 |= 0x00000040;
            floatValue7 = other.floatValue7;
        }
        if (other.hasFloatValue8()) {
            bitField0 |= 0x00000080;
            floatValue8 = other.floatValue8;
        }
        if (other.hasDataValue1()) {
            bitField0 |= 0x00000100;
            // A present payload replaces this message's payload contents as a whole through
            // copyFrom; it is not merged field by field.
            dataValue1.copyFrom(other.dataValue1);
        }
        if (other.hasDataValue2()) {
            bitField0 |= 0x00000200;
            dataValue2.copyFrom(other.dataValue2);
        }
        if (other.hasDataValue3()) {
            bitField0 |= 0x00000400;
            dataValue3.copyFrom(other.dataValue3);
        }
        if (other.hasDataValue4()) {
            bitField0 |= 0x00000800;
            dataValue4.copyFrom(other.dataValue4);
        }
        if (other.hasDataValue5()) {
            bitField0 |= 0x00001000;
            dataValue5.copyFrom(other.dataValue5);
        }
        if (other.hasDataValue6()) {
            bitField0 |= 0x00002000;
            dataValue6.copyFrom(other.dataValue6);
        }
        if (other.hasDataValue7()) {
            bitField0 |= 0x00004000;
            dataValue7.copyFrom(other.dataValue7);
        }
        if (other.hasDataValue8()) {
            bitField0 |= 0x00008000;
            dataValue8.copyFrom(other.dataValue8);
        }
        return this;
    }

    /**
     * Reset all stored values.
     */
    @Override
    public final FeedbackMessage clear() {
        // Returning early on an empty message also leaves the cached size unchanged.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0x00000000;
        // Unlike clearQuick, the floats are zeroed as well, so no earlier value survives behind a
        // clear bit.
        floatValue1 = 0.0f;
        floatValue2 = 0.0f;
        floatValue3 = 0.0f;
        floatValue4 = 0.0f;
        floatValue5 = 0.0f;
        floatValue6 = 0.0f;
        floatValue7 = 0.0f;
        floatValue8 = 0.0f;
        // Payloads are reset in place rather than replaced, since the fields are final.
        dataValue1.clear();
        dataValue2.clear();
        dataValue3.clear();
        dataValue4.clear();
        dataValue5.clear();
        dataValue6.clear();
        dataValue7.clear();
        dataValue8.clear();
        return this;
    }

    /**
     * Clear the bit field.
     */
    @Override
    public final FeedbackMessage clearQuick() {
        // Only the bits are cleared and the payloads reset; the floats keep their old values,
        // which stay hidden because every reader checks the bits first.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0x00000000;
        dataValue1.clear();
        dataValue2.clear();
        dataValue3.clear();
        dataValue4.clear();
        dataValue5.clear();
        dataValue6.clear();
        dataValue7.clear();
        dataValue8.clear();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        // Two messages are equal only when the same fields are present and every present field
        // matches; values behind clear bits are never compared, so leftovers from clearQuick do
        // not affect equality.
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedbackMessage)) {
            return false;
        }
        FeedbackMessage other = (FeedbackMessage) o;
        // bitField0 is compared first, so every has check below can use this message's bits alone,
        // because other's bits are then identical.
        return (this.bitField0 == other.bitField0)
            && (!hasFloatValue1() || Floats.isEqual(floatValue1, other.floatValue1))
            && (!hasFloatValue2() || Floats.isEqual(floatValue2, other.floatValue2))
            && (!hasFloatValue3() || Floats.isEqual(floatValue3, other.floatValue3))
            && (!hasFloatValue4() || Floats.isEqual(floatValue4, other.floatValue4))
            && (!hasFloatValue5() || Floats.isEqual(floatValue5, other.floatValue5))
            && (!hasFloatValue6() || Floats.isEqual(floatValue6, other.floatValue6))
            && (!hasFloatValue7() || Floats.isEqual(floatValue7, other.floatValue7))
            && (!hasFloatValue8() || Floats.isEqual(floatValue8, other.floatValue8))
            && (!hasDataValue1() || dataValue1.equals(other.dataValue1))
            && (!hasDataValue2() || dataValue2.equals(other.dataValue2))
            && (!hasDataValue3() || dataValue3.equals(other.dataValue3))
            && (!hasDataValue4() || dataValue4.equals(other.dataValue4))
            && (!hasDataValue5() || dataValue5.equals(other.dataValue5))
            && (!hasDataValue6() || dataValue6.equals(other.dataValue6))
            && (!hasDataValue7() || dataValue7.equals(other.dataValue7))
            && (!hasDataValue8() || dataValue8.equals(other.dataValue8));
    }

    /**
     * Fields are written in ascending field-number order, each as a tag and then its value, and
     * only when its bit is set, so an empty message writes nothing.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Each tag packs field number and wire type as number << 3 | type: 13 is 1 << 3 | 5,
            // field 1 with the fixed 32-bit wire type, and the float follows as four bytes; the
            // float tags step by 8 up to 69 for field 8.
            output.writeRawByte((byte) 13);
            output.writeFloatNoTag(this.floatValue1);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(this.floatValue2);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(this.floatValue3);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) 37);
            output.writeFloatNoTag(this.floatValue4);
        }
        if ((bitField0 & 0x00000010) != 0) {
            output.writeRawByte((byte) 45);
            output.writeFloatNoTag(this.floatValue5);
        }
        if ((bitField0 & 0x00000020) != 0) {
            output.writeRawByte((byte) 53);
            output.writeFloatNoTag(this.floatValue6);
        }
        if ((bitField0 & 0x00000040) != 0) {
            output.writeRawByte((byte) 61);
            output.writeFloatNoTag(this.floatValue7);
        }
        if ((bitField0 & 0x00000080) != 0) {
            output.writeRawByte((byte) 69);
            output.writeFloatNoTag(this.floatValue8);
        }
        if ((bitField0 & 0x00000100) != 0) {
            // 90 is 11 << 3 | 2, field 11 with the length-delimited wire type; the payload tags
            // step by 8 up to 122 for field 15.
            output.writeRawByte((byte) 90);
            output.writeBytesNoTag(dataValue1);
        }
        if ((bitField0 & 0x00000200) != 0) {
            output.writeRawByte((byte) 98);
            output.writeBytesNoTag(dataValue2);
        }
        if ((bitField0 & 0x00000400) != 0) {
            output.writeRawByte((byte) 106);
            output.writeBytesNoTag(dataValue3);
        }
        if ((bitField0 & 0x00000800) != 0) {
            output.writeRawByte((byte) 114);
            output.writeBytesNoTag(dataValue4);
        }
        if ((bitField0 & 0x00001000) != 0) {
            output.writeRawByte((byte) 122);
            output.writeBytesNoTag(dataValue5);
        }
        if ((bitField0 & 0x00002000) != 0) {
            // Tags of 128 and above need two varint bytes: 386 is 0x0182, written little-endian as
            // 0x82 0x01, which is the varint of 130 = 16 << 3 | 2, and 394 and 402 give 138 and
            // 146 in the same way.
            output.writeRawLittleEndian16((short) 386);
            output.writeBytesNoTag(dataValue6);
        }
        if ((bitField0 & 0x00004000) != 0) {
            output.writeRawLittleEndian16((short) 394);
            output.writeBytesNoTag(dataValue7);
        }
        if ((bitField0 & 0x00008000) != 0) {
            output.writeRawLittleEndian16((short) 402);
            output.writeBytesNoTag(dataValue8);
        }
    }

    /**
     * Must agree with writeTo(CodedOutput) byte for byte. A float costs one tag byte plus four
     * value bytes, and a payload costs one or two tag bytes plus whatever computePayloadSizeNoTag
     * reports. For example, float1 plus data6 with a reported payload size of 10 gives 5 + 12 =
     * 17.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000008) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000010) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000020) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000040) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000080) != 0) {
            size += 1 + 4;
        }
        if ((bitField0 & 0x00000100) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(dataValue1);
        }
        if ((bitField0 & 0x00000200) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(dataValue2);
        }
        if ((bitField0 & 0x00000400) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(dataValue3);
        }
        if ((bitField0 & 0x00000800) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(dataValue4);
        }
        if ((bitField0 & 0x00001000) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(dataValue5);
        }
        if ((bitField0 & 0x00002000) != 0) {
            // Two bytes here, because fields 16 to 18 use the two-byte tags written in writeTo.
            size += 2 + CodedOutput.computeBytesSizeNoTag(dataValue6);
        }
        if ((bitField0 & 0x00004000) != 0) {
            size += 2 + CodedOutput.computeBytesSizeNoTag(dataValue7);
        }
        if ((bitField0 & 0x00008000) != 0) {
            size += 2 + CodedOutput.computeBytesSizeNoTag(dataValue8);
        }
        // An empty message yields 0, which matches writeTo writing no bytes.
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        // Present fields are written as one object in the same order as the binary form, each
        // named by its FeedbackFieldKeys key; absent fields are left out, so an empty message
        // produces an empty object.
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float1Key, floatValue1);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float2Key, floatValue2);
        }
        if ((bitField0 & 0x00000004) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float3Key, floatValue3);
        }
        if ((bitField0 & 0x00000008) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float4Key, floatValue4);
        }
        if ((bitField0 & 0x00000010) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float5Key, floatValue5);
        }
        if ((bitField0 & 0x00000020) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float6Key, floatValue6);
        }
        if ((bitField0 & 0x00000040) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float7Key, floatValue7);
        }
        if ((bitField0 & 0x00000080) != 0) {
            writer.writeFloat(FeedbackFieldKeys.float8Key, floatValue8);
        }
        if ((bitField0 & 0x00000100) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data1Key, dataValue1);
        }
        if ((bitField0 & 0x00000200) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data2Key, dataValue2);
        }
        if ((bitField0 & 0x00000400) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data3Key, dataValue3);
        }
        if ((bitField0 & 0x00000800) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data4Key, dataValue4);
        }
        if ((bitField0 & 0x00001000) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data5Key, dataValue5);
        }
        if ((bitField0 & 0x00002000) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data6Key, dataValue6);
        }
        if ((bitField0 & 0x00004000) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data7Key, dataValue7);
        }
        if ((bitField0 & 0x00008000) != 0) {
            writer.writeBytes(FeedbackFieldKeys.data8Key, dataValue8);
        }
        writer.endObject();
    }

    /**
     * Builds a fresh empty instance and copies everything into it, payload contents included;
     * duplicate and clone both go through here.
     */
    private FeedbackMessage copy() {
        return new FeedbackMessage().copyFrom(this);
    }

    /**
     * True if no values have been stored.
     */
    @Override
    public final boolean isEmpty() {
        // Emptiness is judged from the presence bits alone, so a message whose floats still hold
        // values after clearQuick counts as empty.
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // The cast throws ClassCastException for any other message type.
        return mergeFrom((FeedbackMessage) other);
    }

    /**
     * Parses into this message without clearing it first, so fields missing from the input keep
     * their values and a field that appears twice ends with the last value read.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) throws IOException {
        int fieldTag = codedInput.readTag();
        while (true) {
            // The cases are laid out in field order and fall through. After each field the next
            // tag is read; if it belongs to the following field, control drops straight into that
            // case, and any other tag restarts the loop through continue. For input with fields 1,
            // 2 and 5, case 13 falls into 21, then tag 45 sends control back to the switch.
            switch (fieldTag) {
                // A tag of 0 ends parsing; if it is the very first tag, nothing changes.
                case 0:
                    return this;
                case 13: {
                    floatValue1 = codedInput.readFloat();
                    bitField0 |= 0x00000001;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 21) {
                        continue;
                    }
                }
                case 21: {
                    floatValue2 = codedInput.readFloat();
                    bitField0 |= 0x00000002;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 29) {
                        continue;
                    }
                }
                case 29: {
                    floatValue3 = codedInput.readFloat();
                    bitField0 |= 0x00000004;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 37) {
                        continue;
                    }
                }
                case 37: {
                    floatValue4 = codedInput.readFloat();
                    bitField0 |= 0x00000008;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 45) {
                        continue;
                    }
                }
                case 45: {
                    floatValue5 = codedInput.readFloat();
                    bitField0 |= 0x00000010;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 53) {
                        continue;
                    }
                }
                case 53: {
                    floatValue6 = codedInput.readFloat();
                    bitField0 |= 0x00000020;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 61) {
                        continue;
                    }
                }
                case 61: {
                    floatValue7 = codedInput.readFloat();
                    bitField0 |= 0x00000040;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 69) {
                        continue;
                    }
                }
                case 69: {
                    floatValue8 = codedInput.readFloat();
                    bitField0 |= 0x00000080;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 90) {
                        continue;
                    }
                }
                case 90: {
                    // The payload is read into the existing dataValue1 instance; how its previous
                    // contents combine with the input is left to readPayload.
                    codedInput.readBytes(dataValue1);
                    bitField0 |= 0x00000100;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 98) {
                        continue;
                    }
                }
                case 98: {
                    codedInput.readBytes(dataValue2);
                    bitField0 |= 0x00000200;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 106) {
                        continue;
                    }
                }
                case 106: {
                    codedInput.readBytes(dataValue3);
                    bitField0 |= 0x00000400;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 114) {
                        continue;
                    }
                }
                case 114: {
                    codedInput.readBytes(dataValue4);
                    bitField0 |= 0x00000800;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 122) {
                        continue;
                    }
                }
                case 122: {
                    codedInput.readBytes(dataValue5);
                    bitField0 |= 0x00001000;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 130) {
                        continue;
                    }
                }
                // Matches tag 130 as a single int, although writeTo emits its two bytes through
                // writeRawLittleEndian16.
                case 130: {
                    codedInput.readBytes(dataValue6);
                    bitField0 |= 0x00002000;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 138) {
                        continue;
                    }
                }
                case 138: {
                    codedInput.readBytes(dataValue7);
                    bitField0 |= 0x00004000;
                    fieldTag = codedInput.readTag();
                    if (fieldTag != 146) {
                        continue;
                    }
                }
                case 146: {
                    codedInput.readBytes(dataValue8);
                    bitField0 |= 0x00008000;
                    fieldTag = codedInput.readTag();
                    // After the last known field, only an end tag of 0 returns directly; any other
                    // tag goes back to the switch.
                    if (fieldTag != 0) {
                        continue;
                    }
                    return this;
                }
                default: {
                    // Unknown tags go to skipField; a false result stops parsing and returns the
                    // message as filled so far.
                    if (!codedInput.skipField(fieldTag)) {
                        return this;
                    }
                    // After a successful skip, the loop continues with the next tag, so unknown
                    // fields anywhere in the input are passed over.
                    fieldTag = codedInput.readTag();
                }
            }
        }
    }

    /**
     * Casts like mergeFrom(MessageBase) and so also throws ClassCastException for other message
     * types.
     */
    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((FeedbackMessage) other);
    }

    /**
     * Returns a full copy through copy() rather than Object.clone, so CloneNotSupportedException
     * is never thrown here.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
