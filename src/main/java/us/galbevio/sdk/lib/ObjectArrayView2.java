/*
 * Presents a rows-by-cols view over the given Object array, reading element index at position
 * offset plus index.
 */
package us.galbevio.sdk.lib;

final class ObjectArrayView2 extends IndexedView {

    ObjectArrayView2(int rows, int cols, Object[] values, int offset) {
        super(rows, cols);
        this.values = values;
        this.offset = offset;
    }

    @Override
    protected final Object get(int index) {
        return values[offset + index];
    }

    private Object[] values;
    private int offset;

}
