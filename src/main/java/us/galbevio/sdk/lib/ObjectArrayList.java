/*
 * Growable list that creates its elements itself through createElement and hands them out for
 * reuse, so callers fill existing objects instead of storing their own.
 */
package us.galbevio.sdk.lib;

abstract class ObjectArrayList<T> {
    public final T getLast() {
        // On an empty list this reads index -1, and the array access throws
        // ArrayIndexOutOfBoundsException.
        return get(this.size - 1);
    }

    public int getSize() {
        return this.size;
    }

    public final T get(int idx) {
        if (idx >= this.size)
            throw new ArrayIndexOutOfBoundsException();
        return elements[idx];
    }

    public void setSize(int newLength) {
        Preconditions2.checkArgument(newLength >= 0, "length can't be negative");

        // Growing allocates exactly newLength slots and creates objects only for the new ones.
        // Shrinking keeps the array, so objects past size come back with their old contents on a
        // later grow.
        if (elements.length < newLength) {
            Object[] oldElements = elements;
            elements = (T[]) new Object[newLength];
            System.arraycopy(oldElements, 0, elements, 0, oldElements.length);
            for (int i = oldElements.length; i < elements.length; i++)
                elements[i] = createElement();
        }

        size = newLength;
    }

    protected ObjectArrayList() {
        clear();
    }

    protected abstract T createElement();

    public void clear() {
        size = 0;
        // Drops every element, so a later setSize creates fresh ones.
        elements = (T[]) EMPTY_ARRAY;
    }

    private int size;
    private T[] elements;

    private final static Object[] EMPTY_ARRAY = new Object[0];

}
