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

final class HistogramWriter implements TimestampCallback {

    // Storage
    private PrintStream output;

    // Histograms
    private Histogram rttHistogram = new Histogram(HdrHistogramConverter.fiveSecondsMicros);
    private Histogram hwHistogram = new Histogram(HdrHistogramConverter.twoSecondsMicros);
    /**
     * Each snapshot object is passed back into snapshot() on the next flush, so the same objects
     * can be reused across windows.
     */
    private HistogramSnapshot rttSnapshot = null;
    private HistogramSnapshot hwSnapshot = null;
    private CsvWriter csvWriter;
    private boolean firstSample = true;

    // Window tracking
    private long windowEnd, windowStart;

    public HistogramWriter(String path) throws IOException {
        output = new PrintStream(PositionalOutput.open(new File(path + ".hlog")));
        csvWriter = new CsvWriter(output);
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
        rttSnapshot = rttHistogram.snapshot(rttSnapshot);
        rttSnapshot.setStart(start);
        rttSnapshot.setEnd(end);
        hwSnapshot = hwHistogram.snapshot(hwSnapshot);
        hwSnapshot.setStart(start);
        hwSnapshot.setEnd(end);

        // Exclude empty histograms
        if (rttSnapshot.getCount() > 0 || hwSnapshot.getCount() > 0) {
            rttSnapshot.setLabel("network-rtt");
            csvWriter.write(rttSnapshot);
            hwSnapshot.setLabel("hw-st");
            csvWriter.write(hwSnapshot);
        }

    }

    public void finish() {
        // If no sample was ever consumed, both bounds are still 0 and the histograms are empty, so
        // nothing is written before closing.
        flushWindow(windowStart, windowEnd);
        Concurrency.closeQuietly(output);
    }

    @Override
    public final void consume(Object value, long sequence, boolean endOfBatch) throws Exception {

        FeedbackEnvelope envelope = (FeedbackEnvelope) value;
        NanoFeedbackView feedback = envelope.getFeedback();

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
            while (rxTimeMicros > windowEnd)
                windowEnd += HdrHistogramConverter.oneSecondMicros;
        }

        // Write latency
        long sendTimeMicros = feedback.getSequenceNumber();
        long startMicros = feedback.getLatency();
        long completeMicros = feedback.getTimeOffset();
        try {
            // When record throws, the histogram maximum is recorded instead and the real value is
            // printed, so every sample is still counted once.
            rttHistogram.record(rxTimeMicros - sendTimeMicros);
        } catch (RuntimeException e) {
            rttHistogram.record(HdrHistogramConverter.fiveSecondsMicros);
            System.out.printf("Network round trip time exceeded maximum observable value. RTT: %d us\n",
                    rxTimeMicros - sendTimeMicros);
        }
        try {
            hwHistogram.record(completeMicros - startMicros);
        } catch (RuntimeException e) {
            hwHistogram.record(HdrHistogramConverter.twoSecondsMicros);
            System.out.printf("Hardware time exceeded maximum observable value. Time: %d us\n",
                    completeMicros - startMicros);
        }

    }
}
