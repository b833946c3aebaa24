/*
 * Each Unit stores its ticks per second and toSeconds divides by it; secondsToMicros multiplies by
 * the microsecond count and rounds, and toMicros and toTimestamp only forward to it and to
 * toSeconds.
 */
package us.galbevio.sdk.lib;

/**
 * Converts the SDK's integer timestamps (microseconds unless named otherwise) to and from the
 * double seconds that MATLAB sees.
 */
public final class TimeUtil {

    public static final Unit MILLIS = new Unit(1e3);
    private static final Unit MICROS = new Unit(1e6);
    private static final Unit NANOS = new Unit(1e9);

    public static double toSeconds(long micros) {
        return MICROS.toSeconds(micros);
    }

    public static double nanosToSeconds(long nanos) {
        return NANOS.toSeconds(nanos);
    }

    public static long secondsToMicros(double seconds) {
        // NaN gives 0, and results beyond the long range clamp to Long.MIN_VALUE or
        // Long.MAX_VALUE, as Math.round does.
        return Math.round(seconds * MICROS.perSecond);
    }

    public static long toMicros(double seconds) {
        return secondsToMicros(seconds);
    }

    public static double toTimestamp(long micros) {
        return toSeconds(micros);
    }

    public static final class Unit {

        private final double perSecond;

        private Unit(double perSecond) {
            this.perSecond = perSecond;
        }

        public double toSeconds(long value) {
            return value / perSecond;
        }

    }

}
