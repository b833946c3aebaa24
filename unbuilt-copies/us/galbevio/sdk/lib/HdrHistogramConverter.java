/*
 * Converts a log file into a CSV file at a given base path. convert hands off to a private helper
 * that streams the input through LogReader.transfer into a CsvWriter and returns the written file.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

public final class HdrHistogramConverter implements LogConverter {

    public static HdrHistogramConverter create() {
        return new HdrHistogramConverter();
    }

    static final long ONE_SECOND_MICROS = SECONDS.toMicros(1);
    static final long FIVE_SECONDS_NANOS = SECONDS.toNanos(5);
    static final long HALF_SECOND_NANOS = MILLISECONDS.toNanos(500);

    private HdrHistogramConverter() {
    }

    @Override
    public final Object convert(File input, String outputNoExtension) throws IOException {
        return convertCsvToHlog(input, outputNoExtension);
    }

    private static File convertCsvToHlog(File input, String outputNoExtension) throws IOException {
        // Any earlier output at this path is removed first; the result of delete is ignored, so a
        // missing file does not stop the conversion.
        new File(outputNoExtension + ".csv").delete(); // remove previous conversions
        LogReader reader = LogReader.open(input);
        CsvWriter csvWriter = new CsvWriter(outputNoExtension);
        try {
            LogReader.transfer(reader, csvWriter);
        } finally {
            csvWriter.close();
        }
        return new File(outputNoExtension + ".csv");
    }

}
