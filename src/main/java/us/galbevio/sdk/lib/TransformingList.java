/*
 * Presents a list of F as a sequential list of T, with no mapped copy stored. Size and clear() go
 * straight to the backing list, and iteration wraps the backing list's iterator in
 * TransformingListIterator together with this view. Because AbstractSequentialList builds get and
 * the other positional calls on listIterator(index), those calls also walk the backing list.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {
    /**
     * Both are passed through Check.checkNotNull in the constructor before being stored.
     */
    final List<F> fromList;
    final Mapper<? super F, ? extends T> function;
    
    TransformingList(List<F> fromList, Mapper<? super F, ? extends T> function) {
        this.fromList = Check.checkNotNull(fromList);
        this.function = Check.checkNotNull(function);
    }
    
    @Override
    public void clear() {
        // Clearing the view empties the backing list itself.
        fromList.clear();
    }
    
    @Override
    public int size() {
        // Answered from the backing list, without applying the function.
        return fromList.size();
    }
    
    @Override
    public ListIterator<T> listIterator(int index) {
        // Opens the backing list's iterator at the same index, so positions in the view and the
        // backing list match one for one.
        return new TransformingListIterator(this, fromList.listIterator(index));
    }
    
    private static final long serialVersionUID = 0L;
}
