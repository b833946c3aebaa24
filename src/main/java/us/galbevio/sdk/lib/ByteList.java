/*
 * The values of a repeated byte field, in a growing array that clear keeps for reuse.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class ByteList {

    public static ByteList newInstance() {
        return new ByteList();
    }

    private ByteList() {
    }

    public int length() {
        return length;
    }

    public byte get(int index) {
        if (index < 0 || index >= length) {
            // The check uses length, not the array's capacity, so slots past length that still
            // hold old values after clear or copyFrom can't be read.
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + length);
        }
        return array[index];
    }

    /**
     * The backing array; only its first length() values belong to the list.
     */
    public byte[] array() {
        return array;
    }

    public ByteList add(byte value) {
        reserve(1);
        array[length++] = value;
        return this;
    }

    /**
     * reserve runs before the copy so the destination always fits; an offset or count outside
     * values makes arraycopy throw before length changes.
     */
    public ByteList addAll(byte[] values, int offset, int count) {
        reserve(count);
        System.arraycopy(values, offset, array, length, count);
        length += count;
        return this;
    }

    public ByteList addAll(ByteList other) {
        return addAll(other.array, 0, other.length);
    }

    public ByteList copyFrom(ByteList other) {
        // Resetting length keeps the current array, so a list copied into repeatedly stops
        // allocating once it is large enough.
        length = 0;
        return addAll(other);
    }

    /**
     * Only length is reset; the array and its capacity stay for the next adds.
     */
    public ByteList clear() {
        length = 0;
        return this;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(array, length);
    }

    private void reserve(int count) {
        if (length + count > array.length) {
            // Capacity grows to the larger of double the old size and the exact need: with 3
            // values in 4 slots, adding 5 gives max(8, 8) = 8; from the empty array, add gives
            // max(1, 0) = 1.
            array = Arrays.copyOf(array, Math.max(length + count, array.length * 2));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only the first length values of each list are compared, so spare capacity never affects
        // equality.
        return o == this || o instanceof ByteList
                && Arrays.equals(array, 0, length, ((ByteList) o).array, 0, ((ByteList) o).length);
    }

    @Override
    public int hashCode() {
        // Hashing the trimmed copy matches equals, at the cost of one allocation per call.
        return Arrays.hashCode(toByteArray());
    }

    private byte[] array = new byte[0];
    private int length;

    public int size() {
        return length;
    }
}
