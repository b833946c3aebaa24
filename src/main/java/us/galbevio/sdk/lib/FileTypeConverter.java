/*
 * Maps wire numbers to FileType constants by indexing an array. FileType and the BinaryFileInfo
 * decoder use it, and it is also exposed as an EnumLiteMap singleton.
 */
package us.galbevio.sdk.lib;

/**
 * Convert integers into typed enumerations
 */
enum FileTypeConverter implements EnumLiteMap {

    INSTANCE;

    @Override
    public EnumLite findValueByNumber(final int value) {
        return lookup(value);
    }

    public static FileType lookup(final int value) {
        // Negative numbers and numbers of 3 or more fall outside the array and yield null, where
        // an index would otherwise throw.
        if (value >= 0 && value < valuesByNumber.length) {
            return valuesByNumber[value];
        }
        return null;
    }

    /**
     * The array position is the enum number, so entries must stay in number order with no gaps.
     */
    private static final FileType[] valuesByNumber = new FileType[]{
            FileType.Unspecified,
            FileType.Image,
            FileType.Audio,
    };

}
