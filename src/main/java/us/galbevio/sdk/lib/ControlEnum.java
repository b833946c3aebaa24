/*
 * Lists trigger behaviours numbered 0 to 4, each with its name. Lookups are passed to
 * TriggerModeMap, which returns null for unknown numbers.
 */
package us.galbevio.sdk.lib;

public enum ControlEnum implements EnumLite<us.galbevio.sdk.lib.ControlEnum> {
    DISABLED(0, "DISABLED"),
    IMMEDIATE(1, "IMMEDIATE"),
    RISING_EDGE(2, "RISING_EDGE"),
    FALLING_EDGE(3, "FALLING_EDGE"),
    CONTINUOUS(4, "CONTINUOUS"),
    ;

    private final int number;
    private final String name;

    ControlEnum(final int number, final String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumLiteMap<us.galbevio.sdk.lib.ControlEnum> internalValueMap() {
        // A raw cast, because TriggerModeMap implements the raw EnumLiteMap.
        return (EnumLiteMap) TriggerModeMap.INSTANCE;
    }

    public static us.galbevio.sdk.lib.ControlEnum forNumber(final int number) {
        // For example, forNumber(2) gives RISING_EDGE, while forNumber(5) or a negative number
        // gives null.
        return TriggerModeMap.fromNumber(number);
    }

}
