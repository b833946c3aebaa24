/*
 * Holds a message with four text fields and an integer priority, and moves it to and from a tagged
 * wire format through CodedOutput and CodedInput. One bit of bitField marks each field as present
 * or absent. Setters and mergeFrom store a value and set its bit, and writeTo and
 * computeSerializedSize emit or count only fields whose bit is set. Those two use the same order
 * and field numbers, so they must change together. mergeFrom reads tags built as field number
 * times eight plus wire type, so field 1 arrives as tag 10 and field 10 as tag 80. The constructor
 * runs clear to set the defaults.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EnumTextMessage extends MessageBase {

    /**
     * Presence bits: 1 name, 2 label, 4 description, 8 notes, 16 priority. A field is written out
     * only when its bit is set, and equals compares the bits too.
     */
    private int bitField;

    private String name;

    public final String getName() {
        return name;
    }

    public final EnumTextMessage setName(String value) {
        // Refusing null keeps every string field non-null, which equals and hashCode rely on when
        // they call methods on the fields without checks.
        if (value == null) throw new NullPointerException();
        this.name = value;
        bitField |= 1;
        return this;
    }

    private String label;

    public final String getLabel() {
        return label;
    }

    public final EnumTextMessage setLabel(String value) {
        if (value == null) throw new NullPointerException();
        this.label = value;
        bitField |= 2;
        return this;
    }

    private String description;

    private String notes;

    private int priority;

    public final int getPriority() {
        return priority;
    }

    /**
     * Sets the value to 0 rather than the 2 used by clear, and drops bit 16 so writeTo no longer
     * emits field 10.
     */
    public final EnumTextMessage clearPriority() {
        priority = 0;
        bitField &= ~16;
        return this;
    }

    public final boolean hasPriority() {
        return ((bitField & 16) != 0);
    }

    public EnumTextMessage() {
        clear();
    }

    /**
     * Empties every string, sets priority to 2 and clears all presence bits, so a fresh message
     * writes none of its own fields even though getPriority returns 2. memoizedSize is set back to
     * -1 along with them.
     */
    public final EnumTextMessage clear() {
        bitField = 0;
        name = "";
        label = "";
        description = "";
        notes = "";
        priority = 2;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EnumTextMessage)) return false;

        final EnumTextMessage other = (EnumTextMessage) obj;

        // A field matches only if presence and value both agree, so a name set explicitly to "" is
        // unequal to a name left absent.
        if (
                (bitField & 1) != (other.bitField & 1)
                        || !name.equals(other.name)) return false;

        if (
                (bitField & 2) != (other.bitField & 2)
                        || !label.equals(other.label)) return false;

        if (
                (bitField & 4) != (other.bitField & 4)
                        || !description.equals(other.description)) return false;

        if (
                (bitField & 8) != (other.bitField & 8)
                        || !notes.equals(other.notes)) return false;

        if (
                (bitField & 16) != (other.bitField & 16)
                        || (priority != other.priority)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Presence bits are not mixed into the hash, but objects that equals accepts still hash
        // alike because their values match.
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + name.hashCode();
        hash = hash * 31 + label.hashCode();
        hash = hash * 31 + description.hashCode();
        hash = hash * 31 + notes.hashCode();
        hash = hash * 31 + priority;
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // The arguments are field numbers. The order 1, 2, 3, 4, 10 matches computeSerializedSize
        // and the tags that mergeFrom reads.
        if ((bitField & 1) != 0) output.writeString(1, name);

        if ((bitField & 2) != 0) output.writeString(2, label);

        if ((bitField & 4) != 0) output.writeString(3, description);

        if ((bitField & 8) != 0) output.writeString(4, notes);

        if ((bitField & 16) != 0) output.writeInt32(10, priority);

        // The base class writes after this message's own fields, and computeSerializedSize starts
        // from the base size to match this call.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if ((bitField & 1) != 0) {
            size += CodedOutput.computeStringSize(1, name);
        }

        if ((bitField & 2) != 0) {
            size += CodedOutput.computeStringSize(2, label);
        }

        if ((bitField & 4) != 0) {
            size += CodedOutput.computeStringSize(3, description);
        }

        if ((bitField & 8) != 0) {
            size += CodedOutput.computeStringSize(4, notes);
        }

        if ((bitField & 16) != 0) {
            size += CodedOutput.computeInt32Size(10, priority);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // A tag of 0 returns at once. Unknown tags go to skipField, and a false result also
            // returns the message as filled so far.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.skipField(tag)) return this;
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited string. Tags 18,
                // 26 and 34 follow the same pattern for fields 2 to 4.
                case 10: {
                    name = input.readString();
                    bitField |= 1;
                    break;
                }
                case 18: {
                    label = input.readString();
                    bitField |= 2;
                    break;
                }
                case 26: {
                    description = input.readString();
                    bitField |= 4;
                    break;
                }
                case 34: {
                    notes = input.readString();
                    bitField |= 8;
                    break;
                }
                case 80: {
                    // Tag 80 is field 10 as a varint (10*8+0). Only 0, 1 and 2 are stored. Any
                    // other number is read and dropped, leaving priority and bit 16 as they were:
                    // if 5 arrives, the earlier priority stays.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2: {
                            priority = value;
                            bitField |= 16;
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

}
