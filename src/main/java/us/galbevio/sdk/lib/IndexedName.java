/*
 * A named step that matches text by a precomputed integer id first and by the name's characters
 * second, so most mismatches cost one int comparison. The id also serves as hashCode. withContext
 * returns a copy carrying the new context, while size and lookup are not supported and fail.
 */
package us.galbevio.sdk.lib;

/**
 * Step that is matched by its name and a precomputed hash id
 *
 */
public final class IndexedName extends Step {

    public IndexedName(String name, String unit, String fullyQualifiedName, int id) {
        super(name, unit, fullyQualifiedName);
        this.hash = id;
    }

    @Override
    public final Step withContext(Context context) {
        IndexedName copy = new IndexedName(name, unit, fullyQualifiedName, hash);
        copy.context = context;
        return copy;
    }

    /**
     * Optimized string matching ideally using a hash code computed from the
     * characters.
     */
    public boolean matches(char[] buffer, int start, int length, int id) {
        // defer fullString comparison for faster matching
        if (id != hash)
            return false;

        // compare strings
        String s = this.name;
        if (length != s.length())
            return false;

        // Example: with name "pos", buffer "xposy", start 1, length 3 and an equal id, the loop
        // compares p, o and s and returns true.
        for (int i = 0; i < length; i++) {
            if (buffer[start + i] != s.charAt(i))
                return false;
        }

        return true;
    }

    public int getHash() {
        return hash;
    }

    @Override
    public int size() {
        NULL_STEP.fail();
        return 0;
    }

    @Override
    public int lookup(int hash) {
        NULL_STEP.fail();
        return 0;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    private int hash;

}
