/*
 * Holds a message with three optional boolean fault flags and a repeated list of detail strings,
 * and tracks which fields are present in bitField0 bits 0x1, 0x2, 0x4 and 0x8. Every operation
 * checks those bits rather than the field values: binary writing and reading, size computation,
 * merging, copying, equality and printing. A field whose bit is clear is treated as absent even if
 * its value is stale. Reading and merging add to the current content, so callers wanting a fresh
 * message call clear or clearQuick first.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class FaultStatus extends MessageBase implements Cloneable {

    /**
     * The constructor is private, so this is the way to obtain an instance, and the new message
     * starts with every presence bit clear.
     */
    public static FaultStatus newInstance() {
        return new FaultStatus();
    }

    /**
     * Each presence check reads one bit of bitField0. The bit, not the boolean value, decides
     * whether a field is written, printed, compared or merged.
     */
    private boolean hasConfigFault() {
        return (bitField0 & 0x00000001) != 0;
    }

    private boolean configFault = false;

    private boolean hasInvalidCalibration() {
        return (bitField0 & 0x00000002) != 0;
    }

    private boolean invalidCalibration = false;

    private boolean hasHardwareFault() {
        return (bitField0 & 0x00000004) != 0;
    }

    private boolean hardwareFault = false;

    private boolean hasVerboseDetails() {
        return (bitField0 & 0x00000008) != 0;
    }

    /**
     * The list is final and is cleared, copied into and appended to in place rather than replaced,
     * so it stays the same object for the life of the message.
     */
    private final LazyStringList verboseDetails = LazyStringList.newInstance();

    private FaultStatus() {
    }

    @Override
    public FaultStatus clear() {
        // Skips all work when no presence bit is set; otherwise resets memoizedSize to -1 because
        // the content is about to change.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        // Unlike clearQuick, this also puts the boolean values back to false.
        configFault = false;
        invalidCalibration = false;
        hardwareFault = false;
        verboseDetails.clear();
        return this;
    }

    public FaultStatus copyFrom(FaultStatus other) {
        memoizedSize = other.memoizedSize;
        // When both bitFields are zero there is nothing to copy. Otherwise the boolean values are
        // copied even where their bits are clear, so the two messages match field for field.
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            configFault = other.configFault;
            invalidCalibration = other.invalidCalibration;
            hardwareFault = other.hardwareFault;
            verboseDetails.copyFrom(other.verboseDetails);
        }
        return this;
    }

    @Override
    public FaultStatus clearQuick() {
        // Drops only the presence bits and the list entries. The boolean values keep their old
        // contents but stay invisible, because every reader checks the bits first.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        verboseDetails.clear();
        return this;
    }

    /**
     * Copies only the fields present in other and leaves the rest untouched. Booleans are
     * overwritten, while detail strings are appended: merging ["b"] into a message holding ["a"]
     * gives ["a", "b"].
     */
    public FaultStatus mergeFrom(FaultStatus other) {
        if (other.isEmpty())
            return this;
        memoizedSize = -1;
        if (other.hasConfigFault()) {
            bitField0 |= 0x00000001;
            configFault = other.configFault;
        }
        if (other.hasInvalidCalibration()) {
            bitField0 |= 0x00000002;
            invalidCalibration = other.invalidCalibration;
        }
        if (other.hasHardwareFault()) {
            bitField0 |= 0x00000004;
            hardwareFault = other.hardwareFault;
        }
        if (other.hasVerboseDetails()) {
            bitField0 |= 0x00000008;
            verboseDetails.addAll(other.verboseDetails);
        }
        return this;
    }

    @Override
    public MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException when given any other message type.
        return mergeFrom((FaultStatus) other);
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        // Fields go out in field-number order, each as a one-byte tag followed by its value. A
        // clear bit produces no bytes.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 8);
            output.writeBoolNoTag(configFault);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 16);
            output.writeBoolNoTag(invalidCalibration);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 24);
            output.writeBoolNoTag(hardwareFault);
        }
        if ((bitField0 & 0x00000008) != 0) {
            // Every list entry gets its own tag byte, so an empty list with its bit set writes
            // nothing.
            for (int i = 0; i < verboseDetails.length(); i++) {
                output.writeRawByte((byte) 122);
                output.writeStringNoTag(verboseDetails.get(i));
            }
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;

        // Each present boolean costs two bytes, one tag and one value, matching writeTo. With
        // configFault and hardwareFault present the size is 4.
        if ((bitField0 & 0x00000001) != 0)
            size += 2;
        if ((bitField0 & 0x00000002) != 0)
            size += 2;
        if ((bitField0 & 0x00000004) != 0)
            size += 2;
        // Adds one tag byte per string, plus whatever computeStringListSize returns for the
        // strings themselves.
        if ((bitField0 & 0x00000008) != 0)
            size += 1 * verboseDetails.length() + CodedOutput.computeRepeatedStringSizeNoTag(verboseDetails);
        return size;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        // Tags: 8, 16, 24 are bool fields 1-3; 122 is the length-delimited field 15
        int tag = input.readTag();
        // Each case consumes its field and fetches the next tag itself. Tag 0 ends the input and
        // returns the message as built so far.
        while (true) {
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    configFault = input.readBool();
                    bitField0 |= 0x00000001;
                    tag = input.readTag();
                    break;
                case 16:
                    invalidCalibration = input.readBool();
                    bitField0 |= 0x00000002;
                    tag = input.readTag();
                    break;
                case 24:
                    hardwareFault = input.readBool();
                    bitField0 |= 0x00000004;
                    tag = input.readTag();
                    break;
                case 122:
                    // readRepeatedString fills verboseDetails and hands back the tag that follows,
                    // which is why this case makes no readTag call of its own.
                    tag = input.readRepeatedString(verboseDetails, tag);
                    bitField0 |= 0x00000008;
                    break;
                default:
                    // Unknown tags are skipped. If skipField returns false, reading stops and the
                    // message read so far is returned.
                    if (!input.skipField(tag)) return this;
                    tag = input.readTag();
                    break;
            }
        }
    }

    /**
     * Creates a fresh instance filled by copyFrom. Both duplicate and clone use it, so clone never
     * actually throws CloneNotSupportedException.
     */
    private FaultStatus copy() {
        return new FaultStatus().copyFrom(this);
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase copyFrom(final MessageBase other) {
        return copyFrom((FaultStatus) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FaultStatus)) return false;
        FaultStatus other = (FaultStatus) o;
        // Messages with different presence bits are unequal. After that only present fields are
        // compared, so values left stale by clearQuick do not affect the result.
        if (bitField0 != other.bitField0) return false;

        if (hasConfigFault() && configFault != other.configFault) return false;
        if (hasInvalidCalibration() && invalidCalibration != other.invalidCalibration) return false;
        if (hasHardwareFault() && hardwareFault != other.hardwareFault) return false;
        return !hasVerboseDetails() || verboseDetails.equals(other.verboseDetails);
    }

    @Override
    public void writeTo(final FieldWriter writer) throws IOException {
        // Emits only present fields, keyed by the FaultFields constants. An empty message prints
        // as an empty object.
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0)
            writer.writeBool(FaultFields.configFault, configFault);
        if ((bitField0 & 0x00000002) != 0)
            writer.writeBool(FaultFields.invalidCalibration, invalidCalibration);
        if ((bitField0 & 0x00000004) != 0)
            writer.writeBool(FaultFields.hardwareFault, hardwareFault);
        if ((bitField0 & 0x00000008) != 0)
            writer.writeRepeatedString(FaultFields.verboseDetails, verboseDetails);
        writer.endObject();
    }

}
