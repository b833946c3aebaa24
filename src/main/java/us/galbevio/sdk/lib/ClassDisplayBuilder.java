/*
 * Builds a Command Window listing for a class: a header that names the class as a MATLAB help
 * link, then one line per property. The header is written once at construction and its length is
 * recorded, so clear() drops only the property lines and the builder can be refilled for each
 * display. Each property value is fitted into an 80-column line to the right of its label.
 */
package us.galbevio.sdk.lib;

/**
 * Command Window display format for classes
 *
 */
public final class ClassDisplayBuilder extends DisplayBuilder {

    /**
     * For className "Foo" the header is ` <a href="matlab:helpPopup Foo">Foo</a> with properties:`
     * followed by a blank line.
     */
    public static ClassDisplayBuilder forClass(String className, int nameWidth) {
        String text = new StringBuilder()
                .append(" <a href=\"matlab:helpPopup ").append(className).append("\">")
                .append(className).append("</a>")
                .append(" with properties:\n\n")
                .toString();
        return new ClassDisplayBuilder(text, nameWidth);
    }

    private ClassDisplayBuilder(String text, int nameWidth) {
        super(nameWidth);
        builder.setLength(0); // clear header
        builder.append(text);
        // headerLength must be taken after the header is appended, because clear() truncates back
        // to exactly this point.
        headerLength = builder.length();
    }

    @Override
    public final ClassDisplayBuilder clear() {
        builder.setLength(headerLength); // only clear children, not header
        return this;
    }

    public final ClassDisplayBuilder appendRaw(String s) {
        append3(s);
        return this;
    }

    public final ClassDisplayBuilder appendTruncated(String name, String value) {
        final int namePadding = appendLabel(name);

        // The value gets whatever is left of 80 columns after the label. For example, a 20-column
        // label and a 70-character value give remaining 60 and extra 10, so the output is "..."
        // plus the characters from index 13 onward, which is 57 characters and 60 in all.
        final int remaining = 80 - namePadding;
        final int extra = value.length() - remaining;
        if (extra <= 0) {
            append3(value);
        } else {
            append3("...");
            // skip enough leading characters to make room for the "..."
            int firstChar = extra + 3;
            for (int i = firstChar; i < value.length(); i++)
                append2(value.charAt(i));
        }
        append2('\n');

        return this;
    }

    public final ClassDisplayBuilder appendStringArray(String name, String[] value, String units) {
        final int namePadding = appendLabel(name);
        Check.checkArgument(namePadding + suffixLength(units) <= 80 - 11,
                "Text is too long to display.", name);

        // Empty array
        if (value.length == 0) {
            append3("[]");
            appendSuffix(units);
            append2('\n');
            return this;
        }

        // Length of the "row" array: each string plus quotes and separator
        int length = 2 + 3 * value.length;
        // For {"ab","c"} this gives 2 + 6 + 3 = 11.
        for (String s : value)
            length += s.length();

        // Too wide arrays are shown as {1xN cell}, others as {'a';'b'}
        final int maxDisplayWidth = 80 - namePadding - suffixLength(units); // to the right of name column

        if (length > maxDisplayWidth) {
            append3("{1x").append3(String.valueOf(value.length)).append3(" cell}");
        } else {
            append2('{');
            for (String s : value) {
                append2('\'');
                append3(s);
                append2('\'');
                append2(';');
            }
            // The array is non-empty here, so a trailing ';' always exists to remove.
            builder.setLength(builder.length() - 1); // remove last ";"
            append2('}');
        }

        appendSuffix(units);
        append3("\n");

        return this;

    }

    private final int headerLength;

}
