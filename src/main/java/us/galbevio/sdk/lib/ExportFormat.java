/*
 * Names the export formats UNKNOWN, JSON and PROTOBUF with wire numbers 0, 1 and 2. getNumber
 * gives the number and forNumber maps it back through ExportFormatTable, yielding null for
 * anything else, for example 3.
 */
package us.galbevio.sdk.lib;

public enum ExportFormat implements EnumLite<ExportFormat> {
    UNKNOWN("UNKNOWN", 0),
    JSON("JSON", 1),
    PROTOBUF("PROTOBUF", 2);

    private final String name;
    private final int number;

    ExportFormat(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int getNumber() {
        return this.number;
    }

    public static ExportFormatTable getTypeHelper() {
        return ExportFormatTable.INSTANCE;
    }

    public static ExportFormat forNumber(final int number) {
        return ExportFormatTable.forNumber(number);
    }
}
