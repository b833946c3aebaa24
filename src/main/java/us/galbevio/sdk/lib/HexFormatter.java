/*
 * Formats bytes as uppercase hex with a separator after every groupSize hex digits, never
 * trailing; create reuses shared instances for colon pairs and quads.
 */
package us.galbevio.sdk.lib;

public final class HexFormatter {

    private static final HexFormatter COLON_PAIRS = new HexFormatter(":", 2);
    private static final HexFormatter COLON_QUADS = new HexFormatter(":", 4);
    private final String HEX_DIGITS = "0123456789ABCDEF";
    private String separator;
    private int groupSize;

    private HexFormatter(String separator, int groupSize) {
        this.separator = separator;
        this.groupSize = groupSize;
    }

    public final String format(byte[] data) {
        // Only sizes the builder's initial capacity.
        int groupCount = (Preconditions2.checkNotNull(data).length + groupSize - 1) / groupSize;
        StringBuilder result = new StringBuilder(groupCount * (groupSize + separator.length()));
        int i = 0;

        for(int index = 0; index < data.length; ++index) {
            result.append("0123456789ABCDEF".charAt((data[index] & 240) >> 4));
            // i counts hex digits written, so a group can end after either digit of a byte.
            if (++i % groupSize == 0) {
                result.append(separator);
            }

            result.append("0123456789ABCDEF".charAt(data[index] & 15));
            ++i;
            // No separator after the last byte; with groups of 2, bytes 0x0A 0xFF give 0A:FF.
            if (i % groupSize == 0 && index < data.length - 1) {
                result.append(separator);
            }
        }

        return result.toString();
    }

    public static HexFormatter create(String separator, int distance) {
        Preconditions2.checkArgument(distance > 0, "distance must be positive");
        // Colon with 2 or 4 returns the cached instance; anything else gets a new formatter.
        if (Preconditions2.checkNotNull(separator).equals(":")) {
            switch(distance) {
                case 2:
                    return COLON_PAIRS;
                case 4:
                    return COLON_QUADS;
                default:
            }
        }

        return new HexFormatter(separator, distance);
    }
}
