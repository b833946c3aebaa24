/*
 * Renders equal-length text columns as a table: a header row of names, a row of dashes as wide as
 * each column, then one row per value. Each cell is left-aligned and padded with spaces to its
 * column width. Columns are separated by two spaces, and every row starts with four spaces.
 */
package us.galbevio.sdk.lib;

import java.util.List;

/**
 * Prints in tabular format using columns
 *
 * e.g.
 *       a     b
 *      ---   ---
 *        0   1.2
 *        1  -2.5
 */
public final class TablePrinter {

    public TablePrinter() {
        columns = Lists.newArrayList(5);
    }

    @Override
    public final String toString() {
        // empty table
        if (columns.size() == 0)
            return "";

        // build
        buffer.setLength(0);
        // The row count comes from the first column, because addColumn keeps all columns the same
        // length. No newline follows the last content row, but with zero rows the output still
        // ends with the newline after the divider.
        int tableRows = columns.get(0).values.size();
        int tableColumns = columns.size();

        // header row
        appendIndent();
        for (int i = 0; i < tableColumns; ++i) {
            TableColumn col = columns.get(i);
            buffer.append(col.name);
            appendRepeated(' ', col.width - col.name.length());
            if (i != tableColumns - 1) appendRepeated(' ', 2);
        }
        appendNewline();

        // divider row
        appendIndent();
        for (int i = 0; i < tableColumns; ++i) {
            TableColumn col = columns.get(i);
            appendRepeated('-', col.width);
            if (i != tableColumns - 1) appendRepeated(' ', 2);
        }
        appendNewline();

        // content
        for (int i = 0; i < tableRows; ++i) {
            appendIndent();
            for (int j = 0; j < tableColumns; ++j) {
                TableColumn col = columns.get(j);
                String value = col.values.get(i);
                buffer.append(value);
                // The pad is never negative, since a column's width is at least the length of each
                // of its values.
                appendRepeated(' ', col.width - value.length());
                if (j != tableColumns - 1) appendRepeated(' ', 2);
            }
            if (i != tableRows - 1) appendNewline();
        }

        // return
        return buffer.toString();
    }

    private void appendIndent() {
        buffer.append("    ");
    }

    private void appendNewline() {
        buffer.append('\n');
    }

    private void appendRepeated(char toRepeat, int count) {
        for (int i = 0; i < count; ++i)
            buffer.append(toRepeat);
    }

    public final void addColumn(TableColumn column) {
        Check.checkNotNull(column);

        // Each new column is checked against every existing one, so the first column added fixes
        // the row count for the table.
        for (TableColumn col : columns) {
            Check.checkArgument(column.values.size() == col.values.size(),
                    "all columns must have same number of values");
        }
        columns.add(column);
    }

    private final StringBuilder buffer = new StringBuilder();
    private List<TableColumn> columns;

}
