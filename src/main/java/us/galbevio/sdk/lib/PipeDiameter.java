/*
 * Enumerates sixteen pipe diameters numbered 1 to 16. PipeDiameterTable maps those numbers back to
 * constants for FourPointElbow's reading and keyed output.
 */
package us.galbevio.sdk.lib;

public enum PipeDiameter implements EnumLite {
    Inch2("Inch2", 1),
    Inch2_5("Inch2_5", 2),
    Inch3("Inch3", 3),
    Inch3_5("Inch3_5", 4),
    Inch4("Inch4", 5),
    Inch5("Inch5", 6),
    Inch6("Inch6", 7),
    Inch8("Inch8", 8),
    Inch10("Inch10", 9),
    Inch12("Inch12", 10),
    Inch14("Inch14", 11),
    Inch16("Inch16", 12),
    Inch18("Inch18", 13),
    Inch20("Inch20", 14),
    Inch22("Inch22", 15),
    Inch24("Inch24", 16),
    ;

    private final String name;
    private final int number;

    private PipeDiameter(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static PipeDiameterTable getPipeDiameterMap() {
        return PipeDiameterTable.INSTANCE;
    }

    /**
     * Yields null outside 1 to 16, which makes FourPointElbow drop an unknown diameter when
     * reading.
     */
    public static PipeDiameter forNumber(int value) {
        return PipeDiameterTable.forNumber(value);
    }
}
