/*
 * Converts positions between radians and a revolutions-plus-offset message, and converts numbers
 * to and from a value that is either a long or a float.
 */
package us.galbevio.sdk.lib;

/**
 * Utility functions for position related commands
 *
 */
public final class PositionUtil {

    /**
     * @return position in radians
     */
    public static double getPositionRadians(HighResPosition position) {
        Preconditions2.checkArgument(position.hasOffset(), "missing offset in high res position");
        // The result is the offset plus 2π per revolution, so offset 1.0 with 3 revolutions gives
        // about 19.85.
        double output = position.getOffset();
        if (position.hasRevolutions()) {
            output += 2 * Math.PI * position.getRevolutions();
        }
        return output;
    }

    /**
     * See getPositionRadians
     *
     * @param position in radians
     */
    public static void setPositionRadians(HighResPosition command, double position) {
        // The cast truncates toward zero, so -40 gives -6 revolutions and an offset of about
        // -2.30.
        long revs = (long) (position / (2 * Math.PI));
        double radians;
        // Up to four whole turns stay in the offset with revolutions cleared. Beyond that, whole
        // turns move into the revolutions field so the float offset stays small in magnitude.
        if (Math.abs(revs) <= 4) {
            radians = position;
            command.clearRevolutions();
        } else {
            radians = position - revs * (2 * Math.PI);
            command.setRevolutions(revs);
        }
        command.setOffset((float) radians);
    }

    public static void setNumericValue(NumericValue msg, double value) {
        // Only cast to long if we don't loose precision
        if (Numbers.isInteger(value)) {
            msg.setLongValue((long) value);
        } else {
            msg.setFloatValue((float) value);
        }
    }

    public static double getOptionalValue(boolean hasValue, NumericValue msg) {
        // Returns NaN when hasValue is false or when neither form is set. A long value wins over a
        // float when both are present.
        if (!hasValue) return Double.NaN;
        return
                msg.hasLongValue() ? msg.getLongValue() :
                        msg.hasFloatValue() ? msg.getFloatValue() :
                                Double.NaN;
    }

}
