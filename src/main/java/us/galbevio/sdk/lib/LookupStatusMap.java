/*
 * Lookup table whose index equals the status number: forNumber(1) returns Success, while 6 or a
 * negative number returns null, which makes DeviceListResponse drop that status.
 * findValueByNumber(int) gives the same result.
 */
package us.galbevio.sdk.lib;

enum LookupStatusMap implements EnumLiteMap {

    INSTANCE;

    public static LookupStatus forNumber(int number) {
        if (number < 0 || number >= values.length)
            return null;
        return values[number];
    }

    private static final LookupStatus[] values = new LookupStatus[6];

    static {
        values[0] = LookupStatus.Unknown;
        values[1] = LookupStatus.Success;
        values[2] = LookupStatus.OtherError;
        values[3] = LookupStatus.RobotNotFound;
        values[4] = LookupStatus.HrdfNotParseable;
        values[5] = LookupStatus.HrdfNotCompatible;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

}
