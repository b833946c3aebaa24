/*
 * Array lookup indexed by type number: forNumber(3) returns Static, while 4 or any negative number
 * returns null. findValueByNumber(int) performs the same lookup.
 */
package us.galbevio.sdk.lib;

enum DeviceTypeMap implements EnumLiteMap {

    INSTANCE;

    public static DeviceType forNumber(int number) {
        if (number < 0 || number >= values.length)
            return null;
        return values[number];
    }

    private static final DeviceType[] values = new DeviceType[4];

    static {
        values[0] = DeviceType.None;
        values[1] = DeviceType.Robot;
        values[2] = DeviceType.MobileIO;
        values[3] = DeviceType.Static;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

}
