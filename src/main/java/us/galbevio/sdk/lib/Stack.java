/*
 * LIFO stack over an ArrayList: push appends and pop removes the last element.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;

public final class Stack<T> {

    public Stack(final int size) {
        items = new ArrayList<>(size);
    }
    
    public final void push(final T item) {
        items.add(item);
    }
    
    /**
     * On an empty stack the index is -1, so remove throws IndexOutOfBoundsException.
     */
    public final T pop() {
        return items.remove(items.size() - 1);
    }
    
    public final boolean isEmpty() {
        return items.isEmpty();
    }
    
    private final ArrayList<T> items;

}
