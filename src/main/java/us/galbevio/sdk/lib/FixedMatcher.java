/*
 * Matcher bound to one fixed int. It accepts only single-token inputs equal to that int and
 * reports the int as its only token.
 */
package us.galbevio.sdk.lib;

public final class FixedMatcher extends Matcher {

    public FixedMatcher(final String name, final String key, final String tag, final int index, final int value) {
        super(name, key, tag, index);
        this.value = value;
    }
    
    @Override
    public final Step withContext(final Context context) {
        // Returns a copy that carries the context, leaving this matcher unchanged.
        FixedMatcher result = new FixedMatcher(name, key, tag, index, value);
        result.context = context;
        return result;
    }

    @Override
    public final boolean matchesPair(final int tag, final int value) {
        // The parameter named value shadows the field. With the field holding 7, matchesPair(7, 0)
        // is true and matchesPair(7, 1) is false.
        return tag == this.value && value == 0;
    }
    
    @Override
    public final boolean matchesArray(final int[] items, final int count) {
        return count == 1 && items[0] == value;
    }

    @Override
    public final boolean matchesTriple(final int tag, final int index, final int value) {
        // Because the parameter index shadows the field, the stored index is read through
        // this.index and compared with the tag.
        return tag == this.index && index == this.value && value == 0;
    }
    
    @Override
    public final boolean matchesTripleArray(final int tag, final int[] indices, final int count) {
        return tag == this.index && count == 1 && indices[0] == value;
    }
    
    @Override
    public final int valueAt(final int position) {
        return position == 0 ? value : 0;
    }
    
    @Override
    public final int tokenCount() {
        return 1;
    }
    
    private int value;

}
