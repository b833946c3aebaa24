/*
 * Lists the scope types, each with a display name and a wire number. forNumber and getConverter
 * both go through ScopeTypeHelper, whose table must hold each constant at the index equal to its
 * number.
 */
package us.galbevio.sdk.lib;

public enum ScopeType implements EnumLite {
    None("None", 0),
    OpBox("OpBox", 1),
    Mock("Mock", 2),
    ;

    private final String name;
    private final int number;

    ScopeType(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

    // -------------------------------------------------------------------------
    // Static accessors
    // -------------------------------------------------------------------------

    public static ScopeTypeHelper getConverter() {
        return ScopeTypeHelper.INSTANCE;
    }

    /**
     * Returns null for numbers outside 0 to 2.
     */
    public static ScopeType forNumber(int num) {
        return ScopeTypeHelper.fromNumber(num);
    }

}
