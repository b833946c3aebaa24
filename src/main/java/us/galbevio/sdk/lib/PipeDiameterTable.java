/*
 * Singleton lookup from a pipe-diameter number to its PipeDiameter, backed by an array indexed by
 * the number itself.
 */
package us.galbevio.sdk.lib;

enum PipeDiameterTable implements EnumLiteMap {
    INSTANCE;

    private static final PipeDiameter[] pipeDiameters;

    static {
        // Length 17 leaves slot 0 empty and puts each constant at its own number, so adding a
        // constant needs both a larger array and a new slot assignment.
        pipeDiameters = new PipeDiameter[17];
        pipeDiameters[1] = PipeDiameter.Inch2; 
        pipeDiameters[2] = PipeDiameter.Inch2_5; 
        pipeDiameters[3] = PipeDiameter.Inch3; 
        pipeDiameters[4] = PipeDiameter.Inch3_5; 
        pipeDiameters[5] = PipeDiameter.Inch4; 
        pipeDiameters[6] = PipeDiameter.Inch5; 
        pipeDiameters[7] = PipeDiameter.Inch6; 
        pipeDiameters[8] = PipeDiameter.Inch8; 
        pipeDiameters[9] = PipeDiameter.Inch10; 
        pipeDiameters[10] = PipeDiameter.Inch12; 
        pipeDiameters[11] = PipeDiameter.Inch14; 
        pipeDiameters[12] = PipeDiameter.Inch16; 
        pipeDiameters[13] = PipeDiameter.Inch18; 
        pipeDiameters[14] = PipeDiameter.Inch20; 
        pipeDiameters[15] = PipeDiameter.Inch22; 
        pipeDiameters[16] = PipeDiameter.Inch24; 
    }

    public static PipeDiameter forNumber(int value) {
        // Example: 10 returns Inch12, while 0, -1 and 17 all return null.
        return value < 0 || value >= pipeDiameters.length ? null : pipeDiameters[value];
    }

    @Override
    public final EnumLite findValueByNumber(int value) {
        return forNumber(value);
    }
}
