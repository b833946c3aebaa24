/*
 * Five limit values, each with a flag that switches it on.
 */
package us.galbevio.sdk.lib;

public final class LimitFlags extends FieldMessage<LimitFlags> {

    public static LimitFlags newInstance() {
        return new LimitFlags();
    }

    /**
     * Each limit has two fields. The value of the nth limit goes to field 2n − 1 and its flag to
     * field 2n, so the third limit uses fields 5 and 6.
     */
    public LimitFlags setFirst(float value) {
        return setFloat(1, value);
    }

    /**
     * Setting a value does not switch its flag; the flag is a separate field that must be set on
     * its own.
     */
    public LimitFlags setFirstEnabled(boolean value) {
        return setBool(2, value);
    }

    public LimitFlags setSecond(float value) {
        return setFloat(3, value);
    }

    public LimitFlags setSecondEnabled(boolean value) {
        return setBool(4, value);
    }

    public LimitFlags setThird(float value) {
        return setFloat(5, value);
    }

    public LimitFlags setThirdEnabled(boolean value) {
        return setBool(6, value);
    }

    public LimitFlags setFourth(float value) {
        return setFloat(7, value);
    }

    public LimitFlags setFourthEnabled(boolean value) {
        return setBool(8, value);
    }

    public LimitFlags setFifth(float value) {
        return setFloat(9, value);
    }

    public LimitFlags setFifthEnabled(boolean value) {
        // The fifth limit ends the pattern, with its value in field 9 and its flag in field 10.
        return setBool(10, value);
    }

}
