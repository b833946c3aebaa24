/*
 * Collects timing histograms from named measures and writes them to a histogram log file. The
 * constructor opens the file, writes the header, start time, time base and a units comment, and
 * builds a scheduler that runs RecorderFlushTask. startFlushing then sets the scheduler's rate to
 * the given period. newTime registers each measure in timers, which the flush task reads under the
 * same lock, while pending is used only inside the flush task.
 */
package us.galbevio.sdk.lib;

import io.fair_acc.bench.MeasurementRecorder;
import io.fair_acc.bench.TimeMeasure;

import org.HdrHistogram.EncodableHistogram;
import org.HdrHistogram.HistogramLogWriter;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.IntSupplier;

/**
 * Export benchmark results to a histogram log file
 */
public final class CsvMeasurementRecorder implements MeasurementRecorder, Closeable {

    /**
     * @param output         target file
     * @param flushPeriodSec period of the flush task
     */
    public CsvMeasurementRecorder(File output, double flushPeriodSec) throws FileNotFoundException {
        Checks.checkNotNull(output);

        // Open file
        this.out = new FileOutputStream(output);
        this.writer = new HistogramLogWriter(out);
        writer.outputLogFormatVersion();

        // Write metadata
        long currentTimeMillis = System.currentTimeMillis();
        writer.outputStartTime(currentTimeMillis);
        // Start time and time base share one clock reading, so intervals are logged relative to
        // the moment the file was opened.
        writer.setBaseTime(currentTimeMillis);
        writer.outputLegend();
        writer.outputComment("Units: microseconds");


        // Set up flush task
        scheduler = Schedulers.create(new RecorderFlushTask(this));
        period = flushPeriodSec;

    }

    public CsvMeasurementRecorder startFlushing() {
        scheduler.setFrequency(period);
        return this;
    }

    @Override
    public void close() {
        try {
            scheduler.shutdown();
            out.flush();
        } catch (IOException ex) {
        }
        Concurrency.closeAll(out);
    }

    @Override
    public TimeMeasure newTime(String name, IntSupplier numTasksInQueue) {
        // Every measure gets a ceiling of 10 s, that is 10,000,000 µs, as its largest recordable
        // value.
        HistogramTimeMeasure result = new HistogramTimeMeasure(name, FLUSH_PERIOD_MICROS);
        synchronized (timers) {
            timers.add(result);
        }
        return result;
    }

    private static final long FLUSH_PERIOD_MICROS = TimeUnit.SECONDS.toMicros(10);

    final OutputStream out;
    final HistogramLogWriter writer;
    final List<HistogramTimeMeasure> timers = new ArrayList<>(8);
    final List<EncodableHistogram> pending = new ArrayList<>(8);
    private final Scheduler scheduler;
    private final double period;

}
