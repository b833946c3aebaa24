/*
 * Lists the deflection estimate sources with wire numbers 0 to 2 and resolves numbers through
 * DeflectionEstimateSourceMap.
 */
package us.galbevio.sdk.lib;

public enum DeflectionEstimateSource implements EnumLite<DeflectionEstimateSource> {

    NONE("NONE", 0),

    CURRENT_ESTIMATE("CURRENT_ESTIMATE", 1),

    DEFLECTION("DEFLECTION", 2);

    private final int number;
    private final String name;

    DeflectionEstimateSource(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static DeflectionEstimateSourceMap getValueMap() {
        return DeflectionEstimateSourceMap.INSTANCE;
    }

    public static DeflectionEstimateSource forNumber(int number) {
        return DeflectionEstimateSourceMap.forNumber(number);
    }

    /**
     * Falls back to defaultValue when the number is unknown: forNumberOrDefault(7, NONE) gets null
     * from forNumber and returns NONE, while 1 yields CURRENT_ESTIMATE.
     */
    public static DeflectionEstimateSource forNumberOrDefault(int number, DeflectionEstimateSource defaultValue) {
        final DeflectionEstimateSource value = forNumber(number);
        return value == null ? defaultValue : value;
    }

}
