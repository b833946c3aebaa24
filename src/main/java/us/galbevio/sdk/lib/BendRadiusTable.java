/*
 * Singleton array lookup from a bend-radius number to its BendRadius.
 */
package us.galbevio.sdk.lib;

enum BendRadiusTable implements EnumLiteMap {
    INSTANCE;

    private static final BendRadius[] bendRadii;

    static {
        // Length 3 makes each index equal its number, and slot 0 stays null.
        bendRadii = new BendRadius[3];
        bendRadii[1] = BendRadius.Short; 
        bendRadii[2] = BendRadius.Long; 
    }

    public static BendRadius forNumber(int value) {
        // The numbers -1, 0 and 3 all give null.
        return value < 0 || value >= bendRadii.length ? null : bendRadii[value];
    }

    @Override
    public final EnumLite findValueByNumber(int value) {
        return forNumber(value);
    }
}
