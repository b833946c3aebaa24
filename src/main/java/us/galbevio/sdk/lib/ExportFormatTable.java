/*
 * Backs ExportFormat.forNumber with a three-slot array indexed by wire number, so 2 yields
 * PROTOBUF and 3 or -1 yields null; INSTANCE offers the same lookup as an EnumLiteMap.
 */
package us.galbevio.sdk.lib;

enum ExportFormatTable implements EnumLiteMap {

    INSTANCE;

    public static ExportFormat forNumber(final int number) {
        if (number < 0 || number >= VALUES.length) {
            return null;
        }
        return VALUES[number];
    }

    private static final ExportFormat[] VALUES;

    static {
        VALUES = new ExportFormat[3];

        VALUES[0] = ExportFormat.UNKNOWN;
        VALUES[1] = ExportFormat.JSON;
        VALUES[2] = ExportFormat.PROTOBUF;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return ExportFormatTable.forNumber(number);
    }
}
