package us.galbevio.sdk.lib;

import java.io.File;
import java.io.Serializable;

public class ParserEntryPoint implements Serializable {

    /**
     * Parses the log input arguments and loads the requested log file.
     * @param rawArguments list of input arguments
     * @return object with the loaded log
     */
    protected static Object parseArguments(ArgumentList rawArguments) {
        InMemoryLogParser parser = new InMemoryLogParser();
        try {
            parser.parse(rawArguments);

            File inputFile = parser.getInputFile();
            LogFormat format = parser.getFormat();
            LoggingMode view = parser.getView();

            return LogFileConverter.convert(inputFile, format, view);
        } finally {
            parser.reset(); // Allow input argument to be collected
        }
    }

}
