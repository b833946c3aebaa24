/*
 * Splits whitespace-separated value lists and converts doubles to and from text, accepting the
 * special names that formatDouble writes so that formatted values parse back.
 */
package us.galbevio.core.io.xml.util;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import us.galbevio.sdk.lib.Preconditions2;

/**
 * Utility to parse values from an XML file
 */
public final class XmlValues {

    /**
     * @param value string to parse
     * @return non-empty, whitespace-separated substrings of the input
     */
    public static String[] tokenize(String value) {
        // The pattern matches a single whitespace character, so runs of whitespace produce empty
        // tokens: " 1  2" splits to {"", "1", "", "2"}, and the loops below keep {"1", "2"}.
        String[] tokens = WHITESPACE.split(value);

        // Remove null tokens, empty tokens, and leading/trailing whitespace
        int numTokens = 0;
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = (tokens[i] == null ? "" : tokens[i].trim());
            if (!tokens[i].isEmpty()) numTokens++;
        }

        // Create new array
        String[] newTokens = new String[numTokens];
        numTokens = 0;
        for (String token : tokens) {
            if (!token.isEmpty()) newTokens[numTokens++] = token;
        }
        // Both passes count the same non-empty tokens, so this check holds for every input; an
        // all-whitespace string returns an empty array.
        Preconditions2.checkArgument(numTokens == newTokens.length, "Mismatching number of values");

        return newTokens;
    }

    /**
     * Parses doubles and also supports special floating point constants like NaN, Inf, -Inf, etc
     *
     * @param valueStr to parse
     * @return double value
     */
    public static double parseDouble(String valueStr) {
        // The name checks ignore case, so the "nan" and "inf" written by formatDouble parse back;
        // any other text goes to Double.parseDouble, which throws NumberFormatException when it
        // cannot parse it.
        if ("NaN".equalsIgnoreCase(valueStr)) return Double.NaN;

        if ("Inf".equalsIgnoreCase(valueStr))
            return Double.POSITIVE_INFINITY;
        else if ("Infinity".equalsIgnoreCase(valueStr))
            return Double.POSITIVE_INFINITY;

        if ("-Inf".equalsIgnoreCase(valueStr))
            return Double.NEGATIVE_INFINITY;
        else if ("-Infinity".equalsIgnoreCase(valueStr))
            return Double.NEGATIVE_INFINITY;

        return Double.parseDouble(valueStr);
    }

    /**
     * @param value to represent as a String
     * @return formatted representation of the input double
     */
    public static String formatDouble(double value) {
        // Each thread uses its own DecimalFormat because DecimalFormat is not thread-safe; for
        // example, 1.0 gives "1" and 0.1234567 gives "0.123457".
        return ((DecimalFormat) decimalFormat.get()).format(value);
    }

    private static final Pattern WHITESPACE = Pattern.compile("\\s");

    private static final DecimalFormatThreadLocal decimalFormat = new DecimalFormatThreadLocal();

}
