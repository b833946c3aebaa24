/*
 * Lock states with a numeric encoding: Unlocked is -1, LockedBySender is 0, LockedByOther is 1,
 * and Unknown is NaN.
 */
package us.galbevio.sdk.lib;

/**
 * Lock state for a locking mechanism
 *
*/
public enum LockState {

    Unknown,
    Unlocked,
    LockedByOther,
    LockedBySender;

    /**
     * Unknown reaches the default branch, so NaN separates a missing reading from any real state.
     */
    public final double getValue() {
        switch (this) {
            case Unlocked:
                return -1;
            case LockedBySender:
                return 0;
            case LockedByOther:
                return 1;
            default:
                return Double.NaN;
        }
    }
}
