/*
 * Calibration states of a device, each with a numeric code for export.
 */
package us.galbevio.sdk.lib;

/**
 * Calibration state of a device
 */
public enum CalibrationState {

    Unknown,
    Normal,
    UncalibratedCurrent,
    UncalibratedPosition,
    UncalibratedEffort,
    SafetyFault;

    /**
     * Normal yields 0 and the four later states yield 1 through 4 in declaration order; Unknown
     * falls to the default branch and yields NaN.
     */
    public final double getValue() {
        switch (this) {
            case Normal:
                return 0;
            case UncalibratedCurrent:
                return 1;
            case UncalibratedPosition:
                return 2;
            case UncalibratedEffort:
                return 3;
            case SafetyFault:
                return 4;
            default:
                return Double.NaN;
        }
    }

}
