/*
 * Three int mode constants, 1 to 3. values() returns a fresh clone, so changing the returned array
 * leaves VALUES intact.
 */
package us.galbevio.sdk.lib;

/**
 * Three modes coded as int constants
 */
public final class Mode3 {

    public final static int ONE = 0x01;
    public final static int TWO = 0x02;
    public final static int THREE = 0x03;

    private final static int[] VALUES = {ONE, TWO, THREE};

    public static int[] values() {
        return VALUES.clone();
    }

}
