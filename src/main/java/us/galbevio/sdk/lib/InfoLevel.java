/*
 * Enumerates three levels, each holding its name and wire number. forNumber delegates to an array
 * lookup in InfoLevelConverter, so a number outside 0 to 2 returns null instead of throwing.
 */
package us.galbevio.sdk.lib;

public enum InfoLevel implements EnumLite<InfoLevel> {
    NONE("NONE", 0),
    INFO("INFO", 1),
    INFO_WITH_SWITCH_TABLE("INFO_WITH_SWITCH_TABLE", 2);

    private final String name;

    private final int number;

    InfoLevel(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

    public static InfoLevelConverter converter() {
        return InfoLevelConverter.INSTANCE;
    }

    public static InfoLevel forNumber(final int number) {
        return converter().forNumber(number);
    }

}
