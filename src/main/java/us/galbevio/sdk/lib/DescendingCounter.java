/*
 * Hands out -1, -2, -3 and so on, one per next call.
 */
package us.galbevio.sdk.lib;

/**
 * Counter that counts downwards, starting at -1.
 */
public final class DescendingCounter {

    public final long next() {
        return value--;
    }

    private long value = -1;

}
