/*
 * Reuses a caller's buffer when its length matches exactly, and otherwise allocates a fresh zeroed
 * one.
 */
package us.galbevio.sdk.lib;

public final class DoubleArrays {

    /**
     * @param length desired length of array
     * @param array array to reuse
     * @return an array with the new length. Zero-initialized if new, otherwise unmodified
     */
    public static double[] reuseOrAllocate(int length, double[] array) {
        // A longer array is not reused, and a reused array keeps its old contents.
        if (array == null || array.length != length)
            array = new double[length];
        return array;
    }

}
