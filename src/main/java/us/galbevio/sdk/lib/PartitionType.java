/*
 * Names the four partition kinds, each with a display name and the wire number that PartitionInfo2
 * and DataChunk store. Lookup by number goes through PartitionMap, whose array index is that
 * number. Numbers must therefore stay contiguous from 0 for lookups to find them.
 */
package us.galbevio.sdk.lib;

/**
 * Protocol Buffer Enum.
 */
public enum PartitionType implements EnumLite<PartitionType> {

    ALL("ALL", 0),
    APPLICATION("APPLICATION", 1),
    DATABASE("DATABASE", 2),
    BOOTLOADER("BOOTLOADER", 3),

    ;

    private final String name;
    private final int number;

    PartitionType(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns an {@link us.galbevio.sdk.lib.EnumLiteMap} for looking up message enums by number.
     *
     * @return map
     */
    public static EnumLiteMap<PartitionType> internalValueMap() {
        return PartitionMap.INSTANCE;
    }

    /**
     * Returns an enum type for {@code number} or {@code null} if no match is found
     */
    public static PartitionType forNumber(int number) {
        return PartitionMap.lookup(number);
    }

}
