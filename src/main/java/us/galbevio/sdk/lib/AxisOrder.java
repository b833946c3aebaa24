/*
 * Two axis orderings, ABC as 0 and CBA as 1, with lookup by number delegated to AxisOrderMap.
 */
package us.galbevio.sdk.lib;

public enum AxisOrder implements EnumLite<AxisOrder> {

    ABC("ABC", 0),

    CBA("CBA", 1);

    private final int number;
    private final String name;

    AxisOrder(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static AxisOrderMap getValueMap() {
        return AxisOrderMap.INSTANCE;
    }

    public static AxisOrder forNumber(int number) {
        return AxisOrderMap.forNumber(number);
    }

    /**
     * Returns defaultValue for anything but 0 or 1; for example, forNumberOrDefault(2, ABC) gives
     * ABC.
     */
    public static AxisOrder forNumberOrDefault(int number, AxisOrder defaultValue) {
        final AxisOrder value = forNumber(number);
        return value == null ? defaultValue : value;
    }

}
