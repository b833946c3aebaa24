/*
 * Holds a 48-bit MAC address in the low bits of a long and converts it to and from colon-separated
 * hex text. parse and fromLong build that long. The private constructor rejects any value that
 * uses the top 16 bits. Equality, hashing and ordering all work on the single long. toString
 * formats the text on first use and caches it per instance.
 */
package us.galbevio.sdk.lib;

import com.google.common.primitives.Longs;

public final class MacAddress implements Comparable<MacAddress> {

    /**
     * The first field becomes the most significant byte, so "01:23:45:67:89:AB" becomes
     * 0x0123456789AB. Text that isn't hex makes Integer.parseInt throw, and a field such as "1FF"
     * fails the range check.
     */
    public static MacAddress parse(final String string) {
        final String text = Preconditions2.checkNotNull(string);
        final String[] parts = text.split("\\:");
        Preconditions2.checkArgument(parts.length == 6, "Could not parse \"%s\". Expected format \"01:23:45:67:89:AB.\"", text);
        final byte[] bytes = new byte[6];
        for (int i = 0; i < bytes.length; i++) {
            final int integer = Integer.parseInt(parts[i], 16);
            Preconditions2.checkArgument(integer <= 0xFF, "out of range");
            bytes[i] = (byte) integer;
        }
        final byte[] checked = Preconditions2.checkNotNull(bytes);
        Preconditions2.checkArgument(checked.length == 6, "Mac Address must have 6 bytes");
        // Each byte is masked with 0xFF so that sign extension of bytes at 0x80 or above cannot
        // spill into the higher bits.
        return new MacAddress(
                (checked[0] & 0xFFL) << 40L |
                        (checked[1] & 0xFFL) << 32L |
                        (checked[2] & 0xFFL) << 24 |
                        (checked[3] & 0xFFL) << 16 |
                        (checked[4] & 0xFFL) << 8 |
                        (checked[5] & 0xFFL));
    }

    /**
     * Only the low 32 bits of the argument are kept, and bit 41 is added on top. For example,
     * 0x1234_5678 gives 0x0200_1234_5678.
     */
    public static MacAddress fromLong(final long maskedLong) {
        return fromRaw(
                // Set bit 41 (0x02 in the first byte of the mac address)
                0b001L << 41 |
                        // Append 32 bit long to last 4 bytes of mac address
                        maskedLong & 0x0000_0000_FFFF_FFFFL);
    }

    /**
     * The value is not masked, so a raw value with any of its upper 16 bits set fails the
     * constructor's argument check.
     */
    public static MacAddress fromRaw(final long rawMacAddress) {
        return new MacAddress(rawMacAddress);
    }

    public final long getAddress() {
        return address;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof MacAddress)) return false;
        return this.address == ((MacAddress) other).address;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits onto the low 32, matching Long.hashCode, so equal addresses
        // always give equal hashes.
        return (int) (address ^ (address >>> 32));
    }

    @Override
    public final String toString() {
        // The cache is filled without locking; threads that call this first at the same moment may
        // each format the address.
        if (cachedText == null) {
            final byte[] bytes = new byte[6];
            bytes[0] = (byte) ((address >> 40) & 0xFF);
            bytes[1] = (byte) ((address >> 32) & 0xFF);
            bytes[2] = (byte) ((address >> 24) & 0xFF);
            bytes[3] = (byte) ((address >> 16) & 0xFF);
            bytes[4] = (byte) ((address >> 8) & 0xFF);
            bytes[5] = (byte) (address & 0xFF);
            cachedText = formatter.format(bytes);
        }
        return cachedText;
    }

    @Override
    public final int compareTo(final MacAddress o) {
        return Longs.compare(this.address, o.address);
    }

    private MacAddress(final long address) {
        // This enforces the invariant that only the low 48 bits are ever in use.
        Preconditions2.checkArgument(address >>> 48 == 0, "Expected upper 2 bytes to be zero");
        this.address = address;
    }

    private final long address;
    private String cachedText = null;
    private static HexFormatter formatter = HexFormatter.create(":", 2);

    /** The first byte becomes the most significant one, as in parse. */
    public static MacAddress fromBytes(final byte[] bytes) {
        Preconditions2.checkArgument(bytes.length == 6, "Mac Address must have 6 bytes");
        long raw = 0;
        for (byte b : bytes) raw = raw << 8 | (b & 0xFFL);
        return new MacAddress(raw);
    }
}
