/*
 * The values of a repeated float field, in a growing array that clear keeps for reuse.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class FloatList {

    public static FloatList newInstance() {
        return new FloatList();
    }

    private FloatList() {
    }

    public int length() {
        return length;
    }

    public float get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + length);
        }
        return array[index];
    }

    /**
     * The backing array; only its first length() values belong to the list.
     */
    public float[] array() {
        return array;
    }

    public FloatList add(float value) {
        reserve(1);
        array[length++] = value;
        return this;
    }

    public FloatList addAll(float[] values, int offset, int count) {
        reserve(count);
        System.arraycopy(values, offset, array, length, count);
        length += count;
        return this;
    }

    public FloatList addAll(FloatList other) {
        return addAll(other.array, 0, other.length);
    }

    public FloatList copyFrom(FloatList other) {
        length = 0;
        return addAll(other);
    }

    public FloatList clear() {
        length = 0;
        return this;
    }

    public float[] toArray() {
        return Arrays.copyOf(array, length);
    }

    private void reserve(int count) {
        if (length + count > array.length) {
            array = Arrays.copyOf(array, Math.max(length + count, array.length * 2));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof FloatList
                && Arrays.equals(array, 0, length, ((FloatList) o).array, 0, ((FloatList) o).length);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toArray());
    }

    /**
     * This list as a FloatSink: clear empties it, writeFloat appends (SimpleDebugFeedback copies a
     * DebugFeedback's floats through it).
     */
    public FloatSink asSink() {
        return new FloatSink() {
            @Override
            public void clear() {
                FloatList.this.clear();
            }

            @Override
            public void writeFloat(float value) {
                add(value);
            }
        };
    }

    private float[] array = new float[0];
    private int length;

}
