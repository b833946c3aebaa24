/*
 * Adapts a ListIterator so that next and previous hand out each backing element passed through
 * transform, while hasNext, hasPrevious, the indices and remove go straight to the backing
 * iterator. transform reads owner.function, so values only come out when owner was given through
 * the two-argument constructor; the one-argument constructor leaves owner null, and only an
 * override of transform can then produce values.
 */
package us.galbevio.sdk.lib;

import java.util.ListIterator;

/**
 * Walks a backing list iterator and hands out each element mapped through the owning
 * TransformingList's function. Writing through it is not supported; remove goes to the backing
 * list.
 */
class TransformingListIterator implements ListIterator {

    final ListIterator backingIterator;
    private TransformingList owner;

    TransformingListIterator(ListIterator backingIterator) {
        this.backingIterator = Check.checkNotNull(backingIterator);
    }

    TransformingListIterator(TransformingList owner, ListIterator backingIterator) {
        this(backingIterator);
        this.owner = owner;
    }

    /**
     * The function is applied on every call and its result is not stored, so stepping back and
     * forth over one element applies it again each time.
     */
    Object transform(Object from) {
        return owner.function.apply(from);
    }

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        return backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }

    /**
     * set and add always throw, because a mapped value cannot be turned back into a backing
     * element.
     */
    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

}
