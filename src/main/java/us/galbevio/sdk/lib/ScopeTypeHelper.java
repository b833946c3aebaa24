/*
 * Maps ScopeType numbers back to constants with an array indexed by number, filled in the static
 * block.
 */
package us.galbevio.sdk.lib;

enum ScopeTypeHelper implements EnumLiteMap {
    INSTANCE;

    private final static ScopeType[] values = new ScopeType[3];

    static {
        values[0] = ScopeType.None;
        values[1] = ScopeType.OpBox;
        values[2] = ScopeType.Mock;
    }

    public static ScopeType fromNumber(final int index) {
        // Negative or too-large numbers return null instead of throwing.
        if (index < 0 || index >= values.length) {
            return null;
        }
        return values[index];
    }

    @Override
    public final EnumLite findValueByNumber(final int index) {
        return fromNumber(index);
    }
}
