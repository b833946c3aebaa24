/*
 * Text helpers shared by the array adapters: splitting on whitespace, and parsing and formatting
 * doubles so that special values round-trip. formatDouble writes infinity and NaN as inf and nan
 * through a per-thread DecimalFormat, and parseDouble accepts those spellings in any case.
 */
package us.galbevio.sdk.lib;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public final class NumericStrings {

    private final static Pattern WHITESPACE = Pattern.compile("\\s");
    /**
     * Each thread gets its own DecimalFormat from DecimalFormatHolder.
     */
    private static final ThreadLocal<DecimalFormat> FORMAT = new DecimalFormatHolder();

    /**
     * Parses the string argument as a double. The format entailed by a String is the
     * format used by Double.parseDouble(String) plus case-insensitive support for
     * NaN, Inf, -Inf, Infinity and -Infinity.
     *
     * @param s String to be parsed
     * @return Parsed double value
     */
    public static double parseDouble(final String s) {
        // The special spellings are checked before Double.parseDouble, which rejects "inf", "nan"
        // and any casing other than NaN and Infinity.
        if ("NaN".equalsIgnoreCase(s)) return Double.NaN;
        if ("Inf".equalsIgnoreCase(s) || "Infinity".equalsIgnoreCase(s))
            return Double.POSITIVE_INFINITY;
        if ("-Inf".equalsIgnoreCase(s) || "-Infinity".equalsIgnoreCase(s))
            return Double.NEGATIVE_INFINITY;
        return Double.parseDouble(s);
    }

    public static String formatDouble(double value) {
        return FORMAT.get().format(value);
    }

    public static String[] splitWhitespace(String s) {

        // The pattern matches a single whitespace character, so runs of spaces and a leading
        // separator produce empty tokens. For example, "  1 2" splits into "", "", "1", "2" and is
        // filtered to {"1","2"}, while an empty or all-blank input gives an empty array.
        String[] split = WHITESPACE.split(s);

        // Replace all nulls with empty strings and trim the rest
        int cnt = 0;
        for (int i = 0; i < split.length; i++) {
            split[i] = split[i] == null ? "" : split[i].trim();
            if (!split[i].isEmpty()) cnt++;
        }

        // Filter out empty
        String[] filteredValues = new String[cnt];
        int index = 0;
        for (String value : split) {
            if (value.isEmpty()) continue;
            filteredValues[index++] = value;
        }
        Preconditions2.checkArgument(index == cnt, "Mismatching number of values");

        return filteredValues;

    }

}
