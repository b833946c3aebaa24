/*
 * Maps wire numbers to ModeEnum constants through a single shared instance, backed by an array
 * indexed by number that the static block fills.
 */
package us.galbevio.sdk.lib;

enum CaptureActionMap implements EnumLiteMap {

    INSTANCE;

    /**
     * Length 4 covers numbers 0 through 3, with every slot filled.
     */
    private static final us.galbevio.sdk.lib.ModeEnum[] valuesByNumber = new us.galbevio.sdk.lib.ModeEnum[4];

    static {
        valuesByNumber[0] = us.galbevio.sdk.lib.ModeEnum.CONFIGURE;
        valuesByNumber[1] = us.galbevio.sdk.lib.ModeEnum.START_CAPTURE;
        valuesByNumber[2] = us.galbevio.sdk.lib.ModeEnum.READ_CAPTURE;
        valuesByNumber[3] = us.galbevio.sdk.lib.ModeEnum.READ_CONFIG;
    }

    public static us.galbevio.sdk.lib.ModeEnum fromNumber(final int number) {
        // Gives null instead of throwing when out of range: fromNumber(4) gives null, and
        // fromNumber(3) gives READ_CONFIG.
        return (number < 0 || number >= valuesByNumber.length) ? null : valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return fromNumber(number);
    }

}
