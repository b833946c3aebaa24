/*
 * Each run takes an interval snapshot of every registered timer under the timers lock and tags it
 * with the timer's name. It then writes the queued snapshots outside the lock and flushes the
 * stream. Passing in the previous snapshot lets the histogram reuse it. pending is cleared in
 * finally, so a failed write is not retried.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

import org.HdrHistogram.EncodableHistogram;

final class RecorderFlushTask implements Runnable {

    RecorderFlushTask(CsvMeasurementRecorder recorder) {
        this.recorder = recorder;
    }

    private CsvMeasurementRecorder recorder;

    @Override
    public void run() {
        try {
            // Queue snapshots for writing
            synchronized (recorder.timers) {
                for (HistogramTimeMeasure timer : recorder.timers) {
                    timer.snapshot = timer.histogram.getIntervalHistogram(timer.snapshot);
                    timer.snapshot.setTag(timer.name);
                    recorder.pending.add(timer.snapshot);
                }
            }

            // Write pending
            for (EncodableHistogram snapshot : recorder.pending) {
                recorder.writer.outputIntervalHistogram(snapshot);
            }

            // Flush
            try {
                recorder.out.flush();
            } catch (IOException ex) {
            }

        } finally {
            recorder.pending.clear();
        }
    }

}
