/*
 * Boolean with a third, unset value. DEFAULT maps to null as a Boolean and to false as a
 * primitive, and fromBoolean maps null back to DEFAULT.
 */
package us.galbevio.sdk.lib;

public enum TriState {
    TRUE,
    FALSE,
    DEFAULT;

    public Boolean asBoolean() {
        if (this == DEFAULT)
            return null;
        return (this == TRUE) ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean asPrimitive() {
        return (this == TRUE);
    }

    public static TriState fromBoolean(Boolean value) {
        if (value == null)
            return DEFAULT;
        return value ? TRUE : FALSE;
    }

    /**
     * Null-aware comparison: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean equals(Boolean a, Boolean b) {
        if (a == null)
            return b == null;
        return a.equals(b);
    }

}
