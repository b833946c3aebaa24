/*
 * A growable pool of CopyableMatrix elements whose logical size can shrink without discarding allocated
 * elements. resize creates new elements only for slots beyond current capacity, and existing
 * elements keep their contents. get checks only the array bounds, not size.
 */
package us.galbevio.sdk.lib;

public abstract class PooledArray<T extends CopyableMatrix> {

    public static MatrixArray create() {
        return new MatrixArray();
    }

    /**
     * Gets the value at the given index
     *
     * @param index the index
     * @return the value
     */
    public final T get(int index) {
        return elements[index];
    }

    /**
     * Gives back the current size
     *
     * @return the current size
     */
    public final int size() {
        return size;
    }

    /**
     * Resizes the array
     *
     * @param size the new size
     */
    public final void resize(int size) {
        // Example: growing capacity 2 to 5 copies 2 references and makes 3 via newElement;
        // shrinking to 1 changes only size.
        if (elements.length < size) {
            @SuppressWarnings("unchecked")
            T[] values = (T[]) new CopyableMatrix[size];
            System.arraycopy(elements, 0, values, 0, elements.length);
            for (int i = elements.length; i < size; i++) {
                values[i] = newElement();
            }
            elements = values;
        }
        this.size = size;
    }

    protected abstract T newElement();

    private int size = 0;
    /**
     * Starts on a shared empty array through an unchecked cast.
     */
    private T[] elements = cast(EMPTY);

    @SuppressWarnings("unchecked")
    private static <S extends CopyableMatrix, T extends S> T[] cast(S[] array) {
        return (T[]) array;
    }

    private static final CopyableMatrix[] EMPTY = new CopyableMatrix[0];

}
