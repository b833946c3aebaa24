/*
 * Builds semicolon-terminated CSV text in one growing StringBuilder and writes it out as one byte
 * per character. The text stays until clear, so a caller adds fields, ends rows, writes, then
 * clears to reuse the instance.
 */
package us.galbevio.sdk.lib;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Generic Csv Writer (not reentrant, but can be reused)
 */
public class CsvRecord {

    private StringBuilder buffer = new StringBuilder(100);
    private byte[] bytes = null;

    public CsvRecord clear() {
        buffer.setLength(0);
        return this;
    }

    public final CsvRecord endRow() {
        buffer.append('\n');
        return this;
    }

    public final CsvRecord add(String string) {
        buffer.append(string).append(';');
        return this;
    }

    public final CsvRecord addLong(long number) {
        buffer.append(Long.toString(number)).append(';');
        return this;
    }

    public final CsvRecord addDouble(double number) {
        // NaN leaves the field empty, but the separator is still added, so later columns keep
        // their positions.
        if (!Double.isNaN(number))
            buffer.append(Double.toString(number));
        buffer.append(';');
        return this;
    }

    // Allocates arrays on demand
    public final CsvRecord writeTo(DataOutput out) throws IOException {
        Check.checkNotNull(out);
        if (bytes == null || bytes.length < buffer.length()) {
            // The array is reused until a longer buffer comes along; for example, 40 characters
            // allocate 80 bytes, and rows up to 80 characters then need no new array.
            bytes = new byte[buffer.length() << 1]; // allocate twice
        }
        // Each char is written as its low eight bits.
        for (int i = 0; i < buffer.length(); i++)
            bytes[i] = (byte)buffer.charAt(i);
        out.write(bytes, 0, buffer.length());
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

}
