/*
 * Presents a window of a parent ImmutableList without copying: each index is checked against the
 * window length, then shifted by the offset into the parent.
 */
package us.galbevio.sdk.lib;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

// View of length elements of the parent list, starting at offset
final class ImmutableSubList extends ImmutableList {

    final ImmutableList list;
    private transient int offset;
    private transient int length;

    ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // The bounds check uses length, not the parent's size; for offset 5 and length 3, index 2
        // reads parent index 7 and index 3 is rejected.
        Objects.checkIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final ImmutableList a(int fromIndex, int toIndex) {
        // The shifted range is passed to the parent, so the nested view is built by the parent
        // rather than stacked on this one.
        Objects.checkFromToIndex(fromIndex, toIndex, this.length);
        return this.list.a(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    final boolean isPartialView() {
        return true;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return this.a(fromIndex, toIndex);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return super.a(index);
    }

    @Override
    public final ListIterator listIterator() {
        return this.a(0);
    }

    @Override
    public final Iterator iterator() {
        return super.a_3();
    }
}
