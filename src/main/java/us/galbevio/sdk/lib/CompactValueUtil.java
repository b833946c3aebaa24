/*
 * The "compact" form of a double in a SensorReading, as ActuatorCommandImpl packs it: an integral
 * value is stored as a long in the timestamp field, any other value (NaN too) as a float in the
 * value field.
 */
package us.galbevio.sdk.lib;

final class CompactValueUtil {

    private CompactValueUtil() {
    }

    static void setCompactValue(SensorReading reference, double value) {
        boolean isLong = !Double.isNaN(value) && (value - (long) value) == 0;
        if (isLong) {
            reference.setTimestamp((long) value);
        } else {
            reference.clear();
            reference.setValue((float) value);
        }
    }

}
