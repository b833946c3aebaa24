/*
 * Turns a binary log into a ".hlog" latency histogram file: the log reader hands every group
 * feedback to HistogramWriter.
 * The constants set the window length and the largest value each histogram tracks.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Creates latency histogram from binary log. Creates a sliding window of 1s starting with the first
 * sample of the log.
 */
final class HdrHistogramConverter implements FileReader {

    /**
     * 1 s is the window length. 5 s and 2 s are the maxima of the round-trip and hardware
     * histograms, and out-of-range samples are clamped to them.
     */
    static final long oneSecondMicros = TimeUnit.SECONDS.toMicros(1);
    static final long fiveSecondsMicros = TimeUnit.SECONDS.toMicros(5);
    static final long twoSecondsMicros = TimeUnit.SECONDS.toMicros(2);

    public static HdrHistogramConverter create() {
        return new HdrHistogramConverter();
    }

    private HdrHistogramConverter() {
    }

    @Override
    public Object convert(File file, String path) throws IOException {

        // Convert log
        HistogramWriter writer = new HistogramWriter(path);
        GroupLogReader.readAll(GroupLogReader.open(file), writer);
        writer.finish();

        return new File(path + ".hlog");

    }

}
