/*
 * Trigger states with numeric codes: NotTriggered is 0, Triggered is 1, and Unknown is NaN.
 */
package us.galbevio.sdk.lib;

/**
 * State of a trigger
 *
*/

public enum TriggerState {

    Unknown,
    Triggered,
    NotTriggered;

    /**
     * Unknown takes the default branch and yields NaN.
     */
    public final double getValue() {
        switch (this) {
            case NotTriggered:
                return 0;
            case Triggered:
                return 1;
            default:
                return Double.NaN;
        }
    }

}
