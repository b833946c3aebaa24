package us.galbevio.sdk.lib;

/**
 * Checks on double values: finite means neither NaN nor infinite, an integer is a finite value
 * without a fractional part. fuzzyEquals allows a tolerance; isEqual compares the bits, as message
 * equality needs, so NaN equals NaN and 0.0 differs from -0.0.
 */
public final class Numbers {

    public static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public static boolean isInteger(double value) {
        return isFinite(value) && value == Math.rint(value);
    }

    public static boolean fuzzyEquals(double a, double b, double tolerance) {
        return Math.abs(a - b) <= tolerance || a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    public static boolean isEqual(float a, float b) {
        return Float.floatToIntBits(a) == Float.floatToIntBits(b);
    }

    public static boolean isEqual(double a, double b) {
        return Double.doubleToLongBits(a) == Double.doubleToLongBits(b);
    }

}
