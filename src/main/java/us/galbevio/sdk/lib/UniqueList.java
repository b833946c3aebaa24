/*
 * ArrayList that drops an element already present by equals; each add scans the list, and inserts
 * at an index throw.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Collection;

public final class UniqueList<E> extends ArrayList<E> {

    @Override
    public final boolean add(E e) {
        if (!contains(e)) {
            return super.add(e);
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        boolean result = false;

        for (Object e : elements) {
            // Reports true if at least one element was added; adding a, b, b to a list holding a
            // adds b once.
            result |= add((E) e);
        }

        return result;
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    public UniqueList() {
    }

    // The argument is ignored; the initial capacity is always 32
    public UniqueList(byte ignored) {
        super(32);
    }

    public UniqueList(Collection<E> src) {
        super(src.size());
        // Routes through add, so duplicates in src keep only their first occurrence.
        addAll(src);
    }
}
