/*
 * Maps payload type wire numbers to PayloadType constants through direct array indexing.
 * PayloadType.forNumber and the PayloadHeader decoder go through lookup, and the singleton exposes
 * the same mapping as an EnumLiteMap for writers such as writeAsJson.
 */
package us.galbevio.sdk.lib;

/**
 * Convert integers into typed enumerations
 */
enum PayloadTypeConverter implements EnumLiteMap {

    INSTANCE;

    @Override
    public EnumLite findValueByNumber(final int value) {
        return lookup(value);
    }

    public static PayloadType lookup(final int value) {
        // Only 0 through 7 are valid indexes. Anything else, such as -1 or 8, yields null.
        if (value >= 0 && value < valuesByNumber.length) {
            return valuesByNumber[value];
        }
        return null;
    }

    /**
     * The entries must stay in number order with no gaps, because each index is read as the enum
     * number.
     */
    private static final PayloadType[] valuesByNumber = new PayloadType[]{
            PayloadType.UnspecifiedBinary,
            PayloadType.DeviceFeedback,
            PayloadType.DeviceInfo,
            PayloadType.MapsRequest,
            PayloadType.MapsResponse,
            PayloadType.BinaryFile,
            PayloadType.ViewState,
            PayloadType.AppSettings,
    };

}
