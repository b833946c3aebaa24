/*
 * Singleton EnumLiteMap from wire numbers to ProtocolFirmwareType, using an array indexed by the
 * number: 0 is application, 1 bootloader, 2 other. Any other number yields null.
 */
package us.galbevio.sdk.lib;

enum FirmwareTypeMap implements EnumLiteMap {INSTANCE;
        public static ProtocolFirmwareType forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return FirmwareTypeMap.forNumber(number);
    }

    private static final ProtocolFirmwareType[] values = new ProtocolFirmwareType[3];

    static {
        values[0] = ProtocolFirmwareType.APPLICATION;
        values[1] = ProtocolFirmwareType.BOOTLOADER;
        values[2] = ProtocolFirmwareType.OTHER;
    }

}
