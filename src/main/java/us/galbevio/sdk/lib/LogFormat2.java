/*
 * Names the log formats with their wire numbers. Numbers map back to constants through
 * LogFormatLookup, which returns null for any number outside 0 to 2.
 */
package us.galbevio.sdk.lib;

public enum LogFormat2 implements EnumLite<LogFormat2> {
    UNKNOWN("UNKNOWN", 0),
    JSON("JSON", 1),
    PROTOBUF("PROTOBUF", 2);

    private final String name;
    private final int number;

    LogFormat2(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public static EnumLiteMap<LogFormat2> getLookup() {
        return LogFormatLookup.INSTANCE;
    }

    public static LogFormat2 forNumber(int number) {
        return LogFormatLookup.forNumber(number);
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

}
