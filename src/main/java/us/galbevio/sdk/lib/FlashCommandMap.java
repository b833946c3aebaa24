/*
 * Maps wire numbers to FlashCommand constants through a single shared instance, backed by an array
 * that the static block fills once, with the number as the index.
 */
package us.galbevio.sdk.lib;

enum FlashCommandMap implements EnumLiteMap {

    INSTANCE;

    /**
     * A length of 5 covers numbers 0 through 4; a constant with a higher number needs a larger
     * array.
     */
    private static final us.galbevio.sdk.lib.FlashCommand[] valuesByNumber = new us.galbevio.sdk.lib.FlashCommand[5];

    static {
        valuesByNumber[0] = us.galbevio.sdk.lib.FlashCommand.NONE;
        valuesByNumber[1] = us.galbevio.sdk.lib.FlashCommand.CLEAR;
        valuesByNumber[2] = us.galbevio.sdk.lib.FlashCommand.READ_SECTOR;
        valuesByNumber[3] = us.galbevio.sdk.lib.FlashCommand.WRITE_SECTOR;
        valuesByNumber[4] = us.galbevio.sdk.lib.FlashCommand.PERSIST_TABLE;
    }

    public static us.galbevio.sdk.lib.FlashCommand fromNumber(final int number) {
        // The bounds check returns null instead of throwing: fromNumber(-1) and fromNumber(5) both
        // give null, while fromNumber(2) gives READ_SECTOR.
        return (number < 0 || number >= valuesByNumber.length) ? null : valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return fromNumber(number);
    }

}
