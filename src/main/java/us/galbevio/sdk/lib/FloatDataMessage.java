/*
 * Holds sixteen optional fields, eight floats and eight ddt values, each with a presence bit in
 * bitField0: bits 0x1 to 0x80 for the floats and 0x100 to 0x8000 for the data fields. It moves
 * these fields between instances, a binary CodedOutput/CodedInput stream and a FieldWriter. Every
 * serialize, size and equality path reads a field only when its bit is set, so values left behind
 * under a cleared bit never leave the message. writeTo(CodedOutput) emits fields in bit order with
 * fixed tag bytes, computeSerializedSize must count exactly those bytes, and mergeFrom(CodedInput)
 * recognizes the same tags, falling through from case to case when they arrive in that order.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Message with eight float fields and eight data fields.
 */
public final class FloatDataMessage extends MessageBase
        implements Cloneable {
    /**
     * Bits 0x1 through 0x80 belong to float1..float8 in order, and 0x100 through 0x8000 to
     * data1..data8; the serializers and size code test these same masks inline rather than calling
     * the has methods.
     */
    private boolean hasFloat1() {
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * A float value may stay in place after clearQuick drops its bit; only the bit decides whether
     * the value counts anywhere.
     */
    private float float1;


    private boolean hasFloat2() {
        return ((bitField0 & 0x00000002) != 0);
    }

    private float float2;


    private boolean hasFloat3() {
        return ((bitField0 & 0x00000004) != 0);
    }

    private float float3;


    private boolean hasFloat4() {
        return ((bitField0 & 0x00000008) != 0);
    }

    private float float4;


    private boolean hasFloat5() {
        return ((bitField0 & 0x00000010) != 0);
    }

    private float float5;


    private boolean hasFloat6() {
        return ((bitField0 & 0x00000020) != 0);
    }

    private float float6;


    private boolean hasFloat7() {
        return ((bitField0 & 0x00000040) != 0);
    }

    private float float7;


    private boolean hasFloat8() {
        return ((bitField0 & 0x00000080) != 0);
    }

    private float float8;


    private boolean hasData1() {
        return ((bitField0 & 0x00000100) != 0);
    }

    /**
     * The data fields are final: each holder is made by ddt.a_7 together with the message and kept
     * for its whole life, so clearing, merging and parsing all act on these same instances instead
     * of replacing them.
     */
    private final ddt data1 = ddt.a_7();


    private boolean hasData2() {
        return ((bitField0 & 0x00000200) != 0);
    }

    private final ddt data2 = ddt.a_7();


    private boolean hasData3() {
        return ((bitField0 & 0x00000400) != 0);
    }

    private final ddt data3 = ddt.a_7();


    private boolean hasData4() {
        return ((bitField0 & 0x00000800) != 0);
    }

    private final ddt data4 = ddt.a_7();


    private boolean hasData5() {
        return ((bitField0 & 0x00001000) != 0);
    }

    private final ddt data5 = ddt.a_7();


    private boolean hasData6() {
        return ((bitField0 & 0x00002000) != 0);
    }

    private final ddt data6 = ddt.a_7();


    private boolean hasData7() {
        return ((bitField0 & 0x00004000) != 0);
    }

    private final ddt data7 = ddt.a_7();


    private boolean hasData8() {
        return ((bitField0 & 0x00008000) != 0);
    }

    private final ddt data8 = ddt.a_7();

    /**
     * Private, so code outside this class obtains instances through create.
     */
    private FloatDataMessage() {
    }

    /**
     * Each call returns a new instance with no presence bits set.
     */
    public static FloatDataMessage create() {
        return new FloatDataMessage();
    }

    /**
     * Replace all values with the values in another message
     *
     * @return reference to caller to allow chaining
     */
    public FloatDataMessage copyFrom(final FloatDataMessage other) {
        // memoizedSize is copied unconditionally, even when both messages are empty and nothing
        // else changes.
        memoizedSize = other.memoizedSize;
        // The copy is skipped only when both messages are empty; if other is empty but this is
        // not, the branch still runs and clears this message's bits. Example: this has bits 0x3
        // and other has 0, so the result has bitField0 0.
        if (((bitField0 | other.bitField0) != 0)) {
            // All sixteen values are copied regardless of their bits, so stale values under
            // cleared bits travel along but stay invisible.
            bitField0 = other.bitField0;
            float1 = other.float1;
            float2 = other.float2;
            float3 = other.float3;
            float4 = other.float4;
            float5 = other.float5;
            float6 = other.float6;
            float7 = other.float7;
            float8 = other.float8;
            // The data holders are final, so each one receives other's value through a instead of
            // being reassigned.
            data1.a(other.data1);
            data2.a(other.data2);
            data3.a(other.data3);
            data4.a(other.data4);
            data5.a(other.data5);
            data6.a(other.data6);
            data7.a(other.data7);
            data8.a(other.data8);
        }

        return this;
    }

    /**
     * Overwrite any values of this message with values from another message of the same type
     *
     * @return reference to caller to allow chaining
     */
    public FloatDataMessage mergeFrom(final FloatDataMessage other) {
        // An empty source returns at once, leaving memoizedSize untouched because nothing changes.
        if (other.isEmpty()) return this;
        // Set to -1 before any field changes, as clear and clearQuick also do.
        memoizedSize = -1;
        // Only fields present in other overwrite this one; fields that other lacks keep their
        // current value and bit. Example: this holds only float1 = 1 (bits 0x1) and other only
        // float2 = 2 (bits 0x2); afterwards both are present and bitField0 is 0x3.
        if (other.hasFloat1()) {
            float float11 = other.float1;

            // The this_ alias changes nothing: bit and value are set on this message itself.
            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000001;
            this_.float1 = float11;
        }
        if (other.hasFloat2()) {
            float float21 = other.float2;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000002;
            this_.float2 = float21;
        }
        if (other.hasFloat3()) {
            float float31 = other.float3;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000004;
            this_.float3 = float31;
        }
        if (other.hasFloat4()) {
            float float41 = other.float4;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000008;
            this_.float4 = float41;
        }
        if (other.hasFloat5()) {
            float float51 = other.float5;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000010;
            this_.float5 = float51;
        }
        if (other.hasFloat6()) {
            float float61 = other.float6;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000020;
            this_.float6 = float61;
        }
        if (other.hasFloat7()) {
            float float71 = other.float7;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000040;
            this_.float7 = float71;
        }
        if (other.hasFloat8()) {
            float float81 = other.float8;

            FloatDataMessage this_ = this;
            this_.bitField0 |= 0x00000080;
            this_.float8 = float81;
        }
        // Each data field of other is passed to this message's own holder through a after the bit
        // is set; other's instance is never taken over.
        if (other.hasData1()) {
            this.bitField0 |= 0x00000100;
            this.data1.a(other.data1);
        }
        if (other.hasData2()) {
            this.bitField0 |= 0x00000200;
            this.data2.a(other.data2);
        }
        if (other.hasData3()) {
            this.bitField0 |= 0x00000400;
            this.data3.a(other.data3);
        }
        if (other.hasData4()) {
            this.bitField0 |= 0x00000800;
            this.data4.a(other.data4);
        }
        if (other.hasData5()) {
            this.bitField0 |= 0x00001000;
            this.data5.a(other.data5);
        }
        if (other.hasData6()) {
            this.bitField0 |= 0x00002000;
            this.data6.a(other.data6);
        }
        if (other.hasData7()) {
            this.bitField0 |= 0x00004000;
            this.data7.a(other.data7);
        }
        if (other.hasData8()) {
            this.bitField0 |= 0x00008000;
            this.data8.a(other.data8);
        }
        return this;
    }

    /**
     * Clear all the field values of this instance and return reference to caller to allow chaining
     *
     * @return reference to caller to allow chaining
     */
    @Override
    public FloatDataMessage clear() {
        // An already empty message returns at once, without resetting memoizedSize or the stale
        // values under its zero bits.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        // Unlike clearQuick, the floats are zeroed too, so no old value is left even in storage.
        float1 = 0f;
        float2 = 0f;
        float3 = 0f;
        float4 = 0f;
        float5 = 0f;
        float6 = 0f;
        float7 = 0f;
        float8 = 0f;
        data1.a_2();
        data2.a_2();
        data3.a_2();
        data4.a_2();
        data5.a_2();
        data6.a_2();
        data7.a_2();
        data8.a_2();
        return this;
    }

    /**
     * Resets the field bits and clears the eight data fields, leaving the float values as they are
     *
     * @return reference to caller to allow chaining
     */
    @Override
    public FloatDataMessage clearQuick() {
        if (isEmpty()) return this;
        // Leaving the floats as they are is harmless because every reader checks a float's bit
        // first, and merging and parsing write the value whenever they set its bit.
        memoizedSize = -1;
        bitField0 = 0;
        data1.a_2();
        data2.a_2();
        data3.a_2();
        data4.a_2();
        data5.a_2();
        data6.a_2();
        data7.a_2();
        data8.a_2();
        return this;
    }

    /**
     * Check value equality with another message of the same type
     */
    @Override
    public boolean equals(final Object o) {
        // Identical references are equal at once; any object that is not a FloatDataMessage,
        // including null, is unequal.
        if (o == this) return true;
        if (!(o instanceof FloatDataMessage)) {
            return false;
        }

        FloatDataMessage other = (FloatDataMessage) o;
        // The presence bits must match exactly; after that only present fields are compared, so
        // values left under cleared bits are ignored and a message emptied by clearQuick equals
        // one emptied by clear.
        return (bitField0 == other.bitField0) &&

                (!hasFloat1() || Floats.isEqual(float1, other.float1)) &&

                (!hasFloat2() || Floats.isEqual(float2, other.float2)) &&

                (!hasFloat3() || Floats.isEqual(float3, other.float3)) &&

                (!hasFloat4() || Floats.isEqual(float4, other.float4)) &&

                (!hasFloat5() || Floats.isEqual(float5, other.float5)) &&

                (!hasFloat6() || Floats.isEqual(float6, other.float6)) &&

                (!hasFloat7() || Floats.isEqual(float7, other.float7)) &&

                (!hasFloat8() || Floats.isEqual(float8, other.float8)) &&


                (!hasData1() || data1.equals(other.data1)) &&

                (!hasData2() || data2.equals(other.data2)) &&

                (!hasData3() || data3.equals(other.data3)) &&

                (!hasData4() || data4.equals(other.data4)) &&

                (!hasData5() || data5.equals(other.data5)) &&

                (!hasData6() || data6.equals(other.data6)) &&

                (!hasData7() || data7.equals(other.data7)) &&

                (!hasData8() || data8.equals(other.data8));
    }

    /**
     * Writes each present field as its tag followed by its value, in bit order, and writes nothing
     * for an empty message. Every tag written here is one that mergeFrom(CodedInput) matches, for
     * example 13 for float1 and 90 for data1.
     */
    @Override
    public void writeTo(final CodedOutput output)
            throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // The float goes straight after its one-byte tag; computeSerializedSize counts this
            // pair as 5 bytes.
            output.writeRawByte((byte) 13);
            output.writeFloatNoTag(float1);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(float2);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(float3);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) 37);
            output.writeFloatNoTag(float4);
        }
        if ((bitField0 & 0x00000010) != 0) {
            output.writeRawByte((byte) 45);
            output.writeFloatNoTag(float5);
        }
        if ((bitField0 & 0x00000020) != 0) {
            output.writeRawByte((byte) 53);
            output.writeFloatNoTag(float6);
        }
        if ((bitField0 & 0x00000040) != 0) {
            output.writeRawByte((byte) 61);
            output.writeFloatNoTag(float7);
        }
        if ((bitField0 & 0x00000080) != 0) {
            output.writeRawByte((byte) 69);
            output.writeFloatNoTag(float8);
        }
        // data1 to data5 take a one-byte tag, and each holder is then handed to output.a.
        if ((bitField0 & 0x00000100) != 0) {
            output.writeRawByte((byte) 90);
            output.a(data1);
        }
        if ((bitField0 & 0x00000200) != 0) {
            output.writeRawByte((byte) 98);
            output.a(data2);
        }
        if ((bitField0 & 0x00000400) != 0) {
            output.writeRawByte((byte) 106);
            output.a(data3);
        }
        if ((bitField0 & 0x00000800) != 0) {
            output.writeRawByte((byte) 114);
            output.a(data4);
        }
        if ((bitField0 & 0x00001000) != 0) {
            output.writeRawByte((byte) 122);
            output.a(data5);
        }
        if ((bitField0 & 0x00002000) != 0) {
            // 386 is 0x0182, written low byte first as 0x82 0x01, the two-byte varint of tag 130
            // that mergeFrom matches for data6; 394 and 402 likewise give 138 and 146 for data7
            // and data8.
            output.writeRawLittleEndian16((short) 386);
            output.a(data6);
        }
        if ((bitField0 & 0x00004000) != 0) {
            output.writeRawLittleEndian16((short) 394);
            output.a(data7);
        }
        if ((bitField0 & 0x00008000) != 0) {
            output.writeRawLittleEndian16((short) 402);
            output.a(data8);
        }
    }

    /**
     * Get the byte size of this message's values
     *
     * @return byte size of this message
     */
    @Override
    protected int computeSerializedSize() {
        // Must match writeTo(CodedOutput) byte for byte. Each float costs 5 bytes, one tag byte
        // plus 4 for its value. Each data field costs its tag bytes, one for data1..data5 and two
        // for data6..data8, plus what CodedOutput.a_5 reports for that holder. Example: only
        // float1 and float3 present gives 5 + 5 = 10.
        int h = 0;

        if ((bitField0 & 0x00000001) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000002) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000004) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000008) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000010) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000020) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000040) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000080) != 0) {
            h += 5;
        }
        if ((bitField0 & 0x00000100) != 0) {
            h += 1 + CodedOutput.a_5(data1);
        }
        if ((bitField0 & 0x00000200) != 0) {
            h += 1 + CodedOutput.a_5(data2);
        }
        if ((bitField0 & 0x00000400) != 0) {
            h += 1 + CodedOutput.a_5(data3);
        }
        if ((bitField0 & 0x00000800) != 0) {
            h += 1 + CodedOutput.a_5(data4);
        }
        if ((bitField0 & 0x00001000) != 0) {
            h += 1 + CodedOutput.a_5(data5);
        }
        if ((bitField0 & 0x00002000) != 0) {
            // Two tag bytes here, matching the writeRawLittleEndian16 call for this field.
            h += 2 + CodedOutput.a_5(data6);
        }
        if ((bitField0 & 0x00004000) != 0) {
            h += 2 + CodedOutput.a_5(data7);
        }
        if ((bitField0 & 0x00008000) != 0) {
            h += 2 + CodedOutput.a_5(data8);
        }
        return h;
    }

    /**
     * Write all values to the structured writer
     *
     * @param writer structured writer
     */
    @Override
    public void writeTo(final FieldWriter writer) throws IOException {
        // Fields appear between beginObject and endObject in bit order, named by the FloatDataKeys
        // constants; an empty message still produces the begin and end calls.
        writer.beginObject();

        if ((bitField0 & 0x00000001) != 0) {
            writer.writeFloat(FloatDataKeys.float1Key, float1);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.writeFloat(FloatDataKeys.float2Key, float2);
        }
        if ((bitField0 & 0x00000004) != 0) {
            writer.writeFloat(FloatDataKeys.float3Key, float3);
        }
        if ((bitField0 & 0x00000008) != 0) {
            writer.writeFloat(FloatDataKeys.float4Key, float4);
        }
        if ((bitField0 & 0x00000010) != 0) {
            writer.writeFloat(FloatDataKeys.float5Key, float5);
        }
        if ((bitField0 & 0x00000020) != 0) {
            writer.writeFloat(FloatDataKeys.float6Key, float6);
        }
        if ((bitField0 & 0x00000040) != 0) {
            writer.writeFloat(FloatDataKeys.float7Key, float7);
        }
        if ((bitField0 & 0x00000080) != 0) {
            writer.writeFloat(FloatDataKeys.float8Key, float8);
        }
        // Data fields go through writer.a with their key, unlike the floats, which use writeFloat.
        if ((bitField0 & 0x00000100) != 0) {
            writer.a(FloatDataKeys.data1Key, data1);
        }
        if ((bitField0 & 0x00000200) != 0) {
            writer.a(FloatDataKeys.data2Key, data2);
        }
        if ((bitField0 & 0x00000400) != 0) {
            writer.a(FloatDataKeys.data3Key, data3);
        }
        if ((bitField0 & 0x00000800) != 0) {
            writer.a(FloatDataKeys.data4Key, data4);
        }
        if ((bitField0 & 0x00001000) != 0) {
            writer.a(FloatDataKeys.data5Key, data5);
        }
        if ((bitField0 & 0x00002000) != 0) {
            writer.a(FloatDataKeys.data6Key, data6);
        }
        if ((bitField0 & 0x00004000) != 0) {
            writer.a(FloatDataKeys.data7Key, data7);
        }
        if ((bitField0 & 0x00008000) != 0) {
            writer.a(FloatDataKeys.data8Key, data8);
        }
        writer.endObject();
    }

    /**
     * A fresh instance has no bits set, so copyFrom copies everything when this is non-empty and
     * leaves a fresh empty instance when this is empty.
     */
    private FloatDataMessage copy() {
        return new FloatDataMessage().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on the presence bits, not on the stored values, which may be
        // stale after clearQuick.
        return bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException when other is a different message type.
        return mergeFrom((FloatDataMessage) other);
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input)
            throws IOException {
        // Parsing merges into this message: nothing is cleared first, and fields absent from the
        // input keep their values and bits.
        FloatDataMessage this_ = this;
        // The first tag is read before the loop, and each case reads the tag after its own value,
        // so the switch always dispatches on a tag that has already been read.
        int tag = input.readTag();
        scan:
        while (true) {
            // Cases follow the order writeTo emits. When the tag just read is the next expected
            // one, a case falls straight through into the next case; otherwise break leaves the
            // switch and the loop dispatches the new tag. Example: input holding float1, float2
            // and then data1 enters case 13, falls into 21, reads 90, which is not 29, breaks, and
            // the loop jumps to case 90.
            switch (tag) {
                case 0: {
                    break scan; //done reading
                }

                case 13: {
                    // A repeated float tag overwrites the earlier value; the bit is set only after
                    // the read, so a read that throws leaves the bit as it was.
                    this_.float1 = input.readFloat();
                    this_.bitField0 |= 0x00000001;
                    tag = input.readTag();
                    if (tag != 21) break; // manually handle next already
                }
                case 21: {
                    this_.float2 = input.readFloat();
                    this_.bitField0 |= 0x00000002;
                    tag = input.readTag();
                    if (tag != 29) break; // manually handle next already
                }
                case 29: {
                    this_.float3 = input.readFloat();
                    this_.bitField0 |= 0x00000004;
                    tag = input.readTag();
                    if (tag != 37) break; // manually handle next already
                }
                case 37: {
                    this_.float4 = input.readFloat();
                    this_.bitField0 |= 0x00000008;
                    tag = input.readTag();
                    if (tag != 45) break; // manually handle next already
                }
                case 45: {
                    this_.float5 = input.readFloat();
                    this_.bitField0 |= 0x00000010;
                    tag = input.readTag();
                    if (tag != 53) break; // manually handle next already
                }
                case 53: {
                    this_.float6 = input.readFloat();
                    this_.bitField0 |= 0x00000020;
                    tag = input.readTag();
                    if (tag != 61) break; // manually handle next already
                }
                case 61: {
                    this_.float7 = input.readFloat();
                    this_.bitField0 |= 0x00000040;
                    tag = input.readTag();
                    if (tag != 69) break; // manually handle next already
                }
                case 69: {
                    this_.float8 = input.readFloat();
                    this_.bitField0 |= 0x00000080;
                    tag = input.readTag();
                    if (tag != 90) break; // manually handle next already
                }
                case 90: {
                    // The holder is handed to input.a, and its bit is set only after that call
                    // returns without throwing.
                    input.a(this_.data1);
                    this_.bitField0 |= 0x00000100;
                    tag = input.readTag();
                    if (tag != 98) break; // manually handle next already
                }
                case 98: {
                    input.a(this_.data2);
                    this_.bitField0 |= 0x00000200;
                    tag = input.readTag();
                    if (tag != 106) break; // manually handle next already
                }
                case 106: {
                    input.a(this_.data3);
                    this_.bitField0 |= 0x00000400;
                    tag = input.readTag();
                    if (tag != 114) break; // manually handle next already
                }
                case 114: {
                    input.a(this_.data4);
                    this_.bitField0 |= 0x00000800;
                    tag = input.readTag();
                    if (tag != 122) break; // manually handle next already
                }
                case 122: {
                    input.a(this_.data5);
                    this_.bitField0 |= 0x00001000;
                    tag = input.readTag();
                    if (tag != 130) break; // manually handle next already
                }
                case 130: {
                    input.a(this_.data6);
                    this_.bitField0 |= 0x00002000;
                    tag = input.readTag();
                    if (tag != 138) break; // manually handle next already
                }
                case 138: {
                    input.a(this_.data7);
                    this_.bitField0 |= 0x00004000;
                    tag = input.readTag();
                    if (tag != 146) break; // manually handle next already
                }
                // The last known field has no successor, so only an end tag stops the scan here;
                // any other tag goes back through the switch.
                case 146: {
                    input.a(this_.data8);
                    this_.bitField0 |= 0x00008000;
                    tag = input.readTag();
                    if (tag != 0) break; // manually handle end of parsing already
                    break scan; // done reading input after final case
                }
                default: {
                    // Unknown tags are skipped; when skipField returns false, parsing stops and
                    // the fields read so far are kept.
                    if (!input.skipField(tag)) {
                        break scan; //done reading
                    }
                    tag = input.readTag();
                    break; // continue reading
                }
            }
        }
        return this_;
    }

    @Override
    public MessageBase copyFrom(final MessageBase other) {
        // Same cast rule as mergeFrom(MessageBase): a different message type throws
        // ClassCastException.
        return copyFrom((FloatDataMessage) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds the result with copyFrom instead of Object.clone, so this body never throws
        // CloneNotSupportedException despite the declaration.
        return copy();
    }
}
