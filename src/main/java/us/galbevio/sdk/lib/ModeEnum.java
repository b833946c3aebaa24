/*
 * Lists the capture actions, numbered 0 to 3 with their names. Numeric lookup and the value map
 * both go through CaptureActionMap.
 */
package us.galbevio.sdk.lib;

public enum ModeEnum implements EnumLite<us.galbevio.sdk.lib.ModeEnum> {
    CONFIGURE(0, "CONFIGURE"),
    START_CAPTURE(1, "START_CAPTURE"),
    READ_CAPTURE(2, "READ_CAPTURE"),
    READ_CONFIG(3, "READ_CONFIG"),
    ;

    private final int number;
    private final String name;

    ModeEnum(final int number, final String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumLiteMap<us.galbevio.sdk.lib.ModeEnum> internalValueMap() {
        // CaptureActionMap implements the raw EnumLiteMap, hence the raw cast and the suppressed
        // warnings.
        return (EnumLiteMap) CaptureActionMap.INSTANCE;
    }

    public static us.galbevio.sdk.lib.ModeEnum forNumber(final int number) {
        // Any number outside 0..3 gives null; e.g. forNumber(1) gives START_CAPTURE.
        return CaptureActionMap.fromNumber(number);
    }

}
