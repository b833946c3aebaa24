/*
 * Records two latencies per feedback sample into histograms and writes them as labelled snapshots
 * over consecutive time windows. The first consumed sample writes the header and opens a
 * one-second window starting at its rx time. A later sample at or past the window end flushes the
 * window and starts the next one. finish must be called once after the last sample to write the
 * final window and close the output.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.HdrHistogram.Histogram;
import org.HdrHistogram.HistogramLogWriter;
import org.HdrHistogram.Recorder;

final class HistogramWriter implements FeedbackHandler {

    // Storage
    private PrintStream output;

    // Histograms
    private Recorder rttHistogram = new Recorder(1, HdrHistogramConverter.fiveSecondsMicros, 2);
    private Recorder hwHistogram = new Recorder(1, HdrHistogramConverter.twoSecondsMicros, 2);
    /**
     * Each snapshot object is passed back into snapshot() on the next flush, so the same objects
     * can be reused across windows.
     */
    private Histogram rttSnapshot = null;
    private Histogram hwSnapshot = null;
    private HistogramLogWriter csvWriter;
    private boolean firstSample = true;

    // Window tracking
    private long windowEnd, windowStart;

    public HistogramWriter(String path) throws IOException {
        output = new PrintStream(PositionalOutput.open(new File(path + ".hlog")));
        csvWriter = new HistogramLogWriter(output);
    }

    /**
     * Start and end are converted from microseconds to milliseconds, so 10,000,000 becomes 10,000.
     * Both labelled snapshots are written if either has a count. A window where both are empty
     * writes nothing.
     */
    private void flushWindow(long startMicros, long endMicros) {

        long start = TimeUnit.MICROSECONDS.toMillis(startMicros);
        long end = TimeUnit.MICROSECONDS.toMillis(endMicros);

        // Add results
        rttSnapshot = rttHistogram.getIntervalHistogram(rttSnapshot);
        rttSnapshot.setStartTimeStamp(start);
        rttSnapshot.setEndTimeStamp(end);
        hwSnapshot = hwHistogram.getIntervalHistogram(hwSnapshot);
        hwSnapshot.setStartTimeStamp(start);
        hwSnapshot.setEndTimeStamp(end);

        // Exclude empty histograms
        if (rttSnapshot.getTotalCount() > 0 || hwSnapshot.getTotalCount() > 0) {
            rttSnapshot.setTag("network-rtt");
            csvWriter.outputIntervalHistogram(rttSnapshot);
            hwSnapshot.setTag("hw-st");
            csvWriter.outputIntervalHistogram(hwSnapshot);
        }

    }

    public void finish() {
        // If no sample was ever consumed, both bounds are still 0 and the histograms are empty, so
        // nothing is written before closing.
        flushWindow(windowStart, windowEnd);
        Concurrency.closeQuietly(output);
    }

    /**
     * Every module's feedback in the group is one sample.
     */
    @Override
    public final void accept(GroupFeedbackEvent group, UserStateEvent userState, long count) {
        for (int i = 0; i < group.getSize(); i++)
            consume((NanoFeedback) group.getDevice(i));
    }

    private void consume(NanoFeedback feedback) {

        // Start sliding window? Write first report
        long rxTimeMicros = feedback.getRxTime();
        if (firstSample) {
            firstSample = false;
            long start = TimeUnit.MICROSECONDS.toMillis(rxTimeMicros);
            CsvHeader.write(csvWriter, start);
            windowEnd = rxTimeMicros + HdrHistogramConverter.oneSecondMicros;
            windowStart = rxTimeMicros;
        }

        // Start new window?
        if (rxTimeMicros >= windowEnd) {
            flushWindow(windowStart, windowEnd);
            windowStart = windowEnd;
            while (rxTimeMicros >= windowEnd)
                windowEnd += HdrHistogramConverter.oneSecondMicros;
        }

        // Write latency
        long sendTimeMicros = feedback.getTxTime();
        long startMicros = feedback.getErrorCount();
        long completeMicros = feedback.getDropCount();
        try {
            // When record throws, the histogram maximum is recorded instead and the real value is
            // printed, so every sample is still counted once.
            rttHistogram.recordValue(rxTimeMicros - sendTimeMicros);
        } catch (RuntimeException e) {
            rttHistogram.recordValue(HdrHistogramConverter.fiveSecondsMicros);
            System.out.printf("Network round trip time exceeded maximum observable value. RTT: %d us\n",
                    rxTimeMicros - sendTimeMicros);
        }
        try {
            hwHistogram.recordValue(completeMicros - startMicros);
        } catch (RuntimeException e) {
            hwHistogram.recordValue(HdrHistogramConverter.twoSecondsMicros);
            System.out.printf("Hardware time exceeded maximum observable value. Time: %d us\n",
                    completeMicros - startMicros);
        }

    }
}
