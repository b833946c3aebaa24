/*
 * Matches an integer tuple against a fixed list of values stored along with a name. matches
 * handles up to two values passed as arguments and matchesArray any length, while the indexed
 * variants first require the given uri to equal qname.
 */
package us.galbevio.sdk.lib;

/**
 * Matches tuples
 */
public final class IntTupleSpec extends Matcher {

    IntTupleSpec(String namespaceURI, String prefix, String localName, int qname, int[] values, int valueCount) {
        super(namespaceURI, prefix, localName, qname);
        this.values = values;
        this.valueCount = valueCount;
    }

    @Override
    public Step withOwner(Context con) {
        // The copy shares the same values array instead of copying it, so the original and every
        // copy made for an owner see the same values.
        IntTupleSpec bts = new IntTupleSpec(((Step) this).namespaceURI, super.prefix, localName, super.qname, values, valueCount);
        bts.owner = con;
        return bts;
    }

    @Override
    public boolean matches(int v0, int v1) {
        if (valueCount >= 3) return false;
        // A one-value spec matches only when the second argument is 0: with values {7}, matches(7,
        // 0) is true and matches(7, 1) is false.
        if (valueCount == 1) return (this.values[0] == v0) && (v1 == 0);
        return (this.values[0] == v0) && (this.values[1] == v1);
    }

    @Override
    public boolean matchesArray(int[] value, int len) {
        if (len != valueCount) return false;
        for (int i = 0; i < len; i ++) {
            if (value[i] != values[i]) return false;
        }
        return true;
    }

    @Override
    public boolean matchesWithIndex(int uri, int v0, int v1) {
        return (uri == super.qname) && matches(v0,v1);
    }

    @Override
    public boolean matchesIndexed(int uri, int[] value, int len) {
        return (uri == super.qname) && matchesArray(value, len);
    }

    @Override
    public int valueAt(int i) {
        // Positions at or past valueCount read as 0 instead of indexing the array.
        return i < valueCount ? values[i] : 0;
    }

    @Override
    public int size() {
        return valueCount;
    }

    private int[] values;
    private int valueCount;

}
