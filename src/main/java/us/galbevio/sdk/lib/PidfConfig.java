/*
 * Holds fourteen optional floats and two optional booleans, each marked present by one bit of
 * bitField0 from 1 up to 32768, and converts them to and from a binary stream and a keyed writer.
 * Setters store a bit with its value, mostly private has-methods test it, and isEmpty() treats
 * bitField0 == 0 as empty, which lets mergeFrom, clearFields and clearBits return early.
 * writeTo(CodedOutput) writes the set fields, computeSerializedSize predicts the byte count of that
 * output, and mergeFrom(CodedInput) reads fields back into this instance. copy, clone and
 * copyMessage all go through copyFrom, while mergeFrom(MessageBase) and copyFrom(MessageBase) cast
 * their argument to PidfConfig.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PidfConfig extends MessageBase implements Cloneable {

    /**
     * All floats start as NaN, so a getter returns NaN until its field is set or parsed; the two
     * booleans start false.
     */
    private float kp = Float.NaN;
    private float ki = Float.NaN;
    private float kd = Float.NaN;
    private float feedForward = Float.NaN;
    private float deadZone = Float.NaN;
    private float iClamp = Float.NaN;
    private float punch = Float.NaN;
    private float dWindowSize = Float.NaN;
    private float maxTargetValue = Float.NaN;
    private float maxOutputValue = Float.NaN;
    private float targetLowpassGain = Float.NaN;
    private float outputLowpassGain = Float.NaN;
    private float minTargetValue = Float.NaN;
    private float minOutputValue = Float.NaN;
    /**
     * enabled and the dWindowSize float have no getter or setter here; only mergeFrom, copyFrom
     * and parsing assign them, setting bits 16384 and 128 directly.
     */
    private boolean enabled;
    private boolean dOnError;

    private PidfConfig() {
    }

    /**
     * Each call returns a new instance with no bit set; with the constructor private, this and
     * copy are the ways an instance is created.
     */
    public static PidfConfig newBuilder() {
        return new PidfConfig();
    }

    /**
     * All has-methods but hasDOnError are private, so outside this class only dOnError's presence
     * can be tested.
     */
    private boolean hasKp() {
        return (bitField0 & 1) != 0;
    }

    public final float getKp() {
        return kp;
    }

    /**
     * Every setter ORs in its field's bit before storing, so calling order does not matter and
     * storing NaN still marks the field present.
     */
    public final PidfConfig setKp(float value) {
        bitField0 |= 1;
        kp = value;
        return this;
    }

    private boolean hasKi() {
        return (bitField0 & 2) != 0;
    }

    public final float getKi() {
        return ki;
    }

    public final PidfConfig setKi(float value) {
        bitField0 |= 2;
        ki = value;
        return this;
    }

    private boolean hasKd() {
        return (bitField0 & 4) != 0;
    }

    public final float getKd() {
        return kd;
    }

    public final PidfConfig setKd(float value) {
        bitField0 |= 4;
        kd = value;
        return this;
    }

    private boolean hasFeedForward() {
        return (bitField0 & 8) != 0;
    }

    public final float getFeedForward() {
        return feedForward;
    }

    public final PidfConfig setFeedForward(float value) {
        bitField0 |= 8;
        feedForward = value;
        return this;
    }

    private boolean hasDeadZone() {
        return (bitField0 & 16) != 0;
    }

    public final float getDeadZone() {
        return deadZone;
    }

    public final PidfConfig setDeadZone(float value) {
        bitField0 |= 16;
        deadZone = value;
        return this;
    }

    private boolean hasIClamp() {
        return (bitField0 & 32) != 0;
    }

    public final float getIClamp() {
        return iClamp;
    }

    public final PidfConfig setIClamp(float value) {
        bitField0 |= 32;
        iClamp = value;
        return this;
    }

    private boolean hasPunch() {
        return (bitField0 & 64) != 0;
    }

    public final float getPunch() {
        return punch;
    }

    public final PidfConfig setPunch(float value) {
        bitField0 |= 64;
        punch = value;
        return this;
    }

    private boolean hasDWindowSize() {
        return (bitField0 & 128) != 0;
    }

    private boolean hasMaxTargetValue() {
        return (bitField0 & 256) != 0;
    }

    public final float getMaxTargetValue() {
        return maxTargetValue;
    }

    public final PidfConfig setMaxTargetValue(float value) {
        bitField0 |= 256;
        maxTargetValue = value;
        return this;
    }

    private boolean hasMaxOutputValue() {
        return (bitField0 & 512) != 0;
    }

    public final float getMaxOutputValue() {
        return maxOutputValue;
    }

    public final PidfConfig setMaxOutputValue(float value) {
        bitField0 |= 512;
        maxOutputValue = value;
        return this;
    }

    private boolean hasTargetLowpassGain() {
        return (bitField0 & 1024) != 0;
    }

    public final float getTargetLowpassGain() {
        return targetLowpassGain;
    }

    public final PidfConfig setTargetLowpassGain(float value) {
        bitField0 |= 1024;
        targetLowpassGain = value;
        return this;
    }

    private boolean hasOutputLowpassGain() {
        return (bitField0 & 2048) != 0;
    }

    public final float getOutputLowpassGain() {
        return outputLowpassGain;
    }

    public final PidfConfig setOutputLowpassGain(float value) {
        bitField0 |= 2048;
        outputLowpassGain = value;
        return this;
    }

    private boolean hasMinTargetValue() {
        return (bitField0 & 4096) != 0;
    }

    public final float getMinTargetValue() {
        return minTargetValue;
    }

    public final PidfConfig setMinTargetValue(float value) {
        bitField0 |= 4096;
        minTargetValue = value;
        return this;
    }

    private boolean hasMinOutputValue() {
        return (bitField0 & 8192) != 0;
    }

    public final float getMinOutputValue() {
        return minOutputValue;
    }

    public final PidfConfig setMinOutputValue(float value) {
        bitField0 |= 8192;
        minOutputValue = value;
        return this;
    }

    private boolean hasEnabled() {
        return (bitField0 & 16384) != 0;
    }

    public final boolean hasDOnError() {
        return (bitField0 & 32768) != 0;
    }

    /**
     * The only per-field clear method in this class: it drops bit 32768 and puts dOnError back to
     * false.
     */
    public final PidfConfig clearDOnError() {
        bitField0 &= ~32768;
        dOnError = false;
        return this;
    }

    public final boolean getDOnError() {
        return dOnError;
    }

    public final PidfConfig setDOnError(boolean value) {
        bitField0 |= 32768;
        dOnError = value;
        return this;
    }

    /**
     * Copies b and all sixteen values, set or not, whenever either side has any bit set, so the
     * result matches other bit for bit; when both are empty only a is copied and the values here
     * stay as they were.
     */
    public final PidfConfig copyFrom(PidfConfig other) {
        this.memoizedSize = other.memoizedSize;
        if (((bitField0 | other.bitField0) != 0)) {
            bitField0 = other.bitField0;
            kp = other.kp;
            ki = other.ki;
            kd = other.kd;
            feedForward = other.feedForward;
            deadZone = other.deadZone;
            iClamp = other.iClamp;
            punch = other.punch;
            dWindowSize = other.dWindowSize;
            maxTargetValue = other.maxTargetValue;
            maxOutputValue = other.maxOutputValue;
            targetLowpassGain = other.targetLowpassGain;
            outputLowpassGain = other.outputLowpassGain;
            minTargetValue = other.minTargetValue;
            minOutputValue = other.minOutputValue;
            enabled = other.enabled;
            dOnError = other.dOnError;
        }
        return this;
    }

    /**
     * Overwrites only the fields set in other and leaves the rest alone. Example: this has kp 1
     * and ki 2, other has only ki 5 and enabled true; the result holds kp 1, ki 5 and enabled
     * true, with bits 1, 2 and 16384.
     */
    public final PidfConfig mergeFrom(PidfConfig other) {
        if (other.isEmpty()) {
            return this;
        }

        memoizedSize = -1;
        if (other.hasKp()) {
            setKp(other.kp);
        }
        if (other.hasKi()) {
            setKi(other.ki);
        }
        if (other.hasKd()) {
            setKd(other.kd);
        }
        if (other.hasFeedForward()) {
            setFeedForward(other.feedForward);
        }
        if (other.hasDeadZone()) {
            setDeadZone(other.deadZone);
        }
        if (other.hasIClamp()) {
            setIClamp(other.iClamp);
        }
        if (other.hasPunch()) {
            setPunch(other.punch);
        }
        // dWindowSize has no setter, so its bit and value are assigned directly.
        if (other.hasDWindowSize()) {
            bitField0 |= 128;
            dWindowSize = other.dWindowSize;
        }
        if (other.hasMaxTargetValue()) {
            setMaxTargetValue(other.maxTargetValue);
        }
        if (other.hasMaxOutputValue()) {
            setMaxOutputValue(other.maxOutputValue);
        }
        if (other.hasTargetLowpassGain()) {
            setTargetLowpassGain(other.targetLowpassGain);
        }
        if (other.hasOutputLowpassGain()) {
            setOutputLowpassGain(other.outputLowpassGain);
        }
        if (other.hasMinTargetValue()) {
            setMinTargetValue(other.minTargetValue);
        }
        if (other.hasMinOutputValue()) {
            setMinOutputValue(other.minOutputValue);
        }
        // enabled also lacks a setter, so bit 16384 and the value are assigned directly.
        if (other.hasEnabled()) {
            bitField0 |= 16384;
            enabled = other.enabled;
        }
        // Booleans merge like the floats: a false that is set in other overwrites a true set here.
        if (other.hasDOnError()) {
            setDOnError(other.dOnError);
        }

        return this;
    }

    /**
     * Zeroes every bit and restores each value to its initial NaN or false; it returns at once
     * when no bit is set.
     */
    public final PidfConfig clearFields() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;

        kp = Float.NaN;
        ki = Float.NaN;
        kd = Float.NaN;
        feedForward = Float.NaN;
        deadZone = Float.NaN;
        iClamp = Float.NaN;
        punch = Float.NaN;
        dWindowSize = Float.NaN;
        maxTargetValue = Float.NaN;
        maxOutputValue = Float.NaN;
        targetLowpassGain = Float.NaN;
        outputLowpassGain = Float.NaN;
        minTargetValue = Float.NaN;
        minOutputValue = Float.NaN;
        enabled = false;
        dOnError = false;

        return this;
    }

    /**
     * Zeroes only the bits, so the getters keep returning the old values while equals,
     * computeSerializedSize and both writers treat every field as absent.
     */
    public final PidfConfig clearBits() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof PidfConfig)) {
            return false;
        }

        PidfConfig other = (PidfConfig) o;
        // The bit sets must match first; after that a value is compared only when its bit is set,
        // so differing unset values never make two instances unequal.
        return this.bitField0 == other.bitField0
                && (!hasKp() || Floats.isEqual(kp, other.kp))
                && (!hasKi() || Floats.isEqual(ki, other.ki))
                && (!hasKd() || Floats.isEqual(kd, other.kd))
                && (!hasFeedForward() || Floats.isEqual(feedForward, other.feedForward))
                && (!hasDeadZone() || Floats.isEqual(deadZone, other.deadZone))
                && (!hasIClamp() || Floats.isEqual(iClamp, other.iClamp))
                && (!hasPunch() || Floats.isEqual(punch, other.punch))
                && (!hasDWindowSize() || Floats.isEqual(dWindowSize, other.dWindowSize))
                && (!hasMaxTargetValue() || Floats.isEqual(maxTargetValue, other.maxTargetValue))
                && (!hasMaxOutputValue() || Floats.isEqual(maxOutputValue, other.maxOutputValue))
                && (!hasTargetLowpassGain() || Floats.isEqual(targetLowpassGain, other.targetLowpassGain))
                && (!hasOutputLowpassGain() || Floats.isEqual(outputLowpassGain, other.outputLowpassGain))
                && (!hasMinTargetValue() || Floats.isEqual(minTargetValue, other.minTargetValue))
                && (!hasMinOutputValue() || Floats.isEqual(minOutputValue, other.minOutputValue))
                && (!hasEnabled() || enabled == other.enabled)
                && (!hasDOnError() || dOnError == other.dOnError);
    }

    /**
     * Writes each set field as a tag followed by its value; tags run in ascending order except
     * enabled (56) and dOnError (112), which come last, after minOutputValue.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // A NaN whose bit is set is still written; only the bit decides whether a field appears.
        if (hasKp()) {
            output.writeRawByte((byte) 13);
            output.writeFloatNoTag(kp);
        }
        if (hasKi()) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(ki);
        }
        if (hasKd()) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(kd);
        }
        if (hasFeedForward()) {
            output.writeRawByte((byte) 37);
            output.writeFloatNoTag(feedForward);
        }
        if (hasDeadZone()) {
            output.writeRawByte((byte) 45);
            output.writeFloatNoTag(deadZone);
        }
        if (hasIClamp()) {
            output.writeRawByte((byte) 53);
            output.writeFloatNoTag(iClamp);
        }
        if (hasPunch()) {
            output.writeRawByte((byte) 69);
            output.writeFloatNoTag(punch);
        }
        if (hasDWindowSize()) {
            output.writeRawByte((byte) 77);
            output.writeFloatNoTag(dWindowSize);
        }
        if (hasMaxTargetValue()) {
            output.writeRawByte((byte) 85);
            output.writeFloatNoTag(maxTargetValue);
        }
        if (hasMaxOutputValue()) {
            output.writeRawByte((byte) 93);
            output.writeFloatNoTag(maxOutputValue);
        }
        if (hasTargetLowpassGain()) {
            output.writeRawByte((byte) 101);
            output.writeFloatNoTag(targetLowpassGain);
        }
        if (hasOutputLowpassGain()) {
            output.writeRawByte((byte) 109);
            output.writeFloatNoTag(outputLowpassGain);
        }
        if (hasMinTargetValue()) {
            output.writeRawByte((byte) 125);
            output.writeFloatNoTag(minTargetValue);
        }
        if (hasMinOutputValue()) {
            // two-byte tag
            output.writeRawLittleEndian16((short) 389);
            output.writeFloatNoTag(minOutputValue);
        }
        if (hasEnabled()) {
            output.writeRawByte((byte) 56);
            output.writeBoolNoTag(enabled);
        }
        if (hasDOnError()) {
            output.writeRawByte((byte) 112);
            output.writeBoolNoTag(dOnError);
        }
    }

    /**
     * Mirrors writeTo(CodedOutput) byte for byte: 5 per float (one tag byte plus four), 6 for
     * minOutputValue because its tag takes two bytes, and 2 per boolean. Example: kp, ki, kd and enabled set
     * gives 5 + 5 + 5 + 2 = 17.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;

        if (hasKp()) {
            size += 5;
        }
        if (hasKi()) {
            size += 5;
        }
        if (hasKd()) {
            size += 5;
        }
        if (hasFeedForward()) {
            size += 5;
        }
        if (hasDeadZone()) {
            size += 5;
        }
        if (hasIClamp()) {
            size += 5;
        }
        if (hasPunch()) {
            size += 5;
        }
        if (hasDWindowSize()) {
            size += 5;
        }
        if (hasMaxTargetValue()) {
            size += 5;
        }
        if (hasMaxOutputValue()) {
            size += 5;
        }
        if (hasTargetLowpassGain()) {
            size += 5;
        }
        if (hasOutputLowpassGain()) {
            size += 5;
        }
        if (hasMinTargetValue()) {
            size += 5;
        }
        if (hasMinOutputValue()) {
            size += 6;
        }
        // Each boolean counts its tag byte and one value byte.
        if (hasEnabled()) {
            size += 2;
        }
        if (hasDOnError()) {
            size += 2;
        }

        return size;
    }

    /**
     * Emits each set field under its key from PidfConfigFieldKeys, in the same order as
     * writeTo(CodedOutput), with enabled and dOnError last.
     */
    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        // writer.beginObject() and writer.endObject() bracket the fields, and fields with no bit set
        // are left out rather than written as NaN.
        writer.beginObject();

        if (hasKp()) {
            writer.writeFloat(PidfConfigFieldKeys.kpKey, kp);
        }
        if (hasKi()) {
            writer.writeFloat(PidfConfigFieldKeys.kiKey, ki);
        }
        if (hasKd()) {
            writer.writeFloat(PidfConfigFieldKeys.kdKey, kd);
        }
        if (hasFeedForward()) {
            writer.writeFloat(PidfConfigFieldKeys.feedForwardKey, feedForward);
        }
        if (hasDeadZone()) {
            writer.writeFloat(PidfConfigFieldKeys.deadZoneKey, deadZone);
        }
        if (hasIClamp()) {
            writer.writeFloat(PidfConfigFieldKeys.iClampKey, iClamp);
        }
        if (hasPunch()) {
            writer.writeFloat(PidfConfigFieldKeys.punchKey, punch);
        }
        if (hasDWindowSize()) {
            writer.writeFloat(PidfConfigFieldKeys.dWindowSizeKey, dWindowSize);
        }
        if (hasMaxTargetValue()) {
            writer.writeFloat(PidfConfigFieldKeys.maxTargetValueKey, maxTargetValue);
        }
        if (hasMaxOutputValue()) {
            writer.writeFloat(PidfConfigFieldKeys.maxOutputValueKey, maxOutputValue);
        }
        if (hasTargetLowpassGain()) {
            writer.writeFloat(PidfConfigFieldKeys.targetLowpassGainKey, targetLowpassGain);
        }
        if (hasOutputLowpassGain()) {
            writer.writeFloat(PidfConfigFieldKeys.outputLowpassGainKey, outputLowpassGain);
        }
        if (hasMinTargetValue()) {
            writer.writeFloat(PidfConfigFieldKeys.minTargetValueKey, minTargetValue);
        }
        if (hasMinOutputValue()) {
            writer.writeFloat(PidfConfigFieldKeys.minOutputValueKey, minOutputValue);
        }
        if (hasEnabled()) {
            writer.writeBool(PidfConfigFieldKeys.enabledKey, enabled);
        }
        if (hasDOnError()) {
            writer.writeBool(PidfConfigFieldKeys.dOnErrorKey, dOnError);
        }

        writer.endObject();
    }

    /**
     * Builds a new instance and fills it through copyFrom; clone and copyMessage both return this
     * result.
     */
    private PidfConfig copy() {
        return new PidfConfig().copyFrom(this);
    }

    /**
     * True only when no presence bit is set, whatever values are stored.
     */
    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    /**
     * Casts other, so passing a different MessageBase subtype throws ClassCastException.
     */
    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((PidfConfig) other);
    }

    /**
     * Reads into this instance without resetting it, so fields already set and missing from the
     * input survive; call clearFields first for a fresh result. The case chain follows ascending
     * tag order, and tags out of that order still parse because each break returns to the loop,
     * which dispatches the pending tag to its case.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        PidfConfig message = this;
        int tag = input.readTag();

        // each case falls through when the next tag is the one expected next
        while (true) {
            switch (tag) {
                // Example: kp, then ki, then tag 0 runs case 13, falls into 21 because the next
                // tag matches, then reads 0, which breaks because 29 was expected, and the loop
                // returns through case 0.
                case 13: {
                    message.setKp(input.readFloat());
                    tag = input.readTag();
                    if (tag != 21) {
                        break;
                    }
                }
                case 21: {
                    message.setKi(input.readFloat());
                    tag = input.readTag();
                    if (tag != 29) {
                        break;
                    }
                }
                case 29: {
                    message.setKd(input.readFloat());
                    tag = input.readTag();
                    if (tag != 37) {
                        break;
                    }
                }
                case 37: {
                    message.setFeedForward(input.readFloat());
                    tag = input.readTag();
                    if (tag != 45) {
                        break;
                    }
                }
                case 45: {
                    message.setDeadZone(input.readFloat());
                    tag = input.readTag();
                    if (tag != 53) {
                        break;
                    }
                }
                case 53: {
                    message.setIClamp(input.readFloat());
                    tag = input.readTag();
                    if (tag != 56) {
                        break;
                    }
                }
                // enabled has no setter, so the value and bit 16384 are set directly.
                case 56: {
                    message.enabled = input.readBool();
                    message.bitField0 |= 16384;
                    tag = input.readTag();
                    if (tag != 69) {
                        break;
                    }
                }
                case 69: {
                    message.setPunch(input.readFloat());
                    tag = input.readTag();
                    if (tag != 77) {
                        break;
                    }
                }
                // dWindowSize has no setter, so the value and bit 128 are set directly.
                case 77: {
                    message.dWindowSize = input.readFloat();
                    message.bitField0 |= 128;
                    tag = input.readTag();
                    if (tag != 85) {
                        break;
                    }
                }
                case 85: {
                    message.setMaxTargetValue(input.readFloat());
                    tag = input.readTag();
                    if (tag != 93) {
                        break;
                    }
                }
                case 93: {
                    message.setMaxOutputValue(input.readFloat());
                    tag = input.readTag();
                    if (tag != 101) {
                        break;
                    }
                }
                case 101: {
                    message.setTargetLowpassGain(input.readFloat());
                    tag = input.readTag();
                    if (tag != 109) {
                        break;
                    }
                }
                case 109: {
                    message.setOutputLowpassGain(input.readFloat());
                    tag = input.readTag();
                    if (tag != 112) {
                        break;
                    }
                }
                // For input from writeTo(CodedOutput), which writes dOnError last, this case is reached
                // by a fresh dispatch after a break rather than by falling through from 109.
                case 112: {
                    message.setDOnError(input.readBool());
                    tag = input.readTag();
                    if (tag != 125) {
                        break;
                    }
                }
                case 125: {
                    message.setMinTargetValue(input.readFloat());
                    tag = input.readTag();
                    if (tag != 133) {
                        break;
                    }
                }
                // Tag 133 is the one read back for minOutputValue, which writeTo(CodedOutput) writes as
                // the two-byte short 389.
                case 133: {
                    message.setMinOutputValue(input.readFloat());
                    tag = input.readTag();
                    // After this last float, a tag of 0 falls straight into the return.
                    if (tag != 0) {
                        break;
                    }
                }
                case 0: // zero -> done
                    return message;

                default: // unknown field
                    // A false result from input.skipField ends the parse early and keeps whatever fields
                    // were already set.
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    tag = input.readTag();
                    break;
            }
        }
    }

    /**
     * clearQuick() only drops the bits through clearBits, while clear() below also restores the
     * values through clearFields.
     */
    @Override
    public final MessageBase clearQuick() {
        return clearBits();
    }

    @Override
    public final MessageBase clear() {
        return clearFields();
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((PidfConfig) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
