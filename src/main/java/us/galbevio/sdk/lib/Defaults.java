/*
 * Numeric defaults of the linear algebra.
 */
package us.galbevio.sdk.lib;

final class Defaults {

    /**
     * Relative size below which a singular value counts as zero: the spacing of doubles at 1.
     */
    static final double RELATIVE_TOLERANCE = Math.ulp(1.0);

    private Defaults() {
    }

}
