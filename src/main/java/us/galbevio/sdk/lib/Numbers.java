package us.galbevio.sdk.lib;

/**
 * Checks on double values: finite means neither NaN nor infinite, an integer is a finite value
 * without a fractional part.
 */
public final class Numbers {

    public static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public static boolean isInteger(double value) {
        return isFinite(value) && value == Math.rint(value);
    }

}
