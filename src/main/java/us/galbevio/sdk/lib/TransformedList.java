/*
 * Read-through list view that applies a mapper to elements of a backing list on each access.
 * Nothing is cached, so size, emptiness, clear and remove act directly on the backing list.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

final class TransformedList<F, T> extends AbstractList<T> implements Serializable, RandomAccess {

    final List<F> fromList;
    final Mapper<? super F, ? extends T> function;

    TransformedList(List<F> fromList, Mapper<? super F, ? extends T> function) {
        this.fromList = Check.checkNotNull(fromList);
        this.function = Check.checkNotNull(function);
    }

    @Override
    public void clear() {
        fromList.clear();
    }

    @Override
    public T get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public Iterator<T> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        // Wraps the backing list's iterator at the same index, so iteration sees the backing
        // list's current contents.
        return new FunctionIterator(this, fromList.listIterator(index));
    }

    @Override
    public boolean isEmpty() {
        return fromList.isEmpty();
    }

    @Override
    public T remove(int index) {
        // Removes the element from the backing list and returns its mapped form.
        return function.apply(fromList.remove(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }

    private static final long serialVersionUID = 0;

}
