/*
 * Maps a string argument to a log format, trying memory, Mat, Csv and HdrHistogram in turn with
 * the ParameterParser matchers, where the short forms mem and hdr are also accepted. A non-string
 * or unmatched value fails as an unsupported argument at the given index.
 */
package us.galbevio.sdk.lib;

public enum LogFormat {
    Memory, Csv, Mat, HdrHistogram;

    public static LogFormat parse(final DynamicValue arg, int index) {
        if (arg.isString()) {
            final String format = arg.asString();
            if (ParameterParser.matchesEither(format, "memory", "mem")) {
                return Memory;
            } else if (ParameterParser.matchesName(format, "Mat")) {
                return Mat;
            } else if (ParameterParser.matchesName(format, "Csv")) {
                return Csv;
            } else if (ParameterParser.matchesEither(format, "HdrHistogram", "hdr")) {
                return HdrHistogram;
            }
        }
        throw ParameterParser.unsupportedArgument(index, "'Memory', 'Mat', 'Csv', 'HdrHistogram'");
    }

}
