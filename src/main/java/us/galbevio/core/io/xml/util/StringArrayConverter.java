/*
 * Joins a String[] into one space-separated string and splits a string back into its
 * whitespace-separated tokens, serving as a shared singleton that DoubleArrayConverter builds on.
 */
package us.galbevio.core.io.xml.util;

import us.galbevio.sdk.lib.Preconditions2;

/**
 * Concatenates all elements of an input string array
 * into a single, space-separated string.
 */
public final class StringArrayConverter extends Converter<String, String[]> {

    static StringArrayConverter getInstance() {
        return INSTANCE;
    }

    public static String[] split(String in) throws Exception {
        return XmlValues.tokenize(Preconditions2.checkNotNull(in));
    }

    public static String join(String[] in) throws Exception {
        if (in == null) return null;

        // Pre-size to avoid resize
        int size = 1 * in.length;
        // Capacity is one separator per element plus the lengths of all elements; a null element
        // throws NullPointerException here.
        for (String string : in)
            size += string.length();

        // Create
        StringBuilder builder = new StringBuilder(size);
        // Each part gets a trailing space, and the last one is cut afterwards only for a non-empty
        // array: {"a","bc"} sizes to 5 and yields "a bc", while an empty array yields "".
        for (String part : in) {
            builder.append(part).append(" ");
        }

        // Remove last space
        if (in.length > 0)
            builder.setLength(builder.length() - 1);

        return builder.toString();
    }

    @Override
    public final String format(String[] in) throws Exception {
        return join(in);
    }

    @Override
    public final String[] parse(String in) throws Exception {
        return split(in);
    }

    private static final StringArrayConverter INSTANCE = new StringArrayConverter();

}
