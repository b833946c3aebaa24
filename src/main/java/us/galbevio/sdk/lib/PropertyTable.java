/*
 * Builds a property listing that starts with a fixed header naming a class. Text, truncated values
 * and cell-array summaries are then appended through the inherited label and suffix helpers. The
 * header length is recorded once, so reset and the inherited clear drop only the appended rows and
 * keep the header.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkState;

public final class PropertyTable extends DisplayBuilder {

    public final PropertyTable appendText(String text) {
        append3(text);
        return this;
    }

    public final PropertyTable appendTruncated(String name, String value) {
        // Overlong values keep their tail. With a 16-column label, space is 64, so a 70-character
        // value gives diff 6 and prints "..." plus characters 9 to 69, exactly 64 characters.
        int space = 80 - appendLabel(name);
        String truncText = "...";
        int diff = value.length() - space;

        if (diff <= 0) {
            append3(value);
        } else {
            append3(truncText);
            int copyIdx = diff + truncText.length();
            for (int i = copyIdx; i < value.length(); i++) {
                append2(value.charAt(i));
            }
        }

        append2('\n');
        return this;
    }

    public final PropertyTable appendCellArray(String name, String[] cells, String dims) {
        // Compute how much space we have for the string body
        int spaceWithQuotes = 80 - appendLabel(name) - suffixLength(dims);

        // Checking that we have enough space for a meaningful string before attempting to build
        checkState(spaceWithQuotes >= 11, "Text is too long to display.", name);

        // Attempt to display with string cell names
        int size = 2 + cells.length * 3; // {...;...}
        // size estimates the brace form as two braces, plus quotes and a separator per cell, plus
        // the names; cells "a" and "bc" give 2 + 6 + 3 = 11.
        for (String cell : cells)
            size += cell.length();

        // Display string based on elements
        if (cells.length == 0) {
            append3("[]");
        } else if (size <= spaceWithQuotes) {
            append2('{');
            for (String name2 : cells) {
                append2('\'');
                append3(name2);
                append2('\'');
                append2(';');
            }
            // Drops the separator written after the last cell, so the list closes as {'a';'bc'}.
            builder.setLength(builder.length() - 1);
            append2('}');
        } else {
            // When the listing does not fit, only the cell count is shown, e.g. {1x5 cell}.
            append3("{1x");
            append3(String.valueOf(cells.length));
            append3(" cell}");
        }

        appendSuffix(dims);

        append2('\n');

        return this;
    }

    public static PropertyTable create(String className, int padding) {
        String header = " <a href=\"matlab:helpPopup " + className + "\">" + className + "</a> with properties:\n\n";
        // padding becomes the label column width used by every appended row.
        return new PropertyTable(header, padding);
    }

    private PropertyTable(String header, int width) {
        super(width);
        // Replace default contents with the header
        builder.setLength(0);
        builder.append(header);
        // Captured after the header so reset can truncate back to exactly this point.
        headerLength = builder.length();
    }

    private int headerLength;

    public final PropertyTable reset() {
        builder.setLength(headerLength);
        return this;
    }

    // Compatibility with base class
    @Override
    public final DisplayBuilder clear() {
        return reset();
    }

}
