/*
 * Pool of reusable elements kept in a growing array whose slots the supplier fills in advance.
 * acquire hands out the next slot and runs the onAcquire callback. clear only rewinds the size, so
 * later acquires reuse the same objects. setSize grows the pool in one step, and BlockTask reads
 * items directly by index.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Array;

/**
 * A helper class to hold items that can be acquired and released with little
 * overhead.
 * <p>
 * The acquired items are never eligible for garbage collection. Therefore, this
 * class should only be used to contain a limited number of recyclable items.
 */
public class Workspace<D> {

    /**
     * Create a new workspace
     *
     * @param supplier will be used to instantiate elements
     */
    @SuppressWarnings("unchecked")
    public Workspace(final ElementSupplier<D> supplier) {
        this(supplier, NoOpConsumer.instance);
    }

    /**
     * Create a new workspace
     *
     * @param supplier will be used to instantiate elements
     * @param onAcquire will be run when an item gets acquired
     */
    @SuppressWarnings("unchecked")
    private Workspace(final ElementSupplier<D> supplier, final ElementConsumer<D> onAcquire) {
        // One element is created only to learn its runtime class for the typed array and is then
        // dropped. Every later supplier result must be assignable to that class.
        this(supplier, onAcquire, (Class<D>) supplier.create().getClass());
    }

    private Workspace(final ElementSupplier<D> supplier, final ElementConsumer<D> onAcquire, Class<D> type) {
        this.supplier = supplier;
        this.onAcquire = onAcquire;
        this.type = type;
        this.items = newArray(0);
        this.size = 0;
    }

    @SuppressWarnings("unchecked")
    private D[] newArray(int length) {
        return (D[]) Array.newInstance(type, length);
    }

    /**
     * Reset the items. Note that this will NOT release memory or remove any
     * already-allocated elements
     */
    public final void clear() {
        size = 0;
    }

    /**
     * Force the size to be allocated. Empty spots will be filled by creating
     * new items.
     *
     * @param size minimum size
     */
    public final void setSize(int size) {
        // Allocate empty spots
        if (size >= items.length) {
            // Growth gives exactly the requested length. For example, from 10 slots, setSize(15)
            // yields 15 slots, with slots 10 to 14 newly created.
            D[] biggerItems = newArray(size);
            System.arraycopy(items, 0, biggerItems, 0, items.length);
            for (int i = items.length; i < biggerItems.length; i++) {
                biggerItems[i] = supplier.create();
            }
            items = biggerItems;
        }

        // Apply on acquire callback
        for (int i = this.size; i < size; i++) {
            // Only slots from the old size up to the new size get the callback, and shrinking
            // calls nothing. For example, going from size 3 to 15 runs it for slots 3 to 14.
            onAcquire.accept(items[i]);
        }
        this.size = size;
    }

    /**
     * Acquire a new item. Note that this will increase the workspace each time
     * it is necessary, but it will never shrink. Be careful to call
     * {@link #clear()} after an acquire set to always reuse the same elements
     */
    public final D acquire() {

        /*
         * This array will grow if necessary. It should never grow if the
         * references get cleared after each use (using clear())
         */
        if (size == items.length) {
            // The length becomes at least 10. It doubles below 1000 and then grows by 5/3: 0 to
            // 10, 10 to 20, 1000 to 1666.
            D[] bigger = newArray(Math.max(10, size < 1000 ? size << 1 : size * 5 / 3));
            System.arraycopy(items, 0, bigger, 0, items.length);
            for (int i = items.length; i < bigger.length; i++) {
                bigger[i] = supplier.create();
            }
            items = bigger;
        }

        // Take the next item and run the acquire callback
        D next = items[size++];
        onAcquire.accept(next);
        return next;
    }

    /**
     * Get item at specified index. No checks will be performed.
     */
    public final D get(int index) {
        return items[index];
    }

    /**
     * Current size. Use this after allocating items to iterate over the active
     * elements.
     */
    public final int getSize() {
        return size;
    }

    private Class<D> type;
    private ElementSupplier<D> supplier;
    private ElementConsumer<D> onAcquire;
    D[] items;
    int size;
}
