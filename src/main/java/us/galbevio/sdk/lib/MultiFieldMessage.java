/*
 * Reads and writes an eight-field message in a tagged binary encoding. The fields are three
 * unsigned ids, a flag, an enum mode, a byte array, an enum priority and a string. presenceBits
 * records which fields were seen. mergeFrom sets the bits, clear resets them, and equals, writeTo
 * and computeSerializedSize test them. Bit positions do not follow field numbers, so each method
 * pairs masks and numbers by hand, and writeTo and computeSerializedSize must use the same pairs.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Arrays;

public final class MultiFieldMessage extends MessageBase {

    // Bitfield of which fields are set
    private int presenceBits;

    private int firstId;

    private int secondId;

    private int thirdId;

    private boolean enabled;

    private int mode;

    private byte[] data;

    private int priority;

    private String label;

    public MultiFieldMessage() {
        clear();
    }

    public MultiFieldMessage clear() {
        presenceBits = 0;
        mode = 0;
        firstId = 0;
        secondId = 0;
        thirdId = 0;
        enabled = false;
        // data starts as the shared EMPTY_BYTES array and label as "", so label.equals and
        // label.hashCode never meet null.
        data = WireFormatUtil.EMPTY_BYTES;
        priority = 0;
        label = "";


        memoizedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof MultiFieldMessage)) { return false; }
        MultiFieldMessage other = (MultiFieldMessage) o;
        // Every field needs both a matching presence bit and a matching value. Arrays.equals
        // compares data by content, not by identity.
        return (((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) && (mode == other.mode)) &&
         (((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) && (firstId == other.firstId)) &&
         (((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)) && (secondId == other.secondId)) &&
         (((presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)) && (thirdId == other.thirdId)) &&
         (((presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)) && (enabled == other.enabled)) &&
         (((presenceBits & 0x00000020) == (other.presenceBits & 0x00000020)) && (Arrays.equals(data, other.data))) &&
         (((presenceBits & 0x00000040) == (other.presenceBits & 0x00000040)) && (priority == other.priority)) &&
         (((presenceBits & 0x00000080) == (other.presenceBits & 0x00000080)) && (label.equals(other.label)));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Presence bits are not hashed, which stays consistent because equal messages carry equal
        // values. enabled adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        hashCode = 31 * hashCode + getClass().getName().hashCode();
        hashCode = 31 * hashCode + mode ;
        hashCode = 31 * hashCode + firstId ;
        hashCode = 31 * hashCode + secondId ;
        hashCode = 31 * hashCode + thirdId ;
        hashCode = 31 * hashCode + (enabled ? 1231 : 1237);
        hashCode = 31 * hashCode + Arrays.hashCode(data);
        hashCode = 31 * hashCode + priority ;
        hashCode = 31 * hashCode + label.hashCode();
        return hashCode;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        
        // Writes go by field number (1, 2, 3, 4, 5, 8, 10, 11), not by bit. That is why mask 0x2
        // comes first and mode's 0x1 appears fifth.
        if ((presenceBits & 0x00000002) != 0) { output.writeUInt32(1, firstId); }
        
        if ((presenceBits & 0x00000004) != 0) { output.writeUInt32(2, secondId); }
        
        if ((presenceBits & 0x00000008) != 0) { output.writeUInt32(3, thirdId); }
        
        if ((presenceBits & 0x00000010) != 0) { output.writeBool(4, enabled); }
        
        if ((presenceBits & 0x00000001) != 0) { output.writeEnum(5, mode); }
        
        if ((presenceBits & 0x00000020) != 0) { output.writeBytes(8, data); }
        
        if ((presenceBits & 0x00000040) != 0) { output.writeEnum(10, priority); }
        
        if ((presenceBits & 0x00000080) != 0) { output.writeString(11, label); }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the inherited size so that what super.writeTo appends is counted.
        int size = super.computeSerializedSize();
        
        if ((presenceBits & 0x00000002) != 0) { size += CodedOutput.computeUInt32Size(1, firstId); }
        
        if ((presenceBits & 0x00000004) != 0) { size += CodedOutput.computeUInt32Size(2, secondId); }
        
        if ((presenceBits & 0x00000008) != 0) { size += CodedOutput.computeUInt32Size(3, thirdId); }
        
        // computeBoolSize takes no value, because a bool is always one byte after its tag.
        if ((presenceBits & 0x00000010) != 0) { size += CodedOutput.computeBoolSize(4); }
        
        if ((presenceBits & 0x00000001) != 0) { size += CodedOutput.computeEnumSize(5, mode); }
        
        if ((presenceBits & 0x00000020) != 0) { size += CodedOutput.computeBytesSize(8, data); }
        
        if ((presenceBits & 0x00000040) != 0) { size += CodedOutput.computeEnumSize(10, priority); }
        
        if ((presenceBits & 0x00000080) != 0) { size += CodedOutput.computeStringSize(11, label); }

        return size;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // 8, 16, 24, 32 and 40 are fields 1 to 5 as varints. 66 is field 8 length-delimited (8
            // << 3 | 2). 80 is field 10 varint, and 90 is field 11 length-delimited. Unlike the
            // other message classes, tag 8 here carries firstId, not an enum.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                case 8: {
                    firstId = input.readUInt32();
                    presenceBits |= 0x00000002;
                    break;
                }

                case 16: {
                    secondId = input.readUInt32();
                    presenceBits |= 0x00000004;
                    break;
                }

                case 24: {
                    thirdId = input.readUInt32();
                    presenceBits |= 0x00000008;
                    break;
                }

                case 32: {
                    enabled = input.readBool();
                    presenceBits |= 0x00000010;
                    break;
                }

                case 40: {
                    // Unknown enum values are ignored
                    final int value = input.readEnum();
                    // mode accepts 0..3. A value such as 9 leaves mode and bit 0x1 as they were.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            mode = value;
                            presenceBits |= 0x00000001;
                            break;
                    }
                     break;
                }

                case 66: {
                    data = input.readBytes();
                    presenceBits |= 0x00000020;
                    break;
                }

                case 80: {
                    final int value = input.readEnum();
                    // priority accepts only 0..2, so a 3 is discarded.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            priority = value;
                            presenceBits |= 0x00000040;
                            break;
                    }
                     break;
                }

                case 90: {
                    label = input.readString();
                    presenceBits |= 0x00000080;
                    break;
                }

                default:

                    // Other tags are skipped, and parsing stops when skipField returns false.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
