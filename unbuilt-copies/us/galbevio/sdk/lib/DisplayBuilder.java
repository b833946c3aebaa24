/*
 * Accumulates a MATLAB-style property listing in one buffer. Each append method writes a label
 * through appendLabel: a four-space indent, the name right-aligned within nameWidth, then ": ".
 * After the label come the value, an optional " [units]" suffix and a newline. Widths are measured
 * against an 80-column line, and values that would not fit are either rejected or replaced by a
 * size summary such as [3x4] or {1x1 cell}. clear() empties the buffer so one builder can be
 * reused, and getText returns the text built so far.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Field;

/**
 * Command Window display format for classes
 *
 */
public class DisplayBuilder {

    /**
     * nameWidth is the length of the longest public field name. A class with no public fields
     * gives 0, which the constructor rejects.
     */
    public static DisplayBuilder forFields(Class c) {
        int nameWidth = 0;
        for (Field f : c.getFields())
            nameWidth = Math.max(nameWidth, f.getName().length());
        return create(nameWidth);
    }

    public static DisplayBuilder create(int nameWidth) {
        return new DisplayBuilder(nameWidth);
    }

    public final String getText() {
        return buffer.toString();
    }

    public DisplayBuilder clear() {
        buffer.setLength(0);
        return this;
    }

    public final DisplayBuilder appendLine(String name, String value, String units) {
        int namePadding = appendLabel(name);
        namePadding += paddedLength(units);

        // For nameWidth 10 and units "m", the label takes 16 columns and the units take 4, so the
        // value may be at most 60 characters.
        Check.checkArgument(value.length() <= 80 - namePadding,
                "Text is too long to display.", name);
        append2(value)
                .appendUnit(units);
        append2("\n");
        return this;
    }

    public final DisplayBuilder appendMatrix(String name, double[][] value, String units) {
        int namePadding = appendLabel(name);
        namePadding += paddedLength(units);

        // Requires at least six columns to be left for the value after the label and units.
        Check.checkArgument(namePadding <= 80 - 6,
                "Name %s is too long to display properly.", name);

        final int maxDisplayWidth = 80 - namePadding; // to the right of name column

        // empty matrix
        int rows = value != null ? value.length : 0;
        // A null matrix, zero rows, or a null or empty first row displays as []. A matrix with
        // more than one row shows only its size, with the column count taken from the first row.
        int cols = rows > 0 && value[0] != null ? value[0].length : 0;
        if (rows == 0 || cols == 0) {
            append2("[]");
        } else if (rows == 1) {
            // horizontal display
            int startAt = buffer.length();
            double[] row = value[0];
            if (row != null && row.length != 0) {
                // Brackets appear only for two or more numbers, so {{1.5, 2}} prints [1.5 2] and
                // {{3}} prints 3.
                boolean bracketed = row.length > 1;
                if (bracketed)
                    buffer.append("[");
                numberFormatter.appendDouble(buffer, row[0]);
                for (int i = 1; i < row.length; i++) {
                    buffer.append(" ");
                    numberFormatter.appendDouble(buffer, row[i]);
                }
                if (bracketed)
                    buffer.append("]");
            } else {
                buffer.append("[]");
            }
            int stopAt = buffer.length();

            // remove and resort to simple N-D array if too long for display
            if ((stopAt - startAt) > maxDisplayWidth) {
                // If the numbers exceed the width left on the line, the text written for this row
                // is discarded and a size summary such as [1x25] is shown instead.
                buffer.setLength(startAt);
                buffer.append("[").append(String.valueOf(rows)).append("x").append(String.valueOf(cols)).append("]");
            }

        } else {
            // simple N-D array
            buffer.append("[").append(String.valueOf(rows)).append("x").append(String.valueOf(cols)).append("]");
        }

        appendUnit(units);
        append2("\n");
        return this;
    }

    public final DisplayBuilder appendMatrix(String name, double[][] value) {
        return appendMatrix(name, value, null);
    }


    public final DisplayBuilder appendScalar(String name, double d) {
        return appendScalar(name, d, null);
    }

    /**
     * The number is written by this builder's DoubleFormatter with trailing zeros trimmed, and its
     * width is not checked.
     */
    public final DisplayBuilder appendScalar(String name, double d, String units) {
        appendLabel(name);
        paddedLength(units);
        numberFormatter.appendDouble(buffer, d);
        appendUnit(units);
        append2("\n");
        return this;
    }

    /**
     * cells is either one cell whose rows each hold one character, or several cells ending in a
     * null sentinel, each holding one row of characters.
     */
    public final DisplayBuilder appendCharCells(String name, char[][][] cells) {
        final int namePadding = appendLabel(name);
        Check.checkArgument(namePadding <= 80 - 6,
                "Name %s is too long to display properly.", name);

        int before = buffer.length();
        int ncells = cells != null ? cells.length : 0;
        if (ncells == 0) {
            append2("[]");
        } else if (ncells == 1) {
            // 1x1 cell array
            char[][] c = cells[0];
            if (c == null) {
                append2("[]");
            } else if (c.length == 0) {
                append2("''");
            } else {
                // each row holds a single character
                Check.checkArgument(cells[0][0].length == 1, "Expected length of 1 in dim 3");
                append2("'");
                for (int i = 0; i < c.length; i++)
                    appendChar(c[i][0]);
                append2("'");

                // Remove and resort to simple N-D array if too long for display
                int after = buffer.length();
                if ((after - before) > 80 - namePadding) {
                    buffer.setLength(before);
                    buffer.append("{1x1 cell}");
                }
            }
        } else {
            // 1 x N cell array terminated by a null element
            int last = ncells - 1;
            // The null sentinel is printed as a final [] element, so {{{'h','i'}}, null} prints
            // {'hi'; []}. The fallback size counts the sentinel too, giving {2x1 cell} for that
            // input.
            Check.checkArgument(cells[last] == null, "Last element is supposed to be null");
            append2("{");
            for (int i = 0; i < last; i++) {
                char[][] c = cells[i];
                if (c == null || c.length == 0) {
                    append2("[]");
                } else {
                    Check.checkArgument(c.length == 1, "Expected length of 1 in dim 2");
                    int len = c[0].length;
                    append2("'");
                    for (int j = 0; j < len; j++)
                        appendChar(c[0][j]);
                    append2("'");
                }
                append2("; ");
            }
            append2("[]}");

            // remove and resort to simple N-D array if too long for display
            int after = buffer.length();
            if ((after - before) > 80 - namePadding) {
                buffer.setLength(before);
                buffer.append("{").append(ncells).append("x1 cell}");
            }
        }
        append2("\n");
        return this;
    }

    protected final DisplayBuilder append2(CharSequence s) {
        buffer.append(s);
        return this;
    }

    protected final void appendChar(char s) {
        buffer.append(s);
    }

    protected DisplayBuilder(int nameWidth) {
        Check.checkArgument(nameWidth > 0);
        this.nameWidth = nameWidth;
    }

    // width taken up by " [units]"
    protected static int paddedLength(String units) {
        // Matches appendUnit exactly: units "deg" take 6 columns, and null or empty units take
        // none.
        if (units == null || units.isEmpty()) return 0;
        return units.length() + 3;
    }

    protected final void appendUnit(String units) {
        if (units != null && !units.isEmpty())
            append2(" [").append2(units).append2("]");
    }

    // Returns number of characters used in the
    // output string. Does not include "\n".
    protected final int appendLabel(String name) {
        // indent of 4 spaces
        int depthPadding = appendSpaces(4);

        // print spaces before the name so that the
        // name is right-aligned, followed by ": "
        int padding = nameWidth - name.length();
        Check.checkArgument(padding >= 0, "Field name is longer than expected.");
        appendSpaces(padding);

        // append the right aligned name and ": "
        append2(name).append2(": ");

        // The result ignores the name's own length, because padding fills the name out to
        // nameWidth. For example, nameWidth 8 with "gain" writes 4 indent spaces, 4 padding
        // spaces, then "gain: ", and returns 14.
        return depthPadding + nameWidth + 2;

    }

    // Returns number of characters added
    private int appendSpaces(int num) {
        for (int i = 0; i < num; i++)
            append2(" ");
        return num;
    }

    private int nameWidth;

    /**
     * The field is protected, so subclasses can append to the same text that getText returns.
     */
    protected final StringBuilder buffer = new StringBuilder();

    private DoubleFormatter numberFormatter = DoubleFormatter.create();

}
