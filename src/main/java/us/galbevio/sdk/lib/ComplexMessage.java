/*
 * Holds six optional fields and converts them to and from a tagged binary encoding. mergeFrom
 * fills fields from a CodedInput, writeTo emits them to a CodedOutput, and computeSerializedSize
 * predicts how many bytes that output takes. A field counts as present only while its bit in
 * presenceBits is on. mergeFrom sets the bit, clear turns every bit off, and equals, writeTo and
 * computeSerializedSize all test the same bit. writeTo and computeSerializedSize must check
 * identical bits with identical field numbers, or the computed size will not match the bytes
 * written.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Arrays;

public final class ComplexMessage extends MessageBase {

    // Bitfield of which fields are set
    private int presenceBits;

    private int kind;

    private int index;

    private int count;

    private byte[] payload;

    private int priority;

    private String label;

    public ComplexMessage() {
        clear();
    }

    public ComplexMessage clear() {
        presenceBits = 0;
        kind = 0;
        index = 0;
        count = 0;
        payload = WireFormatUtil.EMPTY_BYTES;
        priority = 0;
        // label is reset to "" rather than null because equals and hashCode call label.equals and
        // label.hashCode without a null check.
        label = "";


        memoizedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof ComplexMessage)) { return false; }
        ComplexMessage other = (ComplexMessage) o;
        // Equality needs, field by field, the same presence bit and the same value. For example, a
        // message with kind read as 0 and a cleared one both hold kind 0, but they differ on bit
        // 0x1 and are unequal. Payloads are compared by content through Arrays.equals.
        return (((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) && (kind == other.kind)) &&
         (((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) && (index == other.index)) &&
         (((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)) && (count == other.count)) &&
         (((presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)) && (Arrays.equals(payload, other.payload))) &&
         (((presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)) && (priority == other.priority)) &&
         (((presenceBits & 0x00000020) == (other.presenceBits & 0x00000020)) && (label.equals(other.label)));
    }

    @Override
    public int hashCode() {
        // Values are hashed without their presence bits, so the two messages in the example above
        // share a hash. This is still consistent, because equal messages hold equal values.
        int hashCode = 17;
        hashCode = 31 * hashCode + getClass().getName().hashCode();
        hashCode = 31 * hashCode + kind ;
        hashCode = 31 * hashCode + index ;
        hashCode = 31 * hashCode + count ;
        hashCode = 31 * hashCode + Arrays.hashCode(payload);
        hashCode = 31 * hashCode + priority ;
        hashCode = 31 * hashCode + label.hashCode();
        return hashCode;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        
        // Fields go out in ascending field-number order (1, 2, 3, 8, 10, 11), and an unset field
        // writes nothing. Whatever MessageBase.writeTo emits follows the declared fields.
        if ((presenceBits & 0x00000001) != 0) { output.writeEnum(1, kind); }
        
        if ((presenceBits & 0x00000002) != 0) { output.writeUInt32(2, index); }
        
        if ((presenceBits & 0x00000004) != 0) { output.writeUInt32(3, count); }
        
        if ((presenceBits & 0x00000008) != 0) { output.writeBytes(8, payload); }
        
        if ((presenceBits & 0x00000010) != 0) { output.writeEnum(10, priority); }
        
        if ((presenceBits & 0x00000020) != 0) { output.writeString(11, label); }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // The total starts from the inherited size so that it also covers what super.writeTo
        // appends. Each term below mirrors one write in writeTo.
        int size = super.computeSerializedSize();
        
        if ((presenceBits & 0x00000001) != 0) { size += CodedOutput.computeEnumSize(1, kind); }
        
        if ((presenceBits & 0x00000002) != 0) { size += CodedOutput.computeUInt32Size(2, index); }
        
        if ((presenceBits & 0x00000004) != 0) { size += CodedOutput.computeUInt32Size(3, count); }
        
        if ((presenceBits & 0x00000008) != 0) { size += CodedOutput.computeBytesSize(8, payload); }
        
        if ((presenceBits & 0x00000010) != 0) { size += CodedOutput.computeEnumSize(10, priority); }
        
        if ((presenceBits & 0x00000020) != 0) { size += CodedOutput.computeStringSize(11, label); }

        return size;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, ORed with the wire type. 8, 16
            // and 24 are fields 1 to 3 as varints. 66 is field 8 length-delimited (8 << 3 | 2). 80
            // is field 10 as a varint, and 90 is field 11 length-delimited.
            final int tag = input.readTag();
            switch (tag) {
                // No field number maps to tag 0, so it ends parsing and returns the message as
                // filled so far.
                case 0:
                    return this;

                case 8: {
                    // Unknown enum values are ignored
                    final int value = input.readEnum();
                    // A value outside 0..3, such as 5, is read and then dropped. kind keeps its
                    // earlier value, and bit 0x1 stays as it was.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            kind = value;
                            presenceBits |= 0x00000001;
                            break;
                    }
                     break;
                }

                case 16: {
                    // When a field appears more than once, each occurrence overwrites the last, so
                    // the final one wins.
                    index = input.readUInt32();
                    presenceBits |= 0x00000002;
                    break;
                }

                case 24: {
                    count = input.readUInt32();
                    presenceBits |= 0x00000004;
                    break;
                }

                case 66: {
                    payload = input.readBytes();
                    presenceBits |= 0x00000008;
                    break;
                }

                case 80: {
                    final int value = input.readEnum();
                    // priority accepts only 0..2, so a 3 is discarded the same way as an unknown
                    // kind.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            priority = value;
                            presenceBits |= 0x00000010;
                            break;
                    }
                     break;
                }

                case 90: {
                    label = input.readString();
                    presenceBits |= 0x00000020;
                    break;
                }

                default:

                    // Any other tag is handed to skipField, and a false result stops the loop with
                    // the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
