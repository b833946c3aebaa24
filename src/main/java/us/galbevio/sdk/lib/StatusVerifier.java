/*
 * Maps a status number to a Status2 by array index, so each constant's position must equal its
 * number. Numbers below 0 or above 2 give null.
 */
package us.galbevio.sdk.lib;

enum StatusVerifier implements EnumLiteMap {
    INSTANCE;

    private static final Status2[] statusValues = new Status2[]{
            Status2.Unknown,
            Status2.Success,
            Status2.OtherError
    };

    public static Status2 forNumber(int value) {
        if (value < 0 || value >= statusValues.length) return null;
        return statusValues[value];
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
