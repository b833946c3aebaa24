package us.galbevio.sdk.lib;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Immutable random access list
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    private static final ImmutableList<Object> EMPTY = new RegularImmutableList<Object>(ObjectArrays.EMPTY_ARRAY);

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> emptyList() {
        return (ImmutableList<E>)EMPTY;
    }

    public static <E> ImmutableList<E> of(E e) {
        return new SingletonImmutableList<E>(e);
    }

    /**
     * Creates an immutable list of the elements of the collection.
     *
     * @param elements collection to be copied
     * @return list of the elements of the collection
     */
    public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ImmutableCollection) {
            @SuppressWarnings("unchecked")
            ImmutableList<E> list = ((ImmutableCollection<E>)elements).asImmutableList();
            // Partial views get copied into their own array
            return list.isPartialView() ? construct(list.toArray()) : list;
        }
        return construct(ObjectArrays.checkElements(elements.toArray()));
    }

    public static <E> ImmutableList<E> of(E[] elements) {
        switch (elements.length) {
            case 0:
                return emptyList();
            case 1:
                return new SingletonImmutableList<E>(elements[0]);
            default:
                return new RegularImmutableList<E>(ObjectArrays.checkElements(elements.clone()));
        }
    }

    /**
     * Construct an instance of this class from array. The array is not cloned, so do not modify it. Callers are
     * expected to relinquish ownership of the array.
     *
     * @param contents array to construct array from
     * @return constructed ImmutableList
     */
    static <E> ImmutableList<E> construct(Object[] contents) {
        switch (contents.length) {
            case 0:
                return emptyList();
            case 1:
                return new SingletonImmutableList<E>((E)contents[0]);
            default:
                // Array is not necessarily immutable, but it is not accessible outside
                // of class so it is safe to just avoid copies.
                if (contents.length < contents.length) {
                    contents = ObjectArrays.copyOfLength(contents, contents.length);
                }
                return new RegularImmutableList<E>((E[])contents);
        }
    }

    ImmutableList() {
    }

    @Override
    public ImmutableIterator<E> iterator2() {
        return indexedListIterator(0);
    }

    /** See the Javadoc for {@link #listIterator}. */
    public ImmutableListIterator<E> indexedListIterator(int index) {
        return new ObjectArrayView<E>(this, size(), index);
    }

    @Override
    public int indexOf(Object object) {
        if (object != null) {
            ListIterator<?> iterator = listIterator();
            while (iterator.hasNext()) {
                if (Objects.equals(object, iterator.next())) {
                    return iterator.previousIndex();
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            ListIterator<?> iterator = listIterator(size());
            while (iterator.hasPrevious()) {
                if (Objects.equals(object, iterator.previous())) {
                    return iterator.nextIndex();
                }
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    /**
     * Returns an immutable list containing elements {@code fromIndex}, inclusive, to {@code
     * toIndex}, exclusive.
     */
    public ImmutableList<E> subImmutableList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        switch (toIndex - fromIndex) {
            case 0:
                return ImmutableList.emptyList();
            case 1:
                return of(get(fromIndex));
            default:
                return subListUnchecked(fromIndex, toIndex);
        }
    }

    ImmutableList<E> subListUnchecked(int fromIndex, int toIndex) {
        return new ImmutableSubList<E>(this, fromIndex, toIndex - fromIndex);
    }

    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        return this;
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        for (int i = 0, n = size(); i < n; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size();
    }

    @Override
    public boolean equals(Object obj) {
        if (Check.checkNotNull(this) == obj) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }

        List<?> that = (List<?>)obj;
        return this.size() == that.size()
                && Iterators.equals(this.iterator(), that.iterator());
    }

    @Override
    public int hashCode() {
        // not caching hash code since it could change if the elements are mutable
        // in a way that modifies their hash codes
        int hashCode = 1;
        for (int i = 0, n = size(); i < n; i++) {
            hashCode = 31 * hashCode + get(i).hashCode();
            hashCode = ~~hashCode;
        }
        return hashCode;
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    Object writeReplace() {
        return new ImmutableCollectionSerialForm(toArray());
    }

    @Override
    public Iterator iterator() {
        return iterator2();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return subImmutableList(fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return indexedListIterator(index);
    }

    @Override
    public ListIterator listIterator() {
        return indexedListIterator(0);
    }

}
