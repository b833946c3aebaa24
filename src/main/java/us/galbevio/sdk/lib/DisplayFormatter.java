/*
 * Builds fixed-layout text, one property per line, in a StringBuilder that subclasses can also
 * write to. Every add method first writes an indented label through padLabel, which right-aligns
 * the name to fieldWidth and returns how many columns it used. The method then subtracts that
 * width, and any note width from labelWidth, from an 80-column line to decide whether the value
 * fits. A value that does not fit is either rejected or replaced by a size summary. Calls chain by
 * returning this, text accumulates until clear() empties it, and getText() reads the result.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Field;

/**
 * A string builder wrapper that specifically formats data for
 * an 80-character wide display
 */
public class DisplayFormatter {

    /**
     * Column width that every label is right-aligned to; it is fixed at construction and must be
     * positive.
     */
    private int fieldWidth;
    /**
     * Protected so subclasses can prefill and truncate it; every helper writes here.
     */
    protected final StringBuilder buffer = new StringBuilder();

    /**
     * @param fields the fields to displayed
     * @return a new builder initialized to fit the largest field name
     */
    public static DisplayFormatter forFieldsOf(Class<?> fields) {
        // Longest public field name, as reported by getFields. A class with no public fields gives
        // 0, which the constructor's width check rejects.
        int max = 0;
        for (Field f : fields.getFields())
            max = Math.max(max, f.getName().length());
        return withWidth(max);
    }

    /**
     * @param width the buffer is initialized to fit field names of this width
     * @return a new DisplayFormatter
     */
    public static DisplayFormatter withWidth(int width) {
        return new DisplayFormatter(width);
    }

    /**
     * Reset and clear this builder
     *
     * @return this
     */
    public DisplayFormatter clear() {
        buffer.setLength(0);
        return this;
    }

    /**
     * @return resulting string
     */
    public final String getText() {
        return buffer.toString();
    }

    /**
     * Add a single line formatted as:
     * <pre>
     *     fieldname: value [notes]
     * </pre>
     *
     * @param name  field name
     * @param value text representation
     * @param notes optional notes
     * @return this
     */
    public final DisplayFormatter addLine(String name, String value, String notes) {
        // Example: with fieldWidth 15 the label takes 4 + 15 + 2 = 21 columns and the note "deg"
        // takes 6 for " [deg]", leaving 53 columns for the value.
        int available = 80 - padLabel(name) - labelWidth(notes);
        // A null value is shown as the empty marker and is still length-checked.
        value = (value != null) ? value : "[]";
        Check.checkArgument(available >= value.length(), "Text is too long to display.", name);
        append(value).appendNote(notes);
        return append("\n");
    }

    /**
     * Add a formatted matrix property with optional notes.
     * Large matrices values are summarized as their dimensions.
     *
     * @param name   field name
     * @param m      value
     * @param notes  optional notes
     * @return this
     */
    public final DisplayFormatter addMatrix(String name, double[][] m, String notes) {
        final int available = 80 - padLabel(name) - labelWidth(notes);
        // Six columns are required up front, so that at least a short size summary can fit.
        Check.checkArgument(available >= 6, "Name %s is too long to display properly.", name);
        // Columns are counted from the first row only; a null matrix, zero rows or a null first
        // row are all printed as empty.
        int rows = (m != null) ? m.length : 0;
        int cols = (rows > 0 && m[0] != null) ? m[0].length : 0;
        if (rows == 0 || cols == 0) {
            append("[]");
        } else if (rows == 1) {
            // Remembers where the value starts so an over-long rendering can be rolled back.
            int index = buffer.length();
            double[] row = m[0];
            if (row != null && row.length != 0) {
                // A single number is printed bare; two or more are wrapped in brackets and
                // separated by spaces.
                boolean brackets = row.length > 1;
                if (brackets)
                    buffer.append("[");
                numberFormatter.appendTo(buffer, row[0]);
                for (int i = 1; i < row.length; i++) {
                    buffer.append(" ");
                    numberFormatter.appendTo(buffer, row[i]);
                }
                if (brackets)
                    buffer.append("]");
            } else {
                buffer.append("[]");
            }
            // If the formatted row is wider than the space left, it is erased and the size is
            // printed instead, e.g. a 1x40 row becomes [1x40].
            if (buffer.length() - index > available) {
                buffer.setLength(index);
                buffer.append("[").append(String.valueOf(rows)).append("x").append(String.valueOf(cols)).append("]");
            }
        } else {
            // Matrices with more than one row are never printed element by element.
            buffer.append("[").append(String.valueOf(rows)).append("x").append(String.valueOf(cols)).append("]");
        }
        appendNote(notes);
        return append("\n");
    }

    /**
     * Add a formatted matrix property.
     * Large matrices values are summarized as their dimensions.
     *
     * @param name   field name
     * @param m      value
     * @return this
     */
    public final DisplayFormatter addMatrix(String name, double[][] m) {
        return addMatrix(name, m, null);
    }

    /**
     * Add a formatted scalar property without notes.
     *
     * @param name   field name
     * @param value  value
     * @return this
     */
    public final DisplayFormatter addScalar(String name, double value) {
        return addScalar(name, value, null);
    }

    /**
     * Add a formatted scalar property with optional notes.
     *
     * @param name   field name
     * @param value  value
     * @param notes  optional notes
     * @return this
     */
    public final DisplayFormatter addScalar(String name, double value, String notes) {
        // Scalars are written without a fit check, and the widths returned by the label and note
        // helpers are ignored.
        padLabel(name);
        labelWidth(notes);
        numberFormatter.appendTo(buffer, value);
        appendNote(notes);
        return append("\n");
    }

    /**
     * Add a formatted cell of char strings. A char array of arrays of char can be seen as multi-dimensional strings in MATLAB
     * @param name  field name
     * @param value cell content, the last element is expected to be null if there is more than one
     * @return this
     */
    public final DisplayFormatter addCharCell(String name, char[][][] value) {
        // No notes are written here, so only the label is subtracted.
        final int available = 80 - padLabel(name);
        Check.checkArgument(available >= 6, "Name %s is too long to display properly.", name);
        int rows = (value != null) ? value.length : 0;
        if (rows == 0) {
            append("[]");
        } else {
            int index = buffer.length();
            // A single cell holds an array of one-character rows printed as one quoted string;
            // e.g. {{'h'},{'i'}} gives 'hi'.
            if (rows == 1) {
                final char[][] charArray_0 = value[0];
                if(charArray_0 == null) {
                    append("[]");
                } else if (charArray_0.length == 0) {
                    append("''");
                } else {
                    // Only the first row's length is checked; every row is read at index 0 alone.
                    Check.checkArgument(value[0][0].length == 1, "Expected length of 1 in dim 3");
                    append("'");
                    for (int i=0; i < charArray_0.length; i++) {
                        appendChar(charArray_0[i][0]);
                    }
                    append("'");

                    // revert if necessary
                    if( (buffer.length() - index) > available ) {
                        buffer.setLength(index);
                        buffer.append("{1x1 cell}");
                    }
                }
            } else {
                // With several entries, the final slot must be a null terminator, as
                // StringConverter.toCharCells produces. Only rows-1 entries are printed, and the
                // terminator is rendered as the trailing [].
                Check.checkArgument(value[rows-1] == null, "Last element is supposed to be null");
                append("{");
                for(int i=0; i < (rows - 1); i++) {
                    final char[][] charArray_1 = value[i];
                    if((charArray_1 == null) || (charArray_1.length == 0)) {
                        append("[]");
                    } else {
                        // Each entry must be one row whose characters form a string; e.g. entries
                        // "ab", empty, then the null terminator give {'ab'; []; []}.
                        Check.checkArgument(charArray_1.length == 1, "Expected length of 1 in dim 2");
                        int n = charArray_1[0].length;
                        append("'");
                        for (int j=0; j<n; j++) {
                            appendChar(charArray_1[0][j]);
                        }
                        append("'");

                    }
                    append("; ");
                }
                append("[]}");
                // revert if necessary
                if( (buffer.length() - index) > (available) ) {
                    buffer.setLength(index);
                    buffer.append("{").append(rows).append("x1 cell}");
                }
            }
        }
        return append("\n");
    }

    // ----------- helper methods below -----------

    protected final DisplayFormatter append(CharSequence s) {
        buffer.append(s);
        return this;
    }

    protected final void appendChar(char c) {
        buffer.append(c);
    }

    // formats numeric values
    private CompactDoubleFormatter numberFormatter = CompactDoubleFormatter.create();

    /**
     * Protected so that instances come only from the factory methods and subclasses.
     */
    protected DisplayFormatter(int width) {
        Check.checkArgument(width > 0);
        fieldWidth = width;
    }

    /**
     * Writes four spaces of indent, then left-pads the name so the colons line up across lines; a
     * name longer than fieldWidth is rejected. It returns the columns used, 4 + fieldWidth + 2,
     * whatever the name's length.
     */
    protected final int padLabel(String name) {
        int padLen = appendSpaces(4);
        int len = fieldWidth - name.length();
        Check.checkArgument(len >= 0, "Field name is longer than expected.");
        appendSpaces(len);
        append(name).append(": ");
        return padLen + fieldWidth + 2;
    }

    private int appendSpaces(int n) {
        for (int i = 0; i < n; i++)
            append(" ");
        return n;
    }

    /**
     * Null or empty notes add nothing, which matches labelWidth returning 0 for them.
     */
    protected final void appendNote(String notes) {
        if (notes == null || notes.isEmpty())
            return;
        append(" [").append(notes).append("]");
    }

    protected static int labelWidth(String notes) {
        if (notes == null || notes.isEmpty())
            return 0;
        // The three extra columns are the leading space and the two brackets.
        return notes.length() + 3;
    }

}
