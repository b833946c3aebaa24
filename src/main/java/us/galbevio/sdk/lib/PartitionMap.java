package us.galbevio.sdk.lib;

/**
 * Maps wire numbers to PartitionType constants through an array indexed by number.
 */
enum PartitionMap implements EnumLiteMap {

    INSTANCE;

    @Override
    public final EnumLite findValueByNumber(int number) {
        return lookup(number);
    }

    /**
     * Returns an enum type for {@code number} or {@code null} if no match is found
     */
    public static PartitionType lookup(int number) {
        // Out-of-range numbers give null instead of throwing. For example, lookup(2) is DATABASE,
        // while lookup(4) and lookup(-1) are null.
        return number >= 0 && number < VALUES.length ? VALUES[number] : null;
    }

    private static final PartitionType[] VALUES;

    static {
        VALUES = new PartitionType[4];
        VALUES[0] = PartitionType.ALL;
        VALUES[1] = PartitionType.APPLICATION;
        VALUES[2] = PartitionType.DATABASE;
        VALUES[3] = PartitionType.BOOTLOADER;
    }

}
