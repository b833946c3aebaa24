/*
 * Wraps a long id that is compared by value and printed as hex; of returns the shared ZERO
 * instance for 0.
 */
package us.galbevio.sdk.lib;

public final class ModuleId {

    public static ModuleId of(long value) {
        return value != 0 ? new ModuleId(value) : ZERO;
    }

    public static final ModuleId ZERO = new ModuleId(0);

    @Override
    public final boolean equals(Object that) {
        return that == this || (that instanceof ModuleId && ((ModuleId)that).value == this.value);
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals comparing value.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return text;
    }
    private long value;
    private String text;

    private ModuleId(long value) {
        this.value = value;
        // Produces lowercase hex with no leading zeros: 255 gives "ff", and -1 gives sixteen f
        // characters.
        this.text = Long.toHexString(value);
    }

}
