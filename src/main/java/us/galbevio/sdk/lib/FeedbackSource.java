/*
 * Declares seven feedback source constants numbered 0 to 6 in declaration order, so number and
 * ordinal coincide, which FeedbackSourceMap depends on. forNumber returns null outside 0 to 6, and
 * forNumberOrDefault substitutes the caller's default; for example, forNumberOrDefault(-1, NONE)
 * gives NONE.
 */
package us.galbevio.sdk.lib;

public enum FeedbackSource implements EnumLite <FeedbackSource> {

    NONE("NONE", 0),

    A1("A1", 1),

    A2("A2", 2),

    B1("B1", 3),

    B2("B2", 4),

    HALLS("HALLS", 5),

    POSITION_COMMAND("POSITION_COMMAND", 6),
    ;


    @Override
    public final String getName() {
        return name;
    }

    private final String name;
    private final int number;

    private FeedbackSource(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    public static EnumLiteMap <FeedbackSource> internalValueMap() {
        return FeedbackSourceMap.INSTANCE;
    }

    public static FeedbackSource forNumber(final int number) {
        return FeedbackSourceMap.forNumber(number);
    }

    public static FeedbackSource forNumberOrDefault(final int number, final FeedbackSource defaultValue) {
        FeedbackSource value;
        return ((value = forNumber(number)) == null ? defaultValue : value);
    }

}
