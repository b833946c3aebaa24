/*
 * A matcher holding exactly three ints. It reports a match only for three-value queries in the
 * same order, optionally also requiring equal flags; withContext derives a copy with a context
 * attached.
 */
package us.galbevio.sdk.lib;

public final class IntTripleSetting extends Matcher {

    /**
     * Reads only the first three elements; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    IntTripleSetting(String variable, String name, String unit, int flags, int[] values) {
        super(variable, name, unit, flags);
        this.first = values[0];
        this.second = values[1];
        this.third = values[2];
    }

    private IntTripleSetting(String variable, String name, String unit, int flags, int first, int second, int third) {
        super(variable, name, unit, flags);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private int first;
    private int second;
    private int third;

    @Override
    public int count() {
        return 3;
    }

    @Override
    public int valueAt(int index) {
        // Index 0 gives first and 1 gives second; every other index below 2, such as -1, also
        // gives second, and any index from 2 up gives third.
        if (index < 2) {
            if (index == 0)
                return first;
            return second;
        }
        return third;
    }

    @Override
    public Step withContext(Context ctx) {
        // Copies the values into a new instance, so the original keeps its own context.
        IntTripleSetting scaffold = new IntTripleSetting(variable, super.name, super.unit, flags, first, second, third);
        scaffold.context = ctx;
        return scaffold;
    }

    /**
     * Two or three separate ints never match here; only the array forms compare the triple.
     */
    @Override
    public boolean matches(int first, int second) {
        return false;
    }

    @Override
    public boolean matches(int first, int second, int third) {
        return false;
    }

    @Override
    public boolean matches(int flags, int[] values, int length) {
        // Length must be exactly 3 and order matters: {1, 2, 3} matches first=1, second=2,
        // third=3, but {3, 2, 1} does not. Short-circuiting means no element is read when the
        // flags or the length differ.
        return (flags == this.flags) &&
                (length == 3) &&
                (values[0] == this.first) &&
                (values[1] == this.second) &&
                (values[2] == this.third);
    }

    @Override
    public boolean matches(int[] values, int length) {
        return (length == 3) &&
                (values[0] == this.first) &&
                (values[1] == this.second) &&
                (values[2] == this.third);
    }

}
