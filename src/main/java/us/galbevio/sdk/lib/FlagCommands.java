package us.galbevio.sdk.lib;

public interface FlagCommands {

    /**
     * Clears all flags from the mask
     *
     * @return 'this' for fluent style
     */
    FlagCommands clearAll();

    /**
     * Sets one specific flag.
     *
     * @param flag Flag to set
     * @return 'this' for fluent style
     */
    FlagCommands setFlag(int flag);

    /**
     * Clears one specific flag.
     *
     * @param flag Flag to clear
     * @return 'this' for fluent style
     */
    FlagCommands clearFlag(int flag);

    /**
     * Toggles one specific flag.
     *
     * @param flag Flag to toggle
     * @return 'this' for fluent style
     */
    FlagCommands toggleFlag(int flag);

}
