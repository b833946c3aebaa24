/*
 * Enumerates six positions of a value relative to a limit range, from below through above plus an
 * uninitialized state, numbered 0 to 5. forNumber resolves through SafetyLimitStateConverter and
 * returns null for numbers outside that range.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
public enum SafetyLimitState implements EnumLite<SafetyLimitState> {
    SAFETY_LIMIT_STATE_BELOW("SAFETY_LIMIT_STATE_BELOW", 0),
    SAFETY_LIMIT_STATE_AT_LOWER("SAFETY_LIMIT_STATE_AT_LOWER", 1),
    SAFETY_LIMIT_STATE_INSIDE("SAFETY_LIMIT_STATE_INSIDE", 2),
    SAFETY_LIMIT_STATE_AT_UPPER("SAFETY_LIMIT_STATE_AT_UPPER", 3),
    SAFETY_LIMIT_STATE_ABOVE("SAFETY_LIMIT_STATE_ABOVE", 4),
    SAFETY_LIMIT_STATE_UNINITIALIZED("SAFETY_LIMIT_STATE_UNINITIALIZED", 5);

    private final String name;

    private final int number;

    SafetyLimitState(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static SafetyLimitStateConverter converter() {
        return SafetyLimitStateConverter.INSTANCE;
    }

    public static SafetyLimitState forNumber(final int number) {
        return converter().forNumber(number);
    }

}
