/*
 * Looks up ControlEnum constants by wire number through a single shared instance, backed by an
 * array that the static block fills with the number as the index.
 */
package us.galbevio.sdk.lib;

enum TriggerModeMap implements EnumLiteMap {

    INSTANCE;

    /**
     * Length 5 fits numbers 0 through 4 with no gaps.
     */
    private static final us.galbevio.sdk.lib.ControlEnum[] valuesByNumber = new us.galbevio.sdk.lib.ControlEnum[5];

    static {
        valuesByNumber[0] = us.galbevio.sdk.lib.ControlEnum.DISABLED;
        valuesByNumber[1] = us.galbevio.sdk.lib.ControlEnum.IMMEDIATE;
        valuesByNumber[2] = us.galbevio.sdk.lib.ControlEnum.RISING_EDGE;
        valuesByNumber[3] = us.galbevio.sdk.lib.ControlEnum.FALLING_EDGE;
        valuesByNumber[4] = us.galbevio.sdk.lib.ControlEnum.CONTINUOUS;
    }

    public static us.galbevio.sdk.lib.ControlEnum fromNumber(final int number) {
        // Gives null for numbers outside 0..4 rather than an index error; e.g. fromNumber(4) gives
        // CONTINUOUS and fromNumber(-2) gives null.
        return (number < 0 || number >= valuesByNumber.length) ? null : valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return fromNumber(number);
    }

}
