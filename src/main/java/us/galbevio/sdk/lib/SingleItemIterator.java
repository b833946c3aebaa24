/*
 * Iterates over exactly one value, which may be null: the first next returns it, after which
 * hasNext is false and next throws NoSuchElementException.
 */
package us.galbevio.sdk.lib;

import java.util.NoSuchElementException;

import com.google.common.collect.UnmodifiableIterator;

final class SingleItemIterator extends UnmodifiableIterator {

    SingleItemIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }

        consumed = true;
        return value;
    }

    private Object value;
    private boolean consumed;

}
