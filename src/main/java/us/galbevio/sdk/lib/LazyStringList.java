/*
 * The values of a repeated string field, each kept as a LazyStringField; clear keeps them for reuse.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

public final class LazyStringList {

    public static LazyStringList newInstance() {
        return new LazyStringList();
    }

    private LazyStringList() {
    }

    public int length() {
        return length;
    }

    public String get(int index) {
        return field(index).get();
    }

    /**
     * Only indexes 0 to length minus 1 are reachable, so fields kept past length after a clear or
     * a shorter set throw here instead of exposing stale text.
     */
    LazyStringField field(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + length);
        }
        return values.get(index);
    }

    /**
     * Appends an empty string and returns it for filling.
     */
    LazyStringField add() {
        // A new LazyStringField is allocated only when every cached one is in use; otherwise the
        // slot at length is reused and cleared before it is handed out.
        if (length == values.size()) {
            values.add(LazyStringField.newInstance());
        }
        return values.get(length++).clear();
    }

    public LazyStringList add(CharSequence value) {
        add().set(value);
        return this;
    }

    /**
     * Replaces the contents with the given strings.
     */
    public LazyStringList set(CharSequence... values) {
        // Clearing first means set("a", "b") on a list of three leaves a length of 2, with the
        // third field kept for reuse.
        clear();
        for (CharSequence value : values) {
            add(value);
        }
        return this;
    }

    public LazyStringList addAll(LazyStringList other) {
        for (int i = 0; i < other.length; i++) {
            // The copyFrom of LazyStringField shares the other field's text and byte array
            // references rather than copying the bytes.
            add().copyFrom(other.values.get(i));
        }
        return this;
    }

    public LazyStringList copyFrom(LazyStringList other) {
        clear();
        return addAll(other);
    }

    public LazyStringList clear() {
        // Only the count is reset; the cached fields stay in values so later adds reuse them.
        length = 0;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The lengths are checked before either subList is taken, so both are cut to the same
        // valid range, and cached fields past length never affect the result.
        return o == this || o instanceof LazyStringList
                && ((LazyStringList) o).length == length
                && values.subList(0, length).equals(((LazyStringList) o).values.subList(0, length));
    }

    @Override
    public int hashCode() {
        // This hashes the same first length entries that equals compares, so equal lists give
        // equal hashes.
        return values.subList(0, length).hashCode();
    }

    private final List<LazyStringField> values = new ArrayList<>();
    private int length;

}
