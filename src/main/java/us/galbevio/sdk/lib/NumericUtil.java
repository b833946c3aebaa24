/*
 * Absolute tolerance tests against 1e-12; both methods return false for NaN.
 */
package us.galbevio.sdk.lib;

public final class NumericUtil {

    public static boolean isZero(double value) {
        return Math.abs(value) < 1e-12;
    }

    public static boolean isNonZero(double value) {
        return Math.abs(value) >= 1e-12;
    }

}
