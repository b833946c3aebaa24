/*
 * How an encoder offset is applied, under the wire numbers 0 to 2, with NONE as 0.
 */
package us.galbevio.sdk.lib;

public enum OffsetType implements EnumLite<OffsetType> {

    NONE("NONE", 0),
    OFFSET("OFFSET", 1),
    OFFSET_TABLE_256("OFFSET_TABLE_256", 2);

    private final String name;

    private final int number;

    OffsetType(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

}
