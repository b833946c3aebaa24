/*
 * Lists the supported log formats and maps a string argument to one of them, ignoring case.
 */
package us.galbevio.sdk.lib;

public enum LogFormat {
    Memory, Csv, Mat, HdrHistogram, Raw;

    public static LogFormat parse(DynamicValue arg, int includeIndentCount) {
        if (arg.isString()) {
            final String str = arg.getString();
            // Memory and HdrHistogram also accept the short forms 'mem' and 'hdr'.
            if (ParameterParser.matchesEither(str, "memory", "mem")) {
                return LogFormat.Memory;
            } else if (ParameterParser.matchesName(str, "Mat")) {
                return LogFormat.Mat;
            } else if (ParameterParser.matchesName(str, "Csv")) {
                return LogFormat.Csv;
            } else if (ParameterParser.matchesEither(str, "HdrHistogram", "hdr")) {
                return LogFormat.HdrHistogram;
            } else if (ParameterParser.matchesName(str, "Raw")) {
                return LogFormat.Raw;
            }
        }
        // Reached for any argument that is not a string and for unrecognized strings; it reports
        // the accepted names along with includeIndentCount.
        throw ParameterParser.unsupportedArgument(includeIndentCount,
                "'Memory', 'Mat', 'Csv', 'HdrHistogram', 'Raw'");
    }

}
