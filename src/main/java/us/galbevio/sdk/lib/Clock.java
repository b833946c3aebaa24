package us.galbevio.sdk.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wrapper to get microsecond timestamps
 */
public final class Clock {

    /**
     * @return monotonic sequence of microseconds that represents a moment in time
     */
    public static long monotonicMicros() {
        // Converts between the base offset of System nanos and the current System time
        long nanoMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
        return nanoMicros - nanoBaseMicros + wallBaseMicros;
    }

    /**
     * @return current wall clock time (through System.currentTimeMillis()) as microseconds epoch. This value is not
     * strictly monotonic (i.e. may jump backwards if wall clock jumps)
     */
    public static long wallClockMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    /**
     * Note: the created timestamp uses the epoch time. Times that are not newer than the previous call, but
     * at most 50ms older than it, are rejected and the wall clock is read again.
     *
     * @return yyyy-MM-dd_HH-mm timestamp with an additional "-##.###" seconds appended
     */
    public static synchronized String createUniqueTimestamp() {
        long micros;
        long last;
        do {
            micros = wallClockMicros();
            last = lastTimestamp.get();
        } while (!((micros > last || micros < last - TimeUnit.MILLISECONDS.toMicros(50))
                && lastTimestamp.compareAndSet(last, micros)));
        Date date = new Date(TimeUnit.MICROSECONDS.toMillis(micros));
        String datetime = dateFormat.get().format(date);
        long remain = micros % TimeUnit.MINUTES.toMicros(1);
        return datetime + "-" + String.format("%06.3f", remain / 1e6);
    }

    private static long nanoBaseMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    private static long wallBaseMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    private static final AtomicLong lastTimestamp = new AtomicLong(-1);

    static {
        // Created but not kept
        new MinuteDateFormatFactory();
    }

    private static final ThreadLocal<SimpleDateFormat> dateFormat = new FileDateFormatFactory();

}
