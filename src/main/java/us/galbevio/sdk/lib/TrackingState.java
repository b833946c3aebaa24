/*
 * Enumerates tracking quality states, each carrying a numeric code: 0 means fully normal tracking
 * and 1 through 5 mean limited tracking.
 */
package us.galbevio.sdk.lib;

public enum TrackingState {

    /** State is not available */
    NotAvailable(Double.NaN),

    /** A valid state, but tracking quality is limited for an unknown reason */
    LimitedUnknown(1),

    /** Tracking quality is limited while initializing */
    LimitedInitializing(2),

    /** Tracking quality is limited while re-localizing */
    LimitedRelocalizing(3),

    /** Tracking quality is limited due to excessive motion */
    LimitedExcessiveMotion(4),

    /** Tracking quality is limited due to insufficient features in the scene */
    LimitedInsufficientFeatures(5),

    /** Fully tracking */
    Normal(0),

    ;

    /**
     * NotAvailable returns NaN, which never compares equal with ==, so callers matching on this
     * code must test it with Double.isNaN.
     */
    public final double getValue() {
        return value;
    }

    private TrackingState(double value) {
        this.value = value;
    }

    private final double value;

}
