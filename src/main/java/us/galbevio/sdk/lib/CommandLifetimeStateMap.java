/*
 * Singleton EnumLiteMap that turns a wire number into a CommandLifetimeState by indexing an array
 * filled in the static block.
 */
package us.galbevio.sdk.lib;

enum CommandLifetimeStateMap implements EnumLiteMap {INSTANCE;
        public static CommandLifetimeState forNumber(int value) {
        // Only 0 to 2 are valid; -1 or 3 give null rather than an exception.
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return CommandLifetimeStateMap.forNumber(number);
    }

    private static final CommandLifetimeState[] values = new CommandLifetimeState[3];

    static {
        values[0] = CommandLifetimeState.COMMAND_LIFETIME_STATE_UNLOCKED;
        values[1] = CommandLifetimeState.COMMAND_LIFETIME_STATE_LOCKED_BY_OTHER;
        values[2] = CommandLifetimeState.COMMAND_LIFETIME_STATE_LOCKED_BY_SENDER;
    }

}
