/*
 * The values of a repeated int field, in a growing array that clear keeps for reuse.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class IntList {

    public static IntList newInstance() {
        return new IntList();
    }

    private IntList() {
    }

    public int length() {
        return length;
    }

    public int get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + length);
        }
        return array[index];
    }

    /**
     * The backing array; only its first length() values belong to the list.
     */
    public int[] array() {
        return array;
    }

    public IntList add(int value) {
        reserve(1);
        array[length++] = value;
        return this;
    }

    public IntList addAll(int[] values, int offset, int count) {
        reserve(count);
        // Values go straight after the live ones, so addAll(other) appends only other's first
        // length values and none of its spare capacity.
        System.arraycopy(values, offset, array, length, count);
        length += count;
        return this;
    }

    public IntList addAll(IntList other) {
        return addAll(other.array, 0, other.length);
    }

    public IntList copyFrom(IntList other) {
        // Resetting length first reuses this array, which reserve grows only when other holds more
        // than it can take.
        length = 0;
        return addAll(other);
    }

    public IntList clear() {
        length = 0;
        return this;
    }

    public int[] toArray() {
        return Arrays.copyOf(array, length);
    }

    private void reserve(int count) {
        if (length + count > array.length) {
            // Capacity at least doubles, or grows to exactly what is needed if that is larger:
            // length 3 in capacity 4 plus 5 values gives max(8, 8) = 8, and the empty start gives
            // 1, 2, 4 for single adds.
            array = Arrays.copyOf(array, Math.max(length + count, array.length * 2));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only the live prefixes are compared, so lists with equal values but different capacities
        // are equal.
        return o == this || o instanceof IntList
                && Arrays.equals(array, 0, length, ((IntList) o).array, 0, ((IntList) o).length);
    }

    @Override
    public int hashCode() {
        // Hashing a trimmed copy keeps hashCode consistent with equals.
        return Arrays.hashCode(toArray());
    }

    private int[] array = new int[0];
    private int length;

}
