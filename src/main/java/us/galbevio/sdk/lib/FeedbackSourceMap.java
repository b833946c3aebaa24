/*
 * Maps FeedbackSource numbers to constants with a seven-slot array built by ordinal when the class
 * loads, so each lookup is one bounds check and an index.
 */
package us.galbevio.sdk.lib;

enum FeedbackSourceMap implements EnumLiteMap {
    INSTANCE;

    @Override
    public EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

    public static FeedbackSource forNumber(final int number) {
        // Out-of-range numbers such as 7 or -1 yield null rather than an exception, and findValue
        // passes that null through.
        if (number >= 0 && number < values.length) return values[number];
        return null;
    }

    private static final FeedbackSource[] values;

    static {
        // Length 7 matches the seven constants. Storing a new constant here needs the array grown,
        // or its assignment throws ArrayIndexOutOfBoundsException.
        values = new FeedbackSource [7];

        values[FeedbackSource.NONE.ordinal()] = FeedbackSource.NONE;
        values[FeedbackSource.A1.ordinal()] = FeedbackSource.A1;
        values[FeedbackSource.A2.ordinal()] = FeedbackSource.A2;
        values[FeedbackSource.B1.ordinal()] = FeedbackSource.B1;
        values[FeedbackSource.B2.ordinal()] = FeedbackSource.B2;
        values[FeedbackSource.HALLS.ordinal()] = FeedbackSource.HALLS;
        values[FeedbackSource.POSITION_COMMAND.ordinal()] = FeedbackSource.POSITION_COMMAND;
    }
}
