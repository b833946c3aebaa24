/*
 * Converts a log file on disk into another form chosen by the LogFormat, with the LoggingMode view
 * also deciding the output for Memory, Csv and Mat. convert checks its inputs, picks a
 * FileConverter for the format and runs it on the input file, using the name from
 * stripLogExtension for the output. A File result is returned as its path string. An IOException
 * becomes an unchecked RuntimeException, and an OutOfMemoryError is rethrown with recovery advice
 * and the original attached as its cause.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

import static us.galbevio.sdk.lib.Check.checkArgument;
import static us.galbevio.sdk.lib.LogFiles.stripLogExtension;

public final class LogFileConverter {

    public static Object convert(File input, LogFormat format, LoggingMode view) {
        Check.checkNotNull(input);
        Check.checkNotNull(format);
        Check.checkNotNull(view);
        // Stops before any converter is built when the path is missing or is a directory.
        checkArgument(input.isFile() && input.exists(), "log file does not exist and can't be converted");

        // Create converter
        FileConverter<?> converter;
        switch (format) {
            case Memory:
                converter = new MemoryConverter(view);
                break;
            case Csv:
                // Csv and Mat accept only the views their exporter reports as supported; otherwise
                // the throw right after runs, so control never falls into the next case.
                if (CsvExporter.isSupported(view)) {
                    converter = CsvExporter.forView(view);
                    break;
                }
                throw new IllegalArgumentException(String.format(
                        "The combination of LogFormat '%s' with View '%s' is not supported",
                        format, view));
            case Mat:
                if (ViewFileWriter.isSupported(view)) {
                    converter = ViewFileWriter.of(view);
                    break;
                }
                throw new IllegalArgumentException(String.format(
                        "The combination of LogFormat '%s' with View '%s' is not supported",
                        format, view));
            // HdrHistogram and Raw build their converter without using the view.
            case HdrHistogram:
                converter = HdrHistogramConverter.create();
                break;
            case Raw:
                converter = RawConverter.create();
                break;
            default:
                throw new IllegalArgumentException(String.format(
                        "The combination of LogFormat '%s' with View '%s' is not supported",
                        format, view));
        }

        // Convert
        try {
            Object result;
            result = converter.convert(input, stripLogExtension(input));
            // File outputs reach the caller as a path String, and any other result is returned
            // unchanged.
            if (result instanceof File)
                result = ((File) result).getPath();
            return result;
        } catch (IOException e) {
            // Only the message of the IOException is carried over; it is not attached as the
            // cause.
            throw new RuntimeException("Unable to convert log: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            // Requests a garbage collection before building the replacement error, whose message
            // embeds the input path in a MATLAB snippet for converting to mat format.
            System.gc();
            OutOfMemoryError out = new OutOfMemoryError("" +
                    "Log conversion failed due to insufficient memory. Please increase Java heap space or try converting to a format that requires less memory." +
                    " For example, in MATLAB you may recover this log file using:" +
                    "\n\n    binaryFile='" + input.getPath() + "';" +
                    "\n    matFile=HebiUtils.convertGroupLog(binaryFile,'format','mat');" +
                    "\n    log=load(matFile);"
            );
            // Attaches the original error so its stack trace survives the rethrow.
            out.initCause(e);
            throw out;
        }
    }

}
