/*
 * Two integer mode constants; values() returns a fresh copy, so callers cannot alter the shared
 * array.
 */
package us.galbevio.sdk.lib;

public final class Mode {

    public static final int ONE = 1;
    public static final int TWO = 2;

    public static int[] values() {
        return VALUES.clone();
    }

    private static final int[] VALUES = new int[]{
            ONE,
            TWO};

}
