/*
 * Enumerates three lock states with wire numbers 0 to 2 and resolves numbers through
 * CommandLifetimeStateConverter. forNumber returns null for any number outside that range, for
 * example forNumber(3), so callers must handle null.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
public enum CommandLifetimeState implements EnumLite<CommandLifetimeState> {
    COMMAND_LIFETIME_STATE_UNLOCKED("COMMAND_LIFETIME_STATE_UNLOCKED", 0),
    COMMAND_LIFETIME_STATE_LOCKED_BY_OTHER("COMMAND_LIFETIME_STATE_LOCKED_BY_OTHER", 1),
    COMMAND_LIFETIME_STATE_LOCKED_BY_SENDER("COMMAND_LIFETIME_STATE_LOCKED_BY_SENDER", 2);

    private final String name;

    private final int number;

    CommandLifetimeState(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static CommandLifetimeStateConverter converter() {
        return CommandLifetimeStateConverter.INSTANCE;
    }

    public static CommandLifetimeState forNumber(final int number) {
        return converter().forNumber(number);
    }

}
