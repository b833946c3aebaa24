/*
 * Extends the line formatter with a fixed header naming the type, and adds raw text, tail-kept
 * truncated text and string arrays. forType builds the header, the constructor writes it into the
 * inherited buffer and records its length, and clear() cuts back to that length. The header
 * therefore survives every reset, and only the lines after it are rebuilt.
 */
package us.galbevio.sdk.lib;

/**
 * A DisplayFormatter that starts with a MATLAB-style property header,
 * which is kept when the formatter is cleared.
 */
public final class PropertyFormatter extends DisplayFormatter {

    private int baseLength;

    public final PropertyFormatter appendRaw(String s) {
        append(s);
        return this;
    }

    public final PropertyFormatter addTruncated(String name, String value) {
        final int availableSpace = 80 - padLabel(name);
        // When the value is too long, its start is replaced by "...". With 60 columns free and a
        // 70-character value, extra is 10, the first 13 characters are skipped, and 3 + 57 = 60
        // characters are written.
        int extra = value.length() - availableSpace;
        if (extra <= 0) {
            append(value);
        } else {
            append("...");
            for (int i = extra + 3; i < value.length(); i++)
                appendChar(value.charAt(i));
        }
        appendChar('\n');
        return this;
    }

    public final PropertyFormatter addStringArray(String name, String[] values, String note) {
        int available = 80 - padLabel(name) - labelWidth(note);
        // Requires room for at least a short summary such as {1x99 cell}.
        Check.checkArgument(available >= 11, "Text is too long to display.", name);
        // Estimated rendered length: two braces, plus a quote pair and a separator per entry, plus
        // the entry lengths. The full list is printed only if this estimate fits; otherwise a {1xN
        // cell} summary is used.
        int length = 2 + 3 * values.length;
        for (String value : values)
            length += value.length();
        // This is checked before the list branch, so removing the trailing separator below never
        // runs on an empty array.
        if (values.length == 0) {
            append("[]");
        } else if (length <= available) {
            appendChar('{');
            for (String value : values) {
                appendChar('\'');
                append(value);
                appendChar('\'');
                appendChar(';');
            }
            // Drops the separator after the last entry.
            buffer.setLength(buffer.length() - 1);
            appendChar('}');
        } else {
            append("{1x").append(String.valueOf(values.length));
            append(" cell}");
        }
        appendNote(note);
        appendChar('\n');
        return this;
    }

    public static PropertyFormatter forType(String typename, int width) {
        // The header is an HTML anchor that opens MATLAB help for the type, followed by a blank
        // line.
        typename = " <a href=\"matlab:helpPopup " + typename + "\">" + typename + "</a> with properties:\n\n";
        return new PropertyFormatter(typename, width);
    }

    private PropertyFormatter(String typename, int width) {
        super(width);
        super.buffer.setLength(0);
        super.buffer.append(typename);
        // Everything before this offset is the header that clear() keeps.
        baseLength = super.buffer.length();
    }

    @Override
    public final PropertyFormatter clear() {
        super.buffer.setLength(baseLength);
        return this;
    }

}
