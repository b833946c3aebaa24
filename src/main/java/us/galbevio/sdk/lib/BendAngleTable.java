/*
 * Singleton lookup from a stored bend-angle number to its BendAngle, used through BendAngle's
 * static methods.
 */
package us.galbevio.sdk.lib;

enum BendAngleTable implements EnumLiteMap {
    INSTANCE;

    private static final BendAngle[] bendAngles;

    static {
        bendAngles = new BendAngle[3];
        bendAngles[1] = BendAngle.Degrees45; 
        bendAngles[2] = BendAngle.Degrees90; 
    }

    public static BendAngle forNumber(int value) {
        // The numbers -1 and 3 fail the bounds check and 0 hits the unfilled slot, so all three
        // give null.
        return value < 0 || value >= bendAngles.length ? null : bendAngles[value];
    }

    @Override
    public final EnumLite findValueByNumber(int value) {
        return forNumber(value);
    }
}
