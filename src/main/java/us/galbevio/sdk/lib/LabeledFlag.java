/*
 * Holds a label, a unit and an enabled flag as a message with presence bits, and converts it to
 * and from the tagged wire format. There are no accessors here, so values and bits come only from
 * mergeFrom. writeTo and computeSerializedSize walk the same three bits, equals compares each bit
 * before its value, and clear(), which the constructor runs, restores the defaults.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Message with two string fields and a boolean flag.
 */
public final class LabeledFlag extends MessageBase {
    /**
     * Bit 1 marks label, bit 2 marks unit and bit 4 marks enabled.
     */
    private int presenceBits;
    
    private String label;
    
    private String unit;
    
    private boolean enabled;
    
    public LabeledFlag() {
        clear();
    }
    
    /**
     * Strings become "" rather than null, so equals and hashCode can call methods on them
     * directly.
     */
    public final LabeledFlag clear() {
        presenceBits = 0;
        label = "";
        unit = "";
        enabled = false;
        memoizedSize = -1;
        return this;
    }
    
    /**
     * Values are compared even when unset; this holds because only clear() removes bits, and it
     * also restores the defaults.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LabeledFlag)) return false;
        final LabeledFlag other = (LabeledFlag) obj;
        if ((presenceBits & 1) != (other.presenceBits & 1)) return false;
        if (!label.equals(other.label)) return false;
        if ((presenceBits & 2) != (other.presenceBits & 2)) return false;
        if (!unit.equals(other.unit)) return false;
        if ((presenceBits & 4) != (other.presenceBits & 4)) return false;
        if (enabled != other.enabled) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + unit.hashCode();
        // Uses the same constants that Boolean.hashCode uses for true and false.
        result = 31 * result + (enabled ? 1231 : 1237);
        return result;
    }
    
    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((presenceBits & 1) != 0) output.writeString(1, label);
        if ((presenceBits & 2) != 0) output.writeString(2, unit);
        if ((presenceBits & 4) != 0) output.writeBool(3, enabled);
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) size += CodedOutput.computeStringSize(1, label);
        if ((presenceBits & 2) != 0) size += CodedOutput.computeStringSize(2, unit);
        // A bool's encoded size does not depend on its value, so only the field number is passed.
        if ((presenceBits & 4) != 0) size += CodedOutput.computeBoolSize(3);
        return size;
    }
    
    /**
     * Tags are (field << 3) | wireType: 10 is field 1 length-delimited, 18 is field 2
     * length-delimited, and 24 is field 3 varint. A later occurrence of a field overwrites the
     * earlier one.
     */
    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: {
                    label = input.readString();
                    presenceBits |= 1;
                    continue;
                }
                case 18: {
                    unit = input.readString();
                    presenceBits |= 2;
                    continue;
                }
                case 24: {
                    enabled = input.readBool();
                    presenceBits |= 4;
                    continue;
                }
                default: {
                    // When skipping fails, the method stops early and returns the message; after a
                    // successful skip, the loop continues.
                    if (!input.skipField(tag)) return this;
                }
            }
        }
    }

}
