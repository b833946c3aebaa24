/*
 * Comparison of doubles within a tolerance, as the enum lookups by numeric value need it.
 */
package us.galbevio.sdk.lib;

public final class MathUtil {

    /**
     * True when a and b differ by no more than tolerance (both NaN count as equal).
     */
    public static boolean approxEquals(double a, double b, double tolerance) {
        return Double.compare(a, b) == 0 || Math.abs(a - b) <= tolerance;
    }

    private MathUtil() {
    }

    /**
     * True for a finite value without a fractional part, which a long holds exactly.
     */
    public static boolean isInteger(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value);
    }

}
