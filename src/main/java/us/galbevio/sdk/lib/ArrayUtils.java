/*
 * Static array helpers: one adds one to every int element in place, the other builds an h-by-w
 * matrix filled with NaN.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

// Easy to remember class of useful array shortcut
public final class ArrayUtils {

    /**
     * Mutates and returns the same array; the converters use it to turn 0-based joint indices into
     * 1-based ones.
     */
    public static int[] incrementAll(final int[] array) {
        for (int i = 0; i < array.length; i++)
            array[i]++;
        return array;
    }

    public static double[][] newNaNMatrix(final int h, final int w) {
        double[][] mat = new double[h][];
        for (int i = 0; i < h; i++) {
            double[] row = new double[w];
            Arrays.fill(row, Double.NaN);
            mat[i] = row;
        }
        return mat;
    }

}
