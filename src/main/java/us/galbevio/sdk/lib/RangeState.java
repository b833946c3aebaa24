/*
 * Places a measured value relative to its limits, with codes that are symmetric around Inside at
 * 0.
 */
package us.galbevio.sdk.lib;

/**
 * State of the measured value with regards to the given limits. This also
 * provides flags for signalling points that lie exactly on the limit.
 *
 */
public enum RangeState {

    Unknown,
    Below,
    AtLower,
    Inside,
    AtUpper,
    Above,
    Uninitialized;

    /**
     * Negative codes mean at or below the lower limit and positive codes mean at or above the
     * upper limit; for example, AtUpper is 1 and Above is 2. Uninitialized is 10, outside that
     * span, and Unknown is NaN.
     */
    public final double getValue() {
        switch (this) {
            case Below:
                return -2;
            case AtLower:
                return -1;
            case Inside:
                return 0;
            case AtUpper:
                return 1;
            case Above:
                return 2;
            case Uninitialized:
                return 10;
            default:
                return Double.NaN;
        }
    }
}
