/*
 * Accumulates right-aligned "label: value" rows in one StringBuilder, each row budgeted to 80
 * characters. Every append method first writes the label through appendLabel, which pads it to the
 * fixed width and returns the columns used. It then subtracts that and the optional " [unit]"
 * suffix from 80 to decide whether the value fits. Matrices and char arrays that overflow are
 * rolled back to a size summary. clear empties the buffer, build returns it, and subclasses write
 * through the protected helpers.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Field;

import static us.galbevio.sdk.lib.Checks.checkArgument;
import static us.galbevio.sdk.lib.Checks.checkState;

public class DisplayBuilder {

    public static DisplayBuilder forClass(Class<?> clazz) {
        // The label width is the longest public field name, so every public field can be labeled;
        // a class with no public fields gives 0, which the constructor rejects.
        int w = 0;
        Field[] fields = clazz.getFields();
        for (Field field : fields)
            w = Math.max(w, field.getName().length());
        return withWidth(w);
    }

    public static DisplayBuilder withWidth(int width) {
        return new DisplayBuilder(width);
    }

    private int width;
    protected final StringBuilder builder = new StringBuilder();
    private CompactDoubleFormatter formatter = CompactDoubleFormatter.create();

    public DisplayBuilder clear() {
        builder.setLength(0);
        return this;
    }

    public final String build() {
        return builder.toString();
    }

    public final DisplayBuilder appendField(String name, String value, String dims) {
        int original = 80;
        int reduce = appendLabel(name);
        // With width 10 and dims "m", space is 80 - 16 - 4 = 60 characters for the value.
        int space = original - reduce - suffixLength(dims);
        // A null value is shown as the empty-matrix text and is still counted against the space.
        if (value == null) {
            value = "[]";
        }
        checkState(space >= value.length(), "Text is too long to display.", name);
        append3(value).appendSuffix(dims);
        append3("\n");

        return this;
    }

    public final DisplayBuilder appendMatrix(String name, double[][] data) {
        return appendMatrix(name, data, null);
    }

    public final DisplayBuilder appendMatrix(String name, double[][] mat, String dimText) {
        int buffer = 4;
        int original = 80;
        int space = original - appendLabel(name) - suffixLength(dimText);
        // At least six columns must remain for the value before any formatting is tried.
        checkState(space >= buffer + 2, "Name %s is too long to display properly.", name);
        int max = space;
        boolean isMax = true;
        int dim1 = mat != null ? mat.length : 0;
        int dim2 = 0;
        // The column count is taken from the first row only.
        if (dim1 > 0 && mat[0] != null) {
            dim2 = mat[0].length;
        }

        // Null or empty input, or a null first row, prints [].
        if (dim1 != 0 && dim2 != 0) {
            // Multi-row matrices are never printed element by element; only the size, e.g. [3x4],
            // is written.
            if (dim1 != 1) {
                builder.append('[');
                builder.append(String.valueOf(dim1));
                builder.append('x');
                builder.append(String.valueOf(dim2));
                builder.append(']');
            } else {
                int savedLength = builder.length();
                CompactDoubleFormatter format = formatter;
                double[] col = mat[0];
                StringBuilder build = builder;
                String delim = " ";
                boolean brackets = true;
                int savedBuilderLength = build.length();
                if (col != null && col.length != 0) {
                    // A single element is printed bare, e.g. 2.5 rather than [2.5].
                    if (col.length <= 1) {
                        brackets = false;
                    }

                    if (brackets) {
                        build.append("[");
                    }

                    format.appendTo(build, col[0]);

                    for (int i = 1; i < col.length; i++) {
                        build.append(delim);
                        format.appendTo(build, col[i]);
                    }

                    if (brackets) {
                        build.append("]");
                    }
                } else {
                    build.append("[]");
                }

                // Only the text this branch appended is measured. If it exceeds the space, the row
                // is cut back to savedLength and replaced with a size such as [1x20].
                if (build.length() - savedBuilderLength <= max) {
                    isMax = false;
                }

                if (isMax) {
                    builder.setLength(savedLength);
                    builder.append('[');
                    builder.append(String.valueOf(dim1));
                    builder.append('x');
                    builder.append(String.valueOf(dim2));
                    builder.append(']');
                }
            }
        } else {
            append3("[]");
        }

        appendSuffix(dimText);
        append3("\n");

        return this;
    }

    public final DisplayBuilder appendScalar(String name, double value) {
        return appendScalar(name, value, null);
    }

    public final DisplayBuilder appendScalar(String name, double value, String dimText) {
        appendLabel(name);
        suffixLength(dimText);
        // Scalars go straight to the shared CompactDoubleFormatter without a length check.
        formatter.appendTo(builder, value);
        appendSuffix(dimText);
        append3("\n");
        return this;
    }

    public final DisplayBuilder appendCharArray(String name, char[][][] tuples) {
        int original = 80;
        int reduce = appendLabel(name);
        int space = original - reduce;
        int buffer = 4;
        checkState(space >= buffer + 2, "Name %s is too long to display properly.", name);

        int max = space;
        boolean isMax = true;
        int size = 0;
        if (tuples != null) {
            size = tuples.length;
        }

        if (size == 0) {
            append3("[]");
        } else {
            int savedLength = builder.length();
            if (size != 1) {
                int last = size - 1;
                // With more than one entry, the array must end in a null slot, which is printed as
                // the closing [] element.
                checkArgument(tuples[last] == null, "Last element is supposed to be null");
                append3("{");

                for (int i = 0; i < last; ++i) {
                    char[][] str = tuples[i];
                    if (str != null && str.length != 0) {
                        // Each non-empty entry is a single row of characters, char[1][k], printed
                        // between single quotes and followed by "; ". E.g. a two-slot array
                        // holding the row ab and null becomes {'ab'; []}.
                        checkArgument(str.length == 1, "Expected length of 1 in dim 2");
                        int secondDim = str[0].length;
                        append3("'");

                        for (int j = 0; j < secondDim; ++j) {
                            append2(str[0][j]);
                        }

                        append3("'");
                    } else {
                        append3("[]");
                    }

                    append3("; ");
                }

                append3("[]}");
                if (builder.length() - savedLength <= max) {
                    isMax = false;
                }

                if (isMax) {
                    builder.setLength(savedLength);
                    // On overflow the whole cell text is replaced by its count, which includes the
                    // null slot, e.g. {2x1 cell}.
                    builder.append("{").append(size).append("x1 cell}");
                }
            } else {
                // A single entry is read the other way round, as a column char[k][1], and only its
                // first row's length is checked.
                if (tuples[0] == null) {
                    append3("[]");
                } else if (tuples[0].length == 0) {
                    // An entry with no rows prints an empty quoted string.
                    append3("''");
                } else {
                    checkArgument(tuples[0][0].length == 1, "Expected length of 1 in dim 3");
                    char[][] str = tuples[0];
                    append3("'");

                    for (int j = 0; j < str.length; ++j) {
                        append2(str[j][0]);
                    }

                    append3("'");
                    if (builder.length() - savedLength <= max) {
                        isMax = false;
                    }

                    if (isMax) {
                        builder.setLength(savedLength);
                        builder.append("{1x1 cell}");
                    }
                }
            }
        }

        append3("\n");
        return this;
    }

    protected DisplayBuilder(int width) {
        // width is the label column width in characters and must be positive.
        checkArgument(width > 0);
        this.width = width;
    }

    protected final DisplayBuilder append3(CharSequence str) {
        builder.append(str);
        return this;
    }

    protected final void append2(char c) {
        builder.append(c);
    }

    protected static int suffixLength(String suffix) {
        // Counts the " [" and "]" around the suffix; "rad" takes 6 columns as " [rad]".
        return suffix == null || suffix.isEmpty() ? 0 : suffix.length() + 3;
    }

    protected final void appendSuffix(String suffix) {
        if (suffix == null || suffix.isEmpty()) {
            return;
        }

        append3(" [").append3(suffix).append3("]");
    }

    protected final int appendLabel(String str) {
        int indentSpaces = 4;
        padSpaces(indentSpaces);
        // Labels are right-aligned within width, and a label longer than width is rejected.
        int space = width - str.length();
        checkArgument(space >= 0, "Field name is longer than expected.");
        padSpaces(space);
        append3(str).append3(": ");
        // The result is the fixed column count 4 + width + 2, regardless of the label's own
        // length, so callers can subtract it from 80.
        return indentSpaces + width + 2;
    }

    private int padSpaces(int num) {
        for (int i = 0; i < num; i++) {
            append3(" ");
        }
        return num;
    }


}
