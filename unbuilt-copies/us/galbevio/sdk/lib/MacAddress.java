/*
 * Six-byte MAC address that is built from bytes or parsed from colon-separated hex. It is compared
 * and hashed by byte content and printed through the shared colon-pair Joiner.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class MacAddress implements Comparable {

    public static MacAddress of(byte[] bytes) {
        return new MacAddress(bytes);
    }

    public static MacAddress parse(String address) {

        String[] tokens = Check.checkNotNull(address).split("\\:");
        // Exactly six colon-separated tokens are required, and parseInt reads each token as hex.
        Check.checkArgument(tokens.length == 6, "Could not parse \"%s\". Expected format \"01:23:45:67:89:AB.\"", address);

        byte[] bytes = new byte[6];
        for (int i = 0; i < bytes.length; i++) {
            int token = Integer.parseInt(tokens[i], 16);
            // Values above 0xFF, such as 1FF, are rejected; the cast keeps the low eight bits, so
            // AB becomes the byte -85.
            Check.checkArgument(token <= 0xFF, "out of range");
            bytes[i] = (byte) token;
        }

        return of(bytes);
    }

    public final String toString() {
        // The text is built on the first call and kept, which stays valid because bytes never
        // change after construction.
        if (text == null) {
            text = FORMATTER.join(bytes);
        }
        return text;
    }

    private MacAddress(byte[] bytes) {
        Check.checkNotNull(bytes);
        Check.checkArgument(bytes.length == 6, "Mac address must be 6 bytes.");
        // Copying the input means later changes to the caller's array cannot alter this address.
        this.bytes = Arrays.copyOf(bytes, 6);
    }
    private final byte[] bytes;
    private String text = null;

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (!(that instanceof MacAddress)) {
            return false;
        }
        MacAddress other = (MacAddress)that;
        return Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return 59 + Arrays.hashCode(this.bytes);
    }

    @Override
    public final int compareTo(Object o) {
        // The cast is unchecked, so comparing with anything that is not a MacAddress throws
        // ClassCastException.
        MacAddress other = (MacAddress)o;
        return ByteArrays.lexicographicComparator().compare(this.bytes, other.bytes);
    }

    private static Joiner FORMATTER = Joiner.of(":", 2);

}
