/*
 * Microsecond clocks and strictly increasing timestamp strings. nowMicros is monotonic and
 * anchored to wall-clock time once, at class load. epochMicros follows the wall clock at
 * millisecond resolution.
 */
package us.galbevio.sdk.lib;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class MicrosClock {

    /**
     * Both anchors are read together during class initialization, so later wall-clock changes
     * never move nowMicros.
     */
    private static long startMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    private static long baseEpochMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());

    public static long nowMicros() {
        // Example: loaded at wall time T, a call made 1500 µs of nanoTime later returns T + 1500.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime()) - startMicros + baseEpochMicros;
    }

    public static long epochMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    // Strictly increasing timestamp string with millisecond resolution. Waits until the clock
    // has moved past the last returned value; a backwards jump of more than 50 ms is accepted.
    public static synchronized String timestampString() {
        final long timestampMicros;
        for (; ; ) {
            final long currentTimeMicros = epochMicros();
            final long lastTimestampMicros = lastTimestamp.get();
            // A reading equal to the last value spins until the millisecond ticks: with last
            // 1000000 µs, a reading of 1000000 loops and 1001000 wins. A jump back of over 50 ms
            // is taken at once instead of waiting.
            if ((currentTimeMicros > lastTimestampMicros
                    || currentTimeMicros < lastTimestampMicros - TimeUnit.MILLISECONDS.toMicros(50))
                    && lastTimestamp.compareAndSet(lastTimestampMicros, currentTimeMicros)
            ) {
                timestampMicros = currentTimeMicros;
                break;
            }
        }

        final Date date = new Date(TimeUnit.MICROSECONDS.toMillis(timestampMicros));
        // The output is the minute-resolution date, a hyphen, then the seconds within that minute
        // with three decimals. For example, 5.25 s past the minute gives "05.250".
        return fileDateFormat.get().format(date) + "-" +
                String.format(Locale.ENGLISH, "%06.3f", (timestampMicros % TimeUnit.MINUTES.toMicros(1)) / 1e6d);
    }

    private static final AtomicLong lastTimestamp = new AtomicLong(-1);
    private static final MinuteDateFormat minuteFormat = new MinuteDateFormat();
    private static final FileNameDateFormat fileDateFormat = new FileNameDateFormat();

}
