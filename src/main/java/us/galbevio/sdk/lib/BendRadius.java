/*
 * Lists the Short and Long bend radii as numbers 1 and 2, resolving numbers back to constants
 * through BendRadiusTable.
 */
package us.galbevio.sdk.lib;

public enum BendRadius implements EnumLite {
    Short("Short", 1),
    Long("Long", 2),
    ;

    private final String name;
    private final int number;

    private BendRadius(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static BendRadiusTable getBendRadiusMap() {
        return BendRadiusTable.INSTANCE;
    }

    /**
     * Returns null for unknown numbers, such as 0.
     */
    public static BendRadius forNumber(int value) {
        return BendRadiusTable.forNumber(value);
    }
}
