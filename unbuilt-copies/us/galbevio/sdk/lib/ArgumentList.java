/*
 * Fixed-capacity argument list whose DynamicValue slots are created once and reused; add fills the
 * next slot in order, and clear empties the list for refilling without new allocations.
 */
package us.galbevio.sdk.lib;

public final class ArgumentList {

    public static ArgumentList create(int maxArguments) {
        return new ArgumentList(maxArguments);
    }

    private ArgumentList(int maxArguments) {
        values = new DynamicValue[maxArguments];
        for (int i = 0; i < maxArguments; i++) {
            values[i] = DynamicValue.empty();
        }
    }

    public final ArgumentList add(Object object) {
        if (count == values.length) {
            throw new IndexOutOfBoundsException();
        }
        // The slot object is reused and only its value is replaced, so a DynamicValue obtained
        // from get changes when its slot is refilled after clear.
        values[count].setValue(object);
        count++;
        return this;
    }

    public final DynamicValue get(int index) {
        if (index >= count) {
            throw new IndexOutOfBoundsException();
        }
        return values[index];
    }

    public final int size() {
        return count;
    }

    public final ArgumentList clear() {
        for (int i = 0; i < count; i++) {
            values[i].clearCaches();
        }
        count = 0;
        return this;
    }

    private final DynamicValue[] values;
    private int count = 0;

}
