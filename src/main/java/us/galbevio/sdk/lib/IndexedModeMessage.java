/*
 * Reads and writes a four-field message in a tagged binary encoding. mode and priority are enums,
 * index is an unsigned varint, and label is a string. presenceBits records which fields were read.
 * mergeFrom sets those bits, clear turns them all off, and equals, writeTo and
 * computeSerializedSize decide each field by its bit. writeTo and computeSerializedSize must agree
 * field for field so that the size matches the output.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class IndexedModeMessage extends MessageBase {

    // Bitfield of which fields are set
    private int presenceBits;

    private int mode;

    private int index;

    private int priority;

    private String label;

    public IndexedModeMessage() {
        clear();
    }

    public IndexedModeMessage clear() {
        presenceBits = 0;
        mode = 0;
        index = 0;
        priority = 0;
        // An empty string rather than null lets equals and hashCode call methods on label
        // directly.
        label = "";


        memoizedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof IndexedModeMessage)) { return false; }
        IndexedModeMessage other = (IndexedModeMessage) o;
        // Each field must match both in presence and in value. A mode read as 0 is therefore
        // unequal to an unset mode, even though both hold 0.
        return (((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) && (mode == other.mode)) &&
         (((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) && (index == other.index)) &&
         (((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)) && (priority == other.priority)) &&
         (((presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)) && (label.equals(other.label)));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Presence bits are left out of the hash. This is acceptable, because equal messages
        // always hold equal values and so hash alike.
        hashCode = 31 * hashCode + getClass().getName().hashCode();
        hashCode = 31 * hashCode + mode ;
        hashCode = 31 * hashCode + index ;
        hashCode = 31 * hashCode + priority ;
        hashCode = 31 * hashCode + label.hashCode();
        return hashCode;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        
        // The field numbers written are 1, 2, 10 and 11. There are gaps between them, so a new
        // field must take an unused number and matching tag.
        if ((presenceBits & 0x00000001) != 0) { output.writeEnum(1, mode); }
        
        if ((presenceBits & 0x00000002) != 0) { output.writeUInt32(2, index); }
        
        if ((presenceBits & 0x00000004) != 0) { output.writeEnum(10, priority); }
        
        if ((presenceBits & 0x00000008) != 0) { output.writeString(11, label); }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the inherited size so that it covers what super.writeTo adds after these
        // fields.
        int size = super.computeSerializedSize();
        
        if ((presenceBits & 0x00000001) != 0) { size += CodedOutput.computeEnumSize(1, mode); }
        
        if ((presenceBits & 0x00000002) != 0) { size += CodedOutput.computeUInt32Size(2, index); }
        
        if ((presenceBits & 0x00000004) != 0) { size += CodedOutput.computeEnumSize(10, priority); }
        
        if ((presenceBits & 0x00000008) != 0) { size += CodedOutput.computeStringSize(11, label); }

        return size;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // Tags are field << 3 | wire type: 8 is field 1 varint, 16 is field 2 varint, 80 is
            // field 10 varint, and 90 is field 11 length-delimited (11 << 3 | 2).
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                case 8: {
                    // Unknown enum values are ignored
                    final int value = input.readEnum();
                    // mode accepts 0..3. Any other value, such as 7, leaves mode and bit 0x1
                    // untouched.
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

                case 16: {
                    index = input.readUInt32();
                    presenceBits |= 0x00000002;
                    break;
                }

                case 80: {
                    final int value = input.readEnum();
                    // priority accepts only 0..2. A 3 is consumed from the input but not stored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            priority = value;
                            presenceBits |= 0x00000004;
                            break;
                    }
                     break;
                }

                case 90: {
                    label = input.readString();
                    presenceBits |= 0x00000008;
                    break;
                }

                default:

                    // Unknown tags go to skipField. Parsing ends early when it returns false.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
