package us.galbevio.sdk.lib;

enum FirmwareTypeMap implements EnumLiteMap {INSTANCE;
        public static FirmwareType forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return FirmwareTypeMap.forNumber(number);
    }

    private static final FirmwareType[] values = new FirmwareType[3];

    static {
        values[0] = FirmwareType.APPLICATION;
        values[1] = FirmwareType.BOOTLOADER;
        values[2] = FirmwareType.OTHER;
    }

}
