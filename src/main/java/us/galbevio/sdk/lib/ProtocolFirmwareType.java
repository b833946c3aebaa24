/*
 * Enumerates firmware types numbered 0 to 2 and resolves numbers through FirmwareTypeConverter.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
public enum ProtocolFirmwareType implements EnumLite<ProtocolFirmwareType> {
    APPLICATION("APPLICATION", 0),
    BOOTLOADER("BOOTLOADER", 1),
    OTHER("OTHER", 2);

    private final String name;

    private final int number;

    ProtocolFirmwareType(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

    public static FirmwareTypeConverter converter() {
        return FirmwareTypeConverter.INSTANCE;
    }

    public static ProtocolFirmwareType forNumber(final int number) {
        return converter().forNumber(number);
    }

    // Returns defaultValue instead of null for an unknown number; for example,
    // forNumberOrDefault(7, OTHER) gives OTHER and forNumberOrDefault(1, OTHER) gives BOOTLOADER.
    public static ProtocolFirmwareType forNumberOrDefault(final int number, final ProtocolFirmwareType defaultValue) {
        final ProtocolFirmwareType type = forNumber(number);
        return type == null ? defaultValue : type;
    }

}
