/*
 * Matches inputs against exactly two stored ints. The triple and indexed forms also require their
 * first argument to equal the inherited index. copyWith builds an identical matcher bound to a new
 * context and leaves this one unchanged.
 */
package us.galbevio.sdk.lib;

public final class IndexPairMatcher extends Matcher {

    public IndexPairMatcher(String name, String tag, String group, int index, int firstValue, int secondValue) {
        super(name, tag, group, index);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Step copyWith(Context context) {
        IndexPairMatcher copy = new IndexPairMatcher(this.name, super.tag, super.group, index, firstValue, secondValue);
        copy.context = context;
        return copy;
    }

    private int firstValue;
    private int secondValue;

    @Override
    public boolean matchesPair(int first, int second) {
        return (first == firstValue
            && second == secondValue);
    }

    @Override
    public boolean matchesArray(int[] array, int length) {
        // length, not array.length, decides the size check: a longer array passed with length 2
        // still matches on its first two items.
        return (length == 2
            && array[0] == firstValue
            && array[1] == secondValue);
    }

    @Override
    public boolean matchesTriple(int first, int second, int third) {
        // Example: index 3 with values 7 and 9 matches (3, 7, 9) but not (7, 9, 3).
        return (first == index
            && second == firstValue
            && third == secondValue);
    }

    @Override
    public boolean matchesIndexedArray(int first, int[] array, int length) {
        return (first == index
            && length == 2
            && array[0] == firstValue
            && array[1] == secondValue);
    }

    @Override
    public int valueAt(int index) {
        // The parameter hides the inherited index field. Position 0 gives the first value, and any
        // other position, such as 1 or 5, gives the second.
        if (index == 0) {
            return firstValue;
        } else {
            return secondValue;
        }
    }

    @Override
    public int arity() {
        return 2;
    }

}
