/*
 * Resolves FirmwareType2 numbers by array index; the static block fills each slot in number order.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum FirmwareTypeConverter implements EnumLiteMap {
    INSTANCE;

    private static final FirmwareType2[] VALUES = new FirmwareType2[3];

    static {
        VALUES[0] = FirmwareType2.APPLICATION;
        VALUES[1] = FirmwareType2.BOOTLOADER;
        VALUES[2] = FirmwareType2.OTHER;
    }

    public static FirmwareType2 forNumber(final int number) {
        // The bounds check turns negative or too-large numbers into null: -1 and 3 both give null,
        // while 2 gives OTHER.
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
