package us.galbevio.sdk.lib;

enum FirmwareTypeMap implements EnumLiteMap {INSTANCE;
        public static FirmwareType2 forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return FirmwareTypeMap.forNumber(number);
    }

    private static final FirmwareType2[] values = new FirmwareType2[3];

    static {
        values[0] = FirmwareType2.APPLICATION;
        values[1] = FirmwareType2.BOOTLOADER;
        values[2] = FirmwareType2.OTHER;
    }

}
