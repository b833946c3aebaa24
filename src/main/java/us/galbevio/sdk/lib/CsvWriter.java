/*
 * Builds CSV text in a reusable StringBuilder, one field at a time, with each field followed by a
 * comma, and writes it out as single bytes. endRow drops the last comma and adds a newline. clear
 * must be called between batches because writeTo does not empty the buffer.
 */
package us.galbevio.sdk.lib;

import java.io.DataOutput;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CsvWriter {

    public CsvWriter clear() {
        buffer.setLength(0);
        return this;
    }

    public final CsvWriter endRow() {
        // make sure row does not end in a comma
        int last = buffer.length() - 1;
        // An empty buffer gives last = -1 and only gets the newline.
        if (last >= 0 && buffer.charAt(last) == ',')
            buffer.setLength(last);

        buffer.append('\n');
        return this;
    }

    public final CsvWriter appendText(String value) {
        buffer.append(value).append(',');
        return this;
    }

    public final CsvWriter appendLong(long value) {
        buffer.append(numberFormat.format(value)).append(',');
        return this;
    }

    public final CsvWriter appendDouble(double value) {

        // Replace invalid values with empty
        if (!Double.isNaN(value))
            buffer.append(numberFormat.format(value));

        // Field separator
        buffer.append(',');

        return this;
    }

    public final CsvWriter writeTo(DataOutput output) throws IOException {
        Checks.checkNotNull(output);
        // The byte array is reused and grows to twice the text length; for example, 150 chars
        // gives 300 bytes. Each char keeps only its low 8 bits.
        if (bytes == null || bytes.length < buffer.length())
            bytes = new byte[buffer.length() << 1];
        for (int i = 0; i < buffer.length(); i++) {
            bytes[i] = (byte) buffer.charAt(i);
        }
        output.write(bytes, 0, buffer.length());
        return this;
    }


    @Override
    public String toString() {
        return buffer.toString();
    }

    private StringBuilder buffer = new StringBuilder(100);
    private byte[] bytes = null;

    private static final NumberFormat numberFormat;

    static {
        // The English locale fixes '.' as the decimal point, grouping is off and fractions are cut
        // to six digits, so 0.12345678 prints as 0.123457.
        numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(6);
    }

}
