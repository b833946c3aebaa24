/*
 * Holds up to eight enum values, each with a presence bit, and converts them to and from a tagged
 * binary stream through CodedOutput and CodedInput. mergeFrom fills values and sets bits from
 * input. writeTo emits only the fields whose bits are set, and computeSerializedSize adds those
 * same fields' sizes to the base size, so the two must test identical bits. equals compares
 * presence and values, while hashCode uses the values alone. clear resets everything and is run by
 * the constructor.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EnumOptionsMessage extends MessageBase {

    /**
     * Bit n-1 marks field n as present: 1 for firstEnum up to 128 for eighthEnum, so only the low
     * eight bits are ever set. In this class the bits are set only by mergeFrom and cleared only
     * by clear.
     */
    private int presenceBits;

    private int firstEnum;

    private int secondEnum;

    private int thirdEnum;

    private int fourthEnum;

    private int fifthEnum;

    private int sixthEnum;

    private int seventhEnum;

    private int eighthEnum;

    public EnumOptionsMessage() {
        clear();
    }

    /**
     * Returns this so calls can be chained; afterwards every bit is off and every value is 0, so
     * writeTo emits no field of its own.
     */
    public final EnumOptionsMessage clear() {
        presenceBits = 0;
        firstEnum = 0;
        secondEnum = 0;
        thirdEnum = 0;
        fourthEnum = 0;
        fifthEnum = 0;
        sixthEnum = 0;
        seventhEnum = 0;
        eighthEnum = 0;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnumOptionsMessage)) {
            return false;
        }
        final EnumOptionsMessage other = (EnumOptionsMessage) o;
        // Two messages match only if, field by field, both the presence bit and the value agree; a
        // field left absent at 0 does not equal one read from input as 0, because only the second
        // has its bit set.
        return (presenceBits & 1) == (other.presenceBits & 1)
                && firstEnum == other.firstEnum
                && (presenceBits & 2) == (other.presenceBits & 2)
                && secondEnum == other.secondEnum
                && (presenceBits & 4) == (other.presenceBits & 4)
                && thirdEnum == other.thirdEnum
                && (presenceBits & 8) == (other.presenceBits & 8)
                && fourthEnum == other.fourthEnum
                && (presenceBits & 16) == (other.presenceBits & 16)
                && fifthEnum == other.fifthEnum
                && (presenceBits & 32) == (other.presenceBits & 32)
                && sixthEnum == other.sixthEnum
                && (presenceBits & 64) == (other.presenceBits & 64)
                && seventhEnum == other.seventhEnum
                && (presenceBits & 128) == (other.presenceBits & 128)
                && eighthEnum == other.eighthEnum;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the class name and folds in the eight values in field order;
        // presence bits are left out, which still agrees with equals because equal messages have
        // equal values. Example: firstEnum 2 and the rest 0 gives ((527 + nameHash) * 31 + 2) *
        // 31^7, with int overflow wrapping.
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + firstEnum;
        hash = hash * 31 + secondEnum;
        hash = hash * 31 + thirdEnum;
        hash = hash * 31 + fourthEnum;
        hash = hash * 31 + fifthEnum;
        hash = hash * 31 + sixthEnum;
        hash = hash * 31 + seventhEnum;
        hash = hash * 31 + eighthEnum;
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Fields go out in ascending field number and only when their bit is set, so a fresh or
        // cleared message writes nothing here.
        if ((presenceBits & 1) != 0) {
            output.writeEnum(1, firstEnum);
        }
        if ((presenceBits & 2) != 0) {
            output.writeEnum(2, secondEnum);
        }
        if ((presenceBits & 4) != 0) {
            output.writeEnum(3, thirdEnum);
        }
        if ((presenceBits & 8) != 0) {
            output.writeEnum(4, fourthEnum);
        }
        if ((presenceBits & 16) != 0) {
            output.writeEnum(5, fifthEnum);
        }
        if ((presenceBits & 32) != 0) {
            output.writeEnum(6, sixthEnum);
        }
        if ((presenceBits & 64) != 0) {
            output.writeEnum(7, seventhEnum);
        }
        if ((presenceBits & 128) != 0) {
            output.writeEnum(8, eighthEnum);
        }
        // Whatever the base class writes follows the eight fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each test below must match the one in writeTo, or the size reported here would differ
        // from the bytes actually written.
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutput.computeEnumSize(1, firstEnum);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutput.computeEnumSize(2, secondEnum);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutput.computeEnumSize(3, thirdEnum);
        }
        if ((presenceBits & 8) != 0) {
            size += CodedOutput.computeEnumSize(4, fourthEnum);
        }
        if ((presenceBits & 16) != 0) {
            size += CodedOutput.computeEnumSize(5, fifthEnum);
        }
        if ((presenceBits & 32) != 0) {
            size += CodedOutput.computeEnumSize(6, sixthEnum);
        }
        if ((presenceBits & 64) != 0) {
            size += CodedOutput.computeEnumSize(7, seventhEnum);
        }
        if ((presenceBits & 128) != 0) {
            size += CodedOutput.computeEnumSize(8, eighthEnum);
        }
        return size;
    }

    // Enum values outside 0..4 are read and ignored.
    @Override
    public final MessageBase mergeFrom(final CodedInput input)
            throws IOException {
        // Merges into this instance without clearing it first: fields not in the input keep their
        // current values and bits, and a field that appears twice ends with the last accepted
        // value.
        final EnumOptionsMessage message = this;
        while (true) {
            // The tag is the field number times 8 plus wire type 0, so 8 selects field 1 and 64
            // selects field 8.
            final int tag = input.readTag();
            switch (tag) {
                // A zero tag ends the input and returns the merged message.
                case 0:
                    return message;
                case 8: {
                    final int value = input.readEnum();
                    // Example: tag 16 with value 7 reads the value, matches no case, leaves bit 2
                    // unset and keeps whatever secondEnum held before.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.firstEnum = value;
                            message.presenceBits |= 1;
                            break;
                    }
                    break;
                }
                case 16: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.secondEnum = value;
                            message.presenceBits |= 2;
                            break;
                    }
                    break;
                }
                case 24: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.thirdEnum = value;
                            message.presenceBits |= 4;
                            break;
                    }
                    break;
                }
                case 32: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.fourthEnum = value;
                            message.presenceBits |= 8;
                            break;
                    }
                    break;
                }
                case 40: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.fifthEnum = value;
                            message.presenceBits |= 16;
                            break;
                    }
                    break;
                }
                case 48: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.sixthEnum = value;
                            message.presenceBits |= 32;
                            break;
                    }
                    break;
                }
                case 56: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.seventhEnum = value;
                            message.presenceBits |= 64;
                            break;
                    }
                    break;
                }
                case 64: {
                    final int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            message.eighthEnum = value;
                            message.presenceBits |= 128;
                            break;
                    }
                    break;
                }
                default:
                    // Any other tag is handed to skipField; when it returns false, merging stops
                    // and returns the message as merged so far.
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
            }
        }
    }

}
