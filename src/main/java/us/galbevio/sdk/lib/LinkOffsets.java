/*
 * Estimates link mass linearly from offset lengths: a constant for each link type plus one term
 * per offset.
 */
package us.galbevio.sdk.lib;

/**
 * Heuristics for the default mass of link modules.
 */
abstract class LinkOffsets {

    /**
     * Estimates the mass of a link with a single offset.
     *
     * @param offset offset length, in meters
     * @return estimated mass of link module
     */
    static double linkOffset(double offset) {
        return 0.0540 + scaledLength(offset);
    }

    static double combinedLinkOffset(double offset1, double offset2) {
        return 0.122 + scaledLength(offset1) + scaledLength(offset2);
    }

    private static double scaledLength(double offset) {
        // 39.3701 converts meters to inches, so 0.0254 m gives 0.0043636 + 0.0142836 = 0.0186472.
        return 0.00436360 + offset * 39.3701 * 0.01428360;
    }
}
