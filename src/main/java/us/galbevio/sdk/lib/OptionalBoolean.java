/*
 * A gain block: thirteen values and an optional flag.
 */
package us.galbevio.sdk.lib;

/**
 * Field numbers run one ahead of the ordinal in the getter names. getValue reads field 1,
 * getFirstValue field 2 and getTwelfthValue field 13, and the flag sits at field 14.
 */
public final class OptionalBoolean extends FieldMessage<OptionalBoolean> {

    public static OptionalBoolean newInstance() {
        return new OptionalBoolean();
    }

    public float getValue() {
        return getFloat(1);
    }

    public OptionalBoolean setValue(float value) {
        return setFloat(1, value);
    }

    /**
     * Only fields 2, 12 and 14 have a has-method in this class; the other floats are read with no
     * presence check.
     */
    public boolean hasFirstValue() {
        return has(2);
    }

    public float getFirstValue() {
        return getFloat(2);
    }

    /**
     * Each setter returns what setFloat returns, typed as OptionalBoolean, so calls can be
     * chained.
     */
    public OptionalBoolean setFirstValue(float value) {
        return setFloat(2, value);
    }

    public float getSecondValue() {
        return getFloat(3);
    }

    public OptionalBoolean setSecondValue(float value) {
        return setFloat(3, value);
    }

    public float getThirdValue() {
        return getFloat(4);
    }

    public OptionalBoolean setThirdValue(float value) {
        return setFloat(4, value);
    }

    public float getFourthValue() {
        return getFloat(5);
    }

    public OptionalBoolean setFourthValue(float value) {
        return setFloat(5, value);
    }

    public float getFifthValue() {
        return getFloat(6);
    }

    public OptionalBoolean setFifthValue(float value) {
        return setFloat(6, value);
    }

    public float getSixthValue() {
        return getFloat(7);
    }

    public OptionalBoolean setSixthValue(float value) {
        return setFloat(7, value);
    }

    public float getSeventhValue() {
        return getFloat(8);
    }

    public OptionalBoolean setSeventhValue(float value) {
        return setFloat(8, value);
    }

    public float getEighthValue() {
        return getFloat(9);
    }

    public OptionalBoolean setEighthValue(float value) {
        return setFloat(9, value);
    }

    public float getNinthValue() {
        return getFloat(10);
    }

    public OptionalBoolean setNinthValue(float value) {
        return setFloat(10, value);
    }

    public float getTenthValue() {
        return getFloat(11);
    }

    public OptionalBoolean setTenthValue(float value) {
        return setFloat(11, value);
    }

    /**
     * Field 12, behind the Eleventh accessors, is the second float field with a presence check.
     */
    public boolean hasEleventhValue() {
        return has(12);
    }

    public float getEleventhValue() {
        return getFloat(12);
    }

    public OptionalBoolean setEleventhValue(float value) {
        return setFloat(12, value);
    }

    public float getTwelfthValue() {
        return getFloat(13);
    }

    public OptionalBoolean setTwelfthValue(float value) {
        return setFloat(13, value);
    }

    /**
     * The flag is the only boolean field and the only one with a clear method; isFlag reads it
     * through getBool.
     */
    public boolean hasFlag() {
        return has(14);
    }

    public boolean isFlag() {
        return getBool(14);
    }

    public OptionalBoolean setFlag(boolean value) {
        return setBool(14, value);
    }

    public OptionalBoolean clearFlag() {
        return clearField(14);
    }

}
