/*
 * Returns an array of at least the requested length. It reuses the given one when it is long
 * enough and otherwise allocates a new zeroed array without copying. Also compares and hashes the
 * arrays that hold repeated message fields, where null and an empty array are the same.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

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

    /**
     * Equality of repeated fields kept in arrays, where null and an empty array both mean no values.
     */
    public static boolean arraysEqual(long[] a, long[] b) {
        return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
    }

    public static boolean arraysEqual(int[] a, int[] b) {
        return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
    }

    public static boolean arraysEqual(float[] a, float[] b) {
        return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
    }

    public static boolean deepEquals(byte[][] a, byte[][] b) {
        return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.deepEquals(a, b);
    }

    public static int arrayHashCode(long[] a) {
        return (a == null || a.length == 0) ? 0 : Arrays.hashCode(a);
    }

    public static int arrayHashCode(int[] a) {
        return (a == null || a.length == 0) ? 0 : Arrays.hashCode(a);
    }

    public static int arrayHashCode(float[] a) {
        return (a == null || a.length == 0) ? 0 : Arrays.hashCode(a);
    }

    public static int deepHashCode(byte[][] a) {
        return (a == null || a.length == 0) ? 0 : Arrays.deepHashCode(a);
    }

}
