/*
 * Resolves ProtocolFirmwareType numbers by array index; the static block fills each slot in number order.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum FirmwareTypeConverter implements EnumLiteMap {
    INSTANCE;

    private static final ProtocolFirmwareType[] VALUES = new ProtocolFirmwareType[3];

    static {
        VALUES[0] = ProtocolFirmwareType.APPLICATION;
        VALUES[1] = ProtocolFirmwareType.BOOTLOADER;
        VALUES[2] = ProtocolFirmwareType.OTHER;
    }

    public static ProtocolFirmwareType forNumber(final int number) {
        // The bounds check turns negative or too-large numbers into null: -1 and 3 both give null,
        // while 2 gives OTHER.
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
