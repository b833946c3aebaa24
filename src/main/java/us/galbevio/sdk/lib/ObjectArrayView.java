package us.galbevio.sdk.lib;

/**
 * Indexed view on a range of a backing list.
 */
final class ObjectArrayView extends IndexedView {

    ObjectArrayView(ObjectList list, int start, int end) {
        super(start, end);

        backing = list;
    }

    @Override
    protected final Object get(int index) {
        return backing.get(index);
    }

    private ObjectList backing;

}
