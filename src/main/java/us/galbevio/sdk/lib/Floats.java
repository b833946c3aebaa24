/*
 * Compares float and double fields of messages by their bits, so NaN equals NaN and equals agrees
 * with a hash built from the bits.
 */
package us.galbevio.sdk.lib;

public final class Floats {

    public static boolean isEqual(float a, float b) {
        return Float.floatToIntBits(a) == Float.floatToIntBits(b);
    }

    public static boolean isEqual(double a, double b) {
        return Double.doubleToLongBits(a) == Double.doubleToLongBits(b);
    }

    private Floats() {
    }

}
