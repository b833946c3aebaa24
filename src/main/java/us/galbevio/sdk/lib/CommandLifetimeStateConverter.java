/*
 * Resolves CommandLifetimeState numbers by array index. The static block puts each constant in the
 * slot equal to its number, so a new constant needs both a larger array and a new slot here.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum CommandLifetimeStateConverter implements EnumLiteMap {
    INSTANCE;

    private static final CommandLifetimeState[] VALUES = new CommandLifetimeState[3];

    static {
        VALUES[0] = CommandLifetimeState.COMMAND_LIFETIME_STATE_UNLOCKED;
        VALUES[1] = CommandLifetimeState.COMMAND_LIFETIME_STATE_LOCKED_BY_OTHER;
        VALUES[2] = CommandLifetimeState.COMMAND_LIFETIME_STATE_LOCKED_BY_SENDER;
    }

    public static CommandLifetimeState forNumber(final int number) {
        // Out-of-range numbers, negative or above 2, yield null instead of an exception.
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
