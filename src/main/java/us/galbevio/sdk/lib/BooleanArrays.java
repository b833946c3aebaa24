/*
 * Static tests over boolean arrays.
 */
package us.galbevio.sdk.lib;

final class BooleanArrays {

    /**
     * Stops at the first false it finds; an empty array gives false.
     */
    static boolean containsFalse(boolean[] values) {
        for (boolean value : values)
            if (!value)
                return true;
        return false;
    }

    private BooleanArrays() {
    }

}
