/*
 * Yields one stored String exactly once through a raw Iterator: hasNext is true until next returns
 * the value, after which next throws NoSuchElementException, and remove always throws
 * UnsupportedOperationException.
 */
package us.galbevio.sdk.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Simple iterator that gives back a single item
 */
public final class SingleIterator implements Iterator {

    private final String value;
    private boolean consumed = false;

    public SingleIterator(String value){
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        if (consumed)
            throw new NoSuchElementException();
        consumed = true;
        return value;
    }

}
