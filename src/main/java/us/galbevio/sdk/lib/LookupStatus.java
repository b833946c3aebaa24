/*
 * Enumerates six lookup outcomes, from Unknown (0) through HrdfNotCompatible (5).
 * DeviceListResponse stores the number, checks incoming numbers with forNumber and passes valueMap
 * to writeTo(FieldWriter).
 */
package us.galbevio.sdk.lib;

public enum LookupStatus implements EnumLite {
    Unknown("Unknown", 0), Success("Success", 1), OtherError("OtherError",
                                                             2), RobotNotFound("RobotNotFound",
                                                                               3), HrdfNotParseable(
            "HrdfNotParseable", 4), HrdfNotCompatible("HrdfNotCompatible", 5);

    private final String name;
    private final int number;

    private LookupStatus(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static LookupStatusMap valueMap() {
        return LookupStatusMap.INSTANCE;
    }

    public static LookupStatus forNumber(int value) {
        return valueMap().forNumber(value);
    }

}
