/*
 * Mechanical protection levels with numeric codes for export.
 */
package us.galbevio.sdk.lib;

/**
 * Mechanical protection status
 *
*/
public enum ProtectionState {

    Unknown,
    Normal,
    Critical,
    ExceedMaxMotor,
    ExceedMaxBoard;

    /**
     * Normal yields 0, and Critical, ExceedMaxMotor and ExceedMaxBoard yield 1 to 3; Unknown
     * yields NaN.
     */
    public final double getValue() {
        switch (this) {
            case Normal:
                return 0;
            case Critical:
                return 1;
            case ExceedMaxMotor:
                return 2;
            case ExceedMaxBoard:
                return 3;
            default:
                return Double.NaN;
        }
    }
}
