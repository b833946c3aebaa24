/*
 * Preallocates one DynamicValue per slot and reuses those objects. add writes into the next free
 * slot, get reads only below size, and clear empties the used slots and resets size so the list
 * can be refilled. Parsers read it by index through ArgParser's cursor.
 */
package us.galbevio.sdk.lib;

/**
 * Fixed-capacity container of dynamic argument values.
 * Values are added in order until the capacity given at creation is reached.
 */
public final class ArgumentList {

    public static ArgumentList of(int length) {
        return new ArgumentList(length);
    }

    /**
     * With length 0 every add throws; a negative length fails in the array allocation.
     */
    private ArgumentList(int length) {
        this.values = new DynamicValue[length];
        for (int i = 0; i < length; i++)
            values[i] = DynamicValue.create();
    }

    private final DynamicValue[] values;
    private int size = 0;

    /**
     * Add a typed argument, keeping track of its type and position in the list
     * Throws an IndexOutOfBounds exception if we are past the set capacity
     *
     * @param structArg complex Java Object Instance/Value
     */
    public final ArgumentList add(final Object structArg) {
        if (size == values.length) throw new IndexOutOfBoundsException();
        // The stored slot object is reused rather than replaced, so a DynamicValue obtained
        // earlier from get is the same object later add calls write into.
        values[size].setValue(structArg);
        size++;
        return this;
    }

    /**
     * Returns the argument at the provided index.
     * Throws an IndexOutOfBounds exception if an index at or above the present size is accessed
     *
     * @param index index to get the argument from
     * @return the argument for the index provided
     */
    public final DynamicValue get(final int index) {
        // A negative index passes this check and fails on the array access instead, with
        // ArrayIndexOutOfBoundsException.
        if (index >= size) throw new IndexOutOfBoundsException();
        return values[index];
    }

    public final int size() {
        return size;
    }

    /**
     * Only the first size slots are cleared, since slots past size were already cleared or never
     * filled.
     */
    public final ArgumentList clear() {
        for (int i = 0; i < size; i++)
            values[i].clear();
        size = 0;
        return this;
    }

}
