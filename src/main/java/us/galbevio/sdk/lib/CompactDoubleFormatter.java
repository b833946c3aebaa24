/*
 * Appends doubles to a StringBuilder in a short form and returns the number of characters added.
 * NaN and infinities become fixed words. Other values are formatted with %3.4g in the US locale
 * into a reusable per-instance buffer. Without an exponent, trailing fractional zeros and a bare
 * decimal point are then cut off. Every call on one instance shares that buffer and its Formatter.
 */
package us.galbevio.sdk.lib;

import java.util.Formatter;
import java.util.Locale;

public final class CompactDoubleFormatter {

    public static CompactDoubleFormatter create() {
        return new CompactDoubleFormatter();
    }

    /**
     * For 1.5, %3.4g gives "1.500", which is trimmed to "1.5", and the method returns 3. For
     * 100.0, "100.0" becomes "100".
     */
    public final int appendTo(final StringBuilder builder, final double value) {
        final int startLength = builder.length();
        if (Double.isNaN(value)) {
            builder.append("NaN");
        } else if (Double.isInfinite(value)) {
            builder.append(value == Double.POSITIVE_INFINITY ? "Inf" : "-Inf");
        } else {
            buffer.setLength(0);
            // The US locale keeps '.' as the decimal separator, and the search below depends on
            // that.
            formatter.format("%3.4g", value);

            // Find the decimal point
            int comma = -1;
            for (int i = 0, size = buffer.length(); i < size; i++) {
                if (buffer.charAt(i) == '.') {
                    comma = i;
                    break;
                }
            }

            // Find out where to write until based on comma
            // removing trailing zeros if necessary (not in exponential format)
            int writeUntil;
            // Exponent text is left untouched, because trimming from its end would cut exponent
            // digits: the trailing zero of "1.000e+10" would be lost.
            if (comma >= 0 && buffer.indexOf("e") < 0) {
                writeUntil = buffer.length() - 1;
                while (writeUntil > 0) {
                    switch (buffer.charAt(writeUntil)) {
                        // comma is the last digit
                        case '.':
                            // Stopping on the point keeps writeUntil at its index, so the point
                            // itself is dropped.
                            writeUntil = writeUntil;
                            break;
                        // skip trailing zeros
                        case '0':
                            writeUntil--;
                            continue;
                        default:
                            writeUntil = writeUntil + 1;
                            break;
                    }
                    break;
                }
                // The scan stops at the decimal point, so reaching index 0 means the formatted
                // text was not shaped as expected.
                if (writeUntil <= 0) {
                    throw new AssertionError("Numbers are required to start with a numeric digit");
                }
                buffer.setLength(writeUntil);
            }

            // Finally write out the string
            builder.append(buffer);
        }

        return builder.length() - startLength;
    }

    private CompactDoubleFormatter() {
    }

    private final StringBuilder buffer = new StringBuilder(10);
    private final Formatter formatter = new Formatter(buffer, locale);

    private final static Locale locale = Locale.US;

}
