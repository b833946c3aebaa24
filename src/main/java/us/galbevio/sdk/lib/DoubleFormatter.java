/*
 * Formats doubles in a MATLAB-like style: NaN and the infinities become NaN, Inf and -Inf, and
 * other values are formatted with %3.4g under the US locale, so the decimal separator is always
 * '.'. Zeros after that point are then trimmed. A single buffer and Formatter are reused across
 * calls, so each call resets the buffer first.
 */
package us.galbevio.sdk.lib;

import java.util.Formatter;
import java.util.Locale;

/**
 * Formats doubles into a reusable buffer and strips trailing zeros
 * after the decimal point.
 */
final class DoubleFormatter {

    static private final Locale locale = Locale.US;

    private final StringBuilder buffer;
    private final Formatter formatter;

    public static DoubleFormatter create() {
        return new DoubleFormatter();
    }

    private DoubleFormatter() {
        this.buffer = new StringBuilder(10);
        formatter = new Formatter(buffer, locale);

    }

    public final int appendDouble(StringBuilder out, double d) {

        int size = out.length();
        if (Double.isNaN(d))
            out.append("NaN");

        else if (Double.isInfinite(d))
            out.append(d == Double.POSITIVE_INFINITY ? "Inf" : "-Inf");

        else {
            buffer.setLength(0);
            formatter.format("%3.4g", d);
            // Trimming starts only once a '.' is found. For "1.500" the backward scan drops the
            // zeros and stops at '5', giving "1.5". For "2.000" it reaches the '.' itself and cuts
            // there, giving "2".
            search:
            for (int start = 0, end = buffer.length(); start < end; start++) {
                if (buffer.charAt(start) != '.')
                    continue;
                int last = buffer.length() - 1;
                while (last > 0) {
                    switch (buffer.charAt(last)) {
                        case '0':
                            last--;
                            continue;
                        case '.':
                            buffer.setLength(last);
                            break;
                        default:
                            buffer.setLength(last + 1);
                            break;
                    }
                    break search;
                }
                throw new AssertionError("Numbers are required to start with a numeric digit");
            }
            out.append(buffer);
        }

        // Returns the number of characters added to out by this call.
        return out.length() - size;

    }

}
