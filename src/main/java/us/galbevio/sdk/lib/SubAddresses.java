/*
 * Range checks and encoded sizes for subaddresses, which span 0 to 16383 (fourteen bits).
 */
package us.galbevio.sdk.lib;

public final class SubAddresses {

    public static int validateSubAddress(int subAddress) {
        if ((subAddress >= 0) && (subAddress <= ((1 << (8 + 6)) - 1))) {
            return subAddress;
        }
        throw new IllegalArgumentException("SubAddress out of range: " + subAddress);
    }

    static boolean shouldEncodeSubAddress(boolean hasValue, int value) {
        return hasValue && value > 0 && value <= (1 << (8 + 6)) - 1;
    }

    static int sizeOfSubAddress(int value) {
        // Size is one tag byte plus a varint: 1..127 take 2 bytes and 128..16383 take 3. 0 takes
        // none because it is never written.
        if (value > 0 && value <= ((1 << 7) - 1)) { // tag plus one byte
            return 2;
        } else if (value > 0 && value <= ((1 << (7 + 7)) - 1)) {
            return 3;
        }
        return 0;
    }

}
