/*
 * Holds fourteen floats and two booleans, each with its own presence bit, and converts them to and
 * from a tagged binary stream. Setters store a value and set its bit, and mergeFrom does the same
 * from input. writeTo emits only the fields whose bits are set, and computeSerializedSize adds
 * matching sizes to the base size. Presence bits follow declaration order but wire field numbers
 * do not, so ninthFloat is field 15 and eleventhFloat is field 16, and writing runs in
 * field-number order. clear resets everything and is called by the constructor.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class OptionalFloatMessage extends MessageBase {

    /**
     * One bit per field in declaration order, from 1 for firstFloat up to 32768 for secondFlag;
     * flag holds bit 64 and eighthFloat bit 256. Bits are set by the setters and by mergeFrom, and
     * only clear turns them off.
     */
    private int presenceBits;

    // optional float firstFloat = 1;

    private float firstFloat;

    /**
     * Returns the stored value whether or not it is present; an unset field reads as 0F, so
     * hasFirstFloat is the only way to tell unset from explicitly zero.
     */
    public final float getFirstFloat() {
        return firstFloat;
    }

    /**
     * Sets the presence bit even for 0F, so an explicit zero is still written by writeTo; returns
     * this for chaining.
     */
    public final OptionalFloatMessage setFirstFloat(float firstFloat) {
        presenceBits |= 1;
        this.firstFloat = firstFloat;
        return this;
    }

    /**
     * Reports only the bit, which stays on once set until clear, since no method turns off a
     * single field.
     */
    public final boolean hasFirstFloat() {
        return (presenceBits & 1) != 0;
    }

    // optional float secondFloat = 2;

    private float secondFloat;

    public final float getSecondFloat() {
        return secondFloat;
    }

    public final OptionalFloatMessage setSecondFloat(float secondFloat) {
        presenceBits |= 2;
        this.secondFloat = secondFloat;
        return this;
    }

    public final boolean hasSecondFloat() {
        return (presenceBits & 2) != 0;
    }

    // optional float thirdFloat = 3;

    private float thirdFloat;

    public final float getThirdFloat() {
        return thirdFloat;
    }

    public final OptionalFloatMessage setThirdFloat(float thirdFloat) {
        presenceBits |= 4;
        this.thirdFloat = thirdFloat;
        return this;
    }

    public final boolean hasThirdFloat() {
        return (presenceBits & 4) != 0;
    }

    // optional float fourthFloat = 4;

    private float fourthFloat;

    public final float getFourthFloat() {
        return fourthFloat;
    }

    public final OptionalFloatMessage setFourthFloat(float fourthFloat) {
        presenceBits |= 8;
        this.fourthFloat = fourthFloat;
        return this;
    }

    public final boolean hasFourthFloat() {
        return (presenceBits & 8) != 0;
    }

    // optional float fifthFloat = 5;

    private float fifthFloat;

    public final float getFifthFloat() {
        return fifthFloat;
    }

    public final OptionalFloatMessage setFifthFloat(float fifthFloat) {
        presenceBits |= 16;
        this.fifthFloat = fifthFloat;
        return this;
    }

    public final boolean hasFifthFloat() {
        return (presenceBits & 16) != 0;
    }

    // optional float sixthFloat = 6;

    private float sixthFloat;

    public final float getSixthFloat() {
        return sixthFloat;
    }

    public final OptionalFloatMessage setSixthFloat(float sixthFloat) {
        presenceBits |= 32;
        this.sixthFloat = sixthFloat;
        return this;
    }

    public final boolean hasSixthFloat() {
        return (presenceBits & 32) != 0;
    }

    // optional bool flag = 7;

    private boolean flag;

    // optional float seventhFloat = 8;

    private float seventhFloat;

    public final float getSeventhFloat() {
        return seventhFloat;
    }

    /**
     * Uses bit 128, not 64, because bit 64 belongs to flag (field 7), which like eighthFloat (bit
     * 256) has no accessor here and gets its value only from mergeFrom.
     */
    public final OptionalFloatMessage setSeventhFloat(float seventhFloat) {
        presenceBits |= 128;
        this.seventhFloat = seventhFloat;
        return this;
    }

    public final boolean hasSeventhFloat() {
        return (presenceBits & 128) != 0;
    }

    // optional float eighthFloat = 9;

    private float eighthFloat;

    // optional float ninthFloat = 15;

    private float ninthFloat;

    public final float getNinthFloat() {
        return ninthFloat;
    }

    /**
     * ninthFloat is wire field 15 yet takes bit 512 from its declaration slot after eighthFloat,
     * so writeTo emits it after field 14.
     */
    public final OptionalFloatMessage setNinthFloat(float ninthFloat) {
        presenceBits |= 512;
        this.ninthFloat = ninthFloat;
        return this;
    }

    public final boolean hasNinthFloat() {
        return (presenceBits & 512) != 0;
    }

    // optional float tenthFloat = 10;

    private float tenthFloat;

    public final float getTenthFloat() {
        return tenthFloat;
    }

    public final OptionalFloatMessage setTenthFloat(float tenthFloat) {
        presenceBits |= 1024;
        this.tenthFloat = tenthFloat;
        return this;
    }

    public final boolean hasTenthFloat() {
        return (presenceBits & 1024) != 0;
    }

    // optional float eleventhFloat = 16;

    private float eleventhFloat;

    public final float getEleventhFloat() {
        return eleventhFloat;
    }

    /**
     * eleventhFloat is wire field 16 with bit 2048, so it is written last of all the fields.
     */
    public final OptionalFloatMessage setEleventhFloat(float eleventhFloat) {
        presenceBits |= 2048;
        this.eleventhFloat = eleventhFloat;
        return this;
    }

    public final boolean hasEleventhFloat() {
        return (presenceBits & 2048) != 0;
    }

    // optional float twelfthFloat = 11;

    private float twelfthFloat;

    public final float getTwelfthFloat() {
        return twelfthFloat;
    }

    public final OptionalFloatMessage setTwelfthFloat(float twelfthFloat) {
        presenceBits |= 4096;
        this.twelfthFloat = twelfthFloat;
        return this;
    }

    public final boolean hasTwelfthFloat() {
        return (presenceBits & 4096) != 0;
    }

    // optional float thirteenthFloat = 12;

    private float thirteenthFloat;

    public final float getThirteenthFloat() {
        return thirteenthFloat;
    }

    public final OptionalFloatMessage setThirteenthFloat(float thirteenthFloat) {
        presenceBits |= 8192;
        this.thirteenthFloat = thirteenthFloat;
        return this;
    }

    public final boolean hasThirteenthFloat() {
        return (presenceBits & 8192) != 0;
    }

    // optional float fourteenthFloat = 13;

    private float fourteenthFloat;

    public final float getFourteenthFloat() {
        return fourteenthFloat;
    }

    public final OptionalFloatMessage setFourteenthFloat(float fourteenthFloat) {
        presenceBits |= 16384;
        this.fourteenthFloat = fourteenthFloat;
        return this;
    }

    public final boolean hasFourteenthFloat() {
        return (presenceBits & 16384) != 0;
    }

    // optional bool secondFlag = 14;

    private boolean secondFlag;

    /**
     * Returns false when unset, the same as an explicit false; hasSecondFlag tells the two apart.
     */
    public final boolean getSecondFlag() {
        return secondFlag;
    }

    /**
     * secondFlag takes the highest bit, 32768, and is written as field 14 through writeBool rather
     * than writeFloat.
     */
    public final OptionalFloatMessage setSecondFlag(boolean secondFlag) {
        presenceBits |= 32768;
        this.secondFlag = secondFlag;
        return this;
    }

    public final boolean hasSecondFlag() {
        return (presenceBits & 32768) != 0;
    }

    /**
     * Starts with no field present and every value zero or false.
     */
    public OptionalFloatMessage() {
        clear();
    }

    /**
     * Returns this; afterwards every has method returns false and writeTo emits no field of its
     * own.
     */
    public final OptionalFloatMessage clear() {
        presenceBits = 0;
        firstFloat = 0F;
        secondFloat = 0F;
        thirdFloat = 0F;
        fourthFloat = 0F;
        fifthFloat = 0F;
        sixthFloat = 0F;
        flag = false;
        seventhFloat = 0F;
        eighthFloat = 0F;
        ninthFloat = 0F;
        tenthFloat = 0F;
        eleventhFloat = 0F;
        twelfthFloat = 0F;
        thirteenthFloat = 0F;
        fourteenthFloat = 0F;
        secondFlag = false;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OptionalFloatMessage)) {
            return false;
        }
        final OptionalFloatMessage other = (OptionalFloatMessage) o;
        // Each field matches only when both its presence bit and its value agree. Floats are
        // compared by floatToIntBits, so here NaN equals NaN and 0.0F does not equal -0.0F, unlike
        // ==.
        return (presenceBits & 1) == (other.presenceBits & 1)
                && Float.floatToIntBits(firstFloat) == Float.floatToIntBits(other.firstFloat)
                && (presenceBits & 2) == (other.presenceBits & 2)
                && Float.floatToIntBits(secondFloat) == Float.floatToIntBits(other.secondFloat)
                && (presenceBits & 4) == (other.presenceBits & 4)
                && Float.floatToIntBits(thirdFloat) == Float.floatToIntBits(other.thirdFloat)
                && (presenceBits & 8) == (other.presenceBits & 8)
                && Float.floatToIntBits(fourthFloat) == Float.floatToIntBits(other.fourthFloat)
                && (presenceBits & 16) == (other.presenceBits & 16)
                && Float.floatToIntBits(fifthFloat) == Float.floatToIntBits(other.fifthFloat)
                && (presenceBits & 32) == (other.presenceBits & 32)
                && Float.floatToIntBits(sixthFloat) == Float.floatToIntBits(other.sixthFloat)
                && (presenceBits & 64) == (other.presenceBits & 64)
                && flag == other.flag
                && (presenceBits & 128) == (other.presenceBits & 128)
                && Float.floatToIntBits(seventhFloat) == Float.floatToIntBits(other.seventhFloat)
                && (presenceBits & 256) == (other.presenceBits & 256)
                && Float.floatToIntBits(eighthFloat) == Float.floatToIntBits(other.eighthFloat)
                && (presenceBits & 512) == (other.presenceBits & 512)
                && Float.floatToIntBits(ninthFloat) == Float.floatToIntBits(other.ninthFloat)
                && (presenceBits & 1024) == (other.presenceBits & 1024)
                && Float.floatToIntBits(tenthFloat) == Float.floatToIntBits(other.tenthFloat)
                && (presenceBits & 2048) == (other.presenceBits & 2048)
                && Float.floatToIntBits(eleventhFloat) == Float.floatToIntBits(other.eleventhFloat)
                && (presenceBits & 4096) == (other.presenceBits & 4096)
                && Float.floatToIntBits(twelfthFloat) == Float.floatToIntBits(other.twelfthFloat)
                && (presenceBits & 8192) == (other.presenceBits & 8192)
                && Float.floatToIntBits(thirteenthFloat) == Float.floatToIntBits(other.thirteenthFloat)
                && (presenceBits & 16384) == (other.presenceBits & 16384)
                && Float.floatToIntBits(fourteenthFloat) == Float.floatToIntBits(other.fourteenthFloat)
                && (presenceBits & 32768) == (other.presenceBits & 32768)
                && secondFlag == other.secondFlag;
    }

    @Override
    public final int hashCode() {
        // Folds each value in declaration order into a running hash seeded with the class name,
        // using the same floatToIntBits view as equals so that equal messages hash alike. Booleans
        // add 1231 for true and 1237 for false, matching Boolean.hashCode, and presence bits are
        // not included.
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + Float.floatToIntBits(firstFloat);
        hash = hash * 31 + Float.floatToIntBits(secondFloat);
        hash = hash * 31 + Float.floatToIntBits(thirdFloat);
        hash = hash * 31 + Float.floatToIntBits(fourthFloat);
        hash = hash * 31 + Float.floatToIntBits(fifthFloat);
        hash = hash * 31 + Float.floatToIntBits(sixthFloat);
        hash = hash * 31 + (flag ? 1231 : 1237);
        hash = hash * 31 + Float.floatToIntBits(seventhFloat);
        hash = hash * 31 + Float.floatToIntBits(eighthFloat);
        hash = hash * 31 + Float.floatToIntBits(ninthFloat);
        hash = hash * 31 + Float.floatToIntBits(tenthFloat);
        hash = hash * 31 + Float.floatToIntBits(eleventhFloat);
        hash = hash * 31 + Float.floatToIntBits(twelfthFloat);
        hash = hash * 31 + Float.floatToIntBits(thirteenthFloat);
        hash = hash * 31 + Float.floatToIntBits(fourteenthFloat);
        hash = hash * 31 + (secondFlag ? 1231 : 1237);
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Fields go out in ascending field number, which differs from bit order: after field 14
        // (bit 32768) come field 15 (bit 512) and field 16 (bit 2048).
        if ((presenceBits & 1) != 0) {
            output.writeFloat(1, firstFloat);
        }
        if ((presenceBits & 2) != 0) {
            output.writeFloat(2, secondFloat);
        }
        if ((presenceBits & 4) != 0) {
            output.writeFloat(3, thirdFloat);
        }
        if ((presenceBits & 8) != 0) {
            output.writeFloat(4, fourthFloat);
        }
        if ((presenceBits & 16) != 0) {
            output.writeFloat(5, fifthFloat);
        }
        if ((presenceBits & 32) != 0) {
            output.writeFloat(6, sixthFloat);
        }
        // Field 7 is a boolean, so it uses writeBool, as field 14 does.
        if ((presenceBits & 64) != 0) {
            output.writeBool(7, flag);
        }
        if ((presenceBits & 128) != 0) {
            output.writeFloat(8, seventhFloat);
        }
        if ((presenceBits & 256) != 0) {
            output.writeFloat(9, eighthFloat);
        }
        // Bits 512 and 2048 are skipped here because their fields, 15 and 16, are written at the
        // end.
        if ((presenceBits & 1024) != 0) {
            output.writeFloat(10, tenthFloat);
        }
        if ((presenceBits & 4096) != 0) {
            output.writeFloat(11, twelfthFloat);
        }
        if ((presenceBits & 8192) != 0) {
            output.writeFloat(12, thirteenthFloat);
        }
        if ((presenceBits & 16384) != 0) {
            output.writeFloat(13, fourteenthFloat);
        }
        if ((presenceBits & 32768) != 0) {
            output.writeBool(14, secondFlag);
        }
        if ((presenceBits & 512) != 0) {
            output.writeFloat(15, ninthFloat);
        }
        if ((presenceBits & 2048) != 0) {
            output.writeFloat(16, eleventhFloat);
        }
        // Whatever the base class writes follows the sixteen fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each test must match the one in writeTo, or the reported size would differ from the
        // bytes written. Float and bool sizes take only the field number and no value, so a
        // present field costs the same whatever it holds.
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) {
            size += CodedOutput.computeFloatSize(1);
        }
        if ((presenceBits & 2) != 0) {
            size += CodedOutput.computeFloatSize(2);
        }
        if ((presenceBits & 4) != 0) {
            size += CodedOutput.computeFloatSize(3);
        }
        if ((presenceBits & 8) != 0) {
            size += CodedOutput.computeFloatSize(4);
        }
        if ((presenceBits & 16) != 0) {
            size += CodedOutput.computeFloatSize(5);
        }
        if ((presenceBits & 32) != 0) {
            size += CodedOutput.computeFloatSize(6);
        }
        if ((presenceBits & 64) != 0) {
            // Field 7 adds a bool size, not a float size.
            size += CodedOutput.computeBoolSize(7);
        }
        if ((presenceBits & 128) != 0) {
            size += CodedOutput.computeFloatSize(8);
        }
        if ((presenceBits & 256) != 0) {
            size += CodedOutput.computeFloatSize(9);
        }
        if ((presenceBits & 1024) != 0) {
            size += CodedOutput.computeFloatSize(10);
        }
        if ((presenceBits & 4096) != 0) {
            size += CodedOutput.computeFloatSize(11);
        }
        if ((presenceBits & 8192) != 0) {
            size += CodedOutput.computeFloatSize(12);
        }
        if ((presenceBits & 16384) != 0) {
            size += CodedOutput.computeFloatSize(13);
        }
        if ((presenceBits & 32768) != 0) {
            size += CodedOutput.computeBoolSize(14);
        }
        // Fields 15 and 16 come last to mirror writeTo; since a sum does not depend on order, only
        // the tested bits have to agree.
        if ((presenceBits & 512) != 0) {
            size += CodedOutput.computeFloatSize(15);
        }
        if ((presenceBits & 2048) != 0) {
            size += CodedOutput.computeFloatSize(16);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input)
            throws IOException {
        // Merges into this instance without clearing it: fields absent from the input keep their
        // values and bits, and a repeated field ends with its last value.
        final OptionalFloatMessage message = this;
        while (true) {
            // Each tag is the field number times 8 plus the wire type, 5 for a 32-bit float and 0
            // for a varint boolean. Example: field 10 gives 10 * 8 + 5 = 85, field 16 gives 133,
            // and field 7 gives 7 * 8 + 0 = 56.
            final int tag = input.readTag();
            switch (tag) {
                // A zero tag ends the input.
                case 0:
                    return message;
                // The cases follow no field order; a switch matches by value, so reordering them
                // changes nothing.
                case 85:
                    // The 32 bits from readFixed32 are reinterpreted with Float.intBitsToFloat, so
                    // a sign such as that of -0.0F is kept.
                    message.tenthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 1024;
                    break;
                case 133:
                    message.eleventhFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 2048;
                    break;
                case 93:
                    message.twelfthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 4096;
                    break;
                case 101:
                    message.thirteenthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 8192;
                    break;
                case 109:
                    message.fourteenthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 16384;
                    break;
                case 13:
                    message.firstFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 1;
                    break;
                case 21:
                    message.secondFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 2;
                    break;
                case 29:
                    message.thirdFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 4;
                    break;
                case 37:
                    message.fourthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 8;
                    break;
                case 45:
                    message.fifthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 16;
                    break;
                case 53:
                    message.sixthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 32;
                    break;
                // Tag 56 is field 7 with wire type 0, read as a boolean into flag with bit 64.
                case 56:
                    message.flag = input.readBool();
                    message.presenceBits |= 64;
                    break;
                case 69:
                    message.seventhFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 128;
                    break;
                // Tag 77 is field 9 (9 * 8 + 5), the only way eighthFloat and its bit 256 get set.
                case 77:
                    message.eighthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 256;
                    break;
                // Tag 125 is field 15 (15 * 8 + 5) and fills ninthFloat, whose bit is 512.
                case 125:
                    message.ninthFloat = Float.intBitsToFloat(input.readFixed32());
                    message.presenceBits |= 512;
                    break;
                // Tag 112 is field 14 with wire type 0 (14 * 8 = 112), read into secondFlag.
                case 112:
                    message.secondFlag = input.readBool();
                    message.presenceBits |= 32768;
                    break;
                default:
                    // Unmatched tags, including a known field number sent with another wire type,
                    // go to skipField; if it returns false, merging stops with the fields read so
                    // far.
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
            }
        }
    }

}
