/*
 * Lists the flash operations. Each constant holds a wire number (0 to 4) and its name, and numeric
 * lookup is passed to the array table in FlashCommandMap.
 */
package us.galbevio.sdk.lib;

public enum FlashCommand implements EnumLite<us.galbevio.sdk.lib.FlashCommand> {
    NONE(0, "NONE"),
    CLEAR(1, "CLEAR"),
    READ_SECTOR(2, "READ_SECTOR"),
    WRITE_SECTOR(3, "WRITE_SECTOR"),
    PERSIST_TABLE(4, "PERSIST_TABLE"),
    ;

    private final int number;
    private final String name;

    FlashCommand(final int number, final String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumLiteMap<us.galbevio.sdk.lib.FlashCommand> internalValueMap() {
        // FlashCommandMap implements the raw EnumLiteMap, so a raw cast is needed to return the
        // generic type.
        return (EnumLiteMap) FlashCommandMap.INSTANCE;
    }

    public static us.galbevio.sdk.lib.FlashCommand forNumber(final int number) {
        // Gives null for any number outside 0..4; e.g. forNumber(4) gives PERSIST_TABLE and
        // forNumber(9) gives null.
        return FlashCommandMap.fromNumber(number);
    }

}
