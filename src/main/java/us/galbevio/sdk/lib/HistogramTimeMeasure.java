/*
 * Converts each measured duration to microseconds and records it into a histogram bounded by 1 and
 * maxValue. The flush task reads histogram, name and snapshot to write one interval per run.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.TimeMeasure;

import org.HdrHistogram.Histogram;
import org.HdrHistogram.Recorder;

import java.util.concurrent.TimeUnit;

/**
 * Records measured durations in microseconds into a histogram.
 */
final class HistogramTimeMeasure implements TimeMeasure {

    HistogramTimeMeasure(String name, long maxValue) {
        this.name = Checks.checkNotNull(name);
        this.maxValue = maxValue;
        this.histogram = new Recorder(1L, maxValue, 2);
    }

    @Override
    public void recordTime(TimeUnit timeUnit, long duration) {
        long measuredValue = timeUnit.toMicros(duration);
        try {
            histogram.recordValue(measuredValue);
        } catch (ArrayIndexOutOfBoundsException e) {
            System.err.println("Measurement on '" + name + "' exceeded max recordable value. Measured: " + measuredValue);
        }
    }

    final String name;
    final Recorder histogram;
    Histogram snapshot = null;
    private long elapsed;
    private long maxValue;

}
