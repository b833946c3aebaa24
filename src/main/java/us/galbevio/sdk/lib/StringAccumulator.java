/*
 * Collects strings through append and returns their concatenation through build, after which it
 * starts empty again.
 */
package us.galbevio.sdk.lib;

/**
 * Concatenates strings, creating a builder only once a second non-empty
 * string is appended.
 */
public final class StringAccumulator {

    // Single string appended so far, while no builder exists
    private String pending = null;

    // Concatenation of all entries once more than one was appended
    private StringBuilder builder = null;

    public final void append(String other) {
        final int s;
        // Empty strings are dropped, and a null argument throws NullPointerException from
        // length().
        if ((s = other.length()) <= 0) return;

        // Example: append("ab") stores "ab" as pending; a later append("cd") moves "ab" into a
        // builder of capacity 4 and then adds "cd".
        if (this.pending != null) {
            // Initialize builder with pending message once
            builder = new StringBuilder(s + pending.length());
            builder.append(pending);
            pending = null;
        }

        if (builder != null)
            builder.append(other); // Commit to builder if available
        else
            pending = other; // Keep shallow without builder
    }

    /**
     * Returns the single pending string itself, or else the builder's text, or an empty string
     * when nothing non-empty was appended. In every case the state is cleared, so the next append
     * starts fresh.
     */
    public final String build() {
        final String result;
        if (pending != null) {
            // Return the single pending string directly
            result = pending;
            pending = null;
        } else if (builder != null) {
            // Issue a copy from builder
            result = builder.toString();
            builder = null;
        } else {
            result = "";
        }
        return result;
    }

}
