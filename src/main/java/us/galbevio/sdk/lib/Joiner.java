/*
 * Formats bytes as uppercase hex, two digits per byte, and inserts the separator after every
 * distance digits but never at the end. Colon joiners with distance 2 or 4 are shared instances.
 */
package us.galbevio.sdk.lib;

public final class Joiner {

    public final String join(byte[] bytes) {
        String hexChars = "0123456789ABCDEF";

        int length = (Check.checkNotNull(bytes).length + distance - 1) / distance;
        StringBuilder builder = new StringBuilder(length * (distance + separator.length()));
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // leading bits
            builder.append(hexChars.charAt((bytes[i] & 0xF0) >> 4));
            // j counts the digits written so far. For example, ":" with distance 2 on bytes 01 23
            // AB gives 01:23:AB, and distance 3 on AB CD gives ABC:D.
            if (++j % distance == 0) {
                builder.append(separator);
            }
            // trailing bits
            builder.append(hexChars.charAt(bytes[i] & 0x0F));
            // The last-byte guard prevents a trailing separator; the high-digit check needs no
            // such guard because a low digit always follows it.
            if (++j % distance == 0 && i < (bytes.length - 1)) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    public static Joiner of(String separator, int distance) {
        // A zero distance would make the modulo in join throw.
        Check.checkArgument(distance > 0, "distance must be positive");
        if (Check.checkNotNull(separator).equals(":")) {
            switch (distance) {
                case 2:
                    return COLON_PAIRS;
                case 4:
                    return COLON_QUADS;
            }
        }
        return new Joiner(separator, distance);
    }

    private static final Joiner COLON_PAIRS = new Joiner(":", 2);
    private static final Joiner COLON_QUADS = new Joiner(":", 4);

    private Joiner(String separator, int distance) {
        this.separator = separator;
        this.distance = distance;
    }
    private String separator;
    private int distance;

}
