/*
 * Returns an array of at least the requested length. It reuses the given one when it is long
 * enough and otherwise allocates a new zeroed array without copying.
 */
package us.galbevio.sdk.lib;

public final class ArrayUtil {

    public static boolean[] ensureCapacity(boolean[] array, int size) {
        // A reused array keeps its old contents and may be longer than size.
        if (array == null || array.length < size) {
            return new boolean[size];
        } else {
            return array;
        }
    }

    public static int[] ensureCapacity(int[] array, int size) {
        if (array == null || array.length < size) {
            return new int[size];
        } else {
            return array;
        }
    }

    public static double[] ensureCapacity(double[] array, int size) {
        if (array == null || array.length < size) {
            return new double[size];
        } else {
            return array;
        }
    }
}
