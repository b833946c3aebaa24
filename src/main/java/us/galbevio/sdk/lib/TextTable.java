/*
 * Renders columns of strings as an indented table: a header row, a row of dashes, then one row per
 * value. addColumn keeps every column the same height, and toString rebuilds the whole text into a
 * reused buffer on each call. Each cell is padded to its column's width, which TableColumn makes
 * at least as wide as the header and every value, so padding counts are never negative.
 */
package us.galbevio.sdk.lib;

import java.util.List;

import static us.galbevio.sdk.lib.Check.checkNotNull;

/**
 * Simple text table with a header row, a dashed separator and aligned columns
 */
public final class TextTable {

    private List<TableColumn> columns = Lists.withCapacity(5);
    private final StringBuilder buffer = new StringBuilder();

    @Override
    public final String toString() {
        // special case where no columns are specified
        if (columns.size() == 0)
            return "";

        // The buffer is reused, so the previous rendering is discarded here.
        buffer.setLength(0);

        // aliasing
        int numRows = columns.get(0).values.size();
        int numCols = columns.size();

        // column headers
        appendIndent();
        for (int c = 0; c < numCols; c++) {
            TableColumn column = columns.get(c);
            buffer.append(column.name);
            appendRepeated(' ', column.width - column.name.length());
            // Columns are separated by two spaces; the last column is still padded but gets no
            // separator.
            if (c != numCols - 1)
                appendRepeated(' ', 2);
        }
        appendNewline();

        // dashed line
        appendIndent();
        for (int c = 0; c < numCols; c++) {
            appendRepeated('-', columns.get(c).width);
            if (c != numCols - 1)
                appendRepeated(' ', 2);
        }
        appendNewline();

        // content
        for (int r = 0; r < numRows; r++) {
            appendIndent();
            for (int c = 0; c < numCols; c++) {
                TableColumn column = columns.get(c);
                String value = column.values.get(r);
                buffer.append(value);
                appendRepeated(' ', column.width - value.length());
                if (c != numCols - 1)
                    appendRepeated(' ', 2);
            }
            // There is no newline after the last row. With zero rows the text ends right after the
            // dashed line's newline.
            if (r != numRows - 1)
                appendNewline();
        }

        return buffer.toString();
    }

    private void appendIndent() {
        // 4-space indent
        buffer.append("    ");
    }

    private void appendNewline() {
        buffer.append('\n');
    }

    private void appendRepeated(char c, int n) {
        for (int i = 0; i < n; i++)
            buffer.append(c);
    }

    public final void addColumn(TableColumn column) {
        int rows = checkNotNull(column).values.size();
        // Compares the new column against all existing columns.
        for (TableColumn check : columns)
            Check.checkArgument(rows == check.values.size(), "all columns must have same number of values");
        columns.add(column);
    }

}
