/*
 * Writes the head of a histogram log: format version, start time (ms) and column legend.
 */
package us.galbevio.sdk.lib;

import org.HdrHistogram.HistogramLogWriter;

final class CsvHeader {

    static void write(HistogramLogWriter writer, long startMillis) {
        writer.outputLogFormatVersion();
        writer.outputStartTime(startMillis);
        writer.setBaseTime(startMillis);
        writer.outputLegend();
    }

    private CsvHeader() {
    }

}
