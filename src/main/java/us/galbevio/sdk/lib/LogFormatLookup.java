/*
 * Turns a number from 0 to 2 into its LogFormat2 through an array indexed by number. The static
 * forNumber and the INSTANCE map share that array, and any other number, such as 3, gives null.
 */
package us.galbevio.sdk.lib;

enum LogFormatLookup implements EnumLiteMap {
    INSTANCE;

    public static LogFormat2 forNumber(int number) {
        return number >= 0 && number < formatsByNumber.length ? formatsByNumber[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    private static final LogFormat2[] formatsByNumber;

    static {
        formatsByNumber = new LogFormat2[3];
        formatsByNumber[0] = LogFormat2.UNKNOWN;
        formatsByNumber[1] = LogFormat2.JSON;
        formatsByNumber[2] = LogFormat2.PROTOBUF;
    }
}
