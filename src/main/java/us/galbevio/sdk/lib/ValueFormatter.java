/*
 * Turns arbitrary values into display text. Null gives null, InetAddress values give
 * getHostAddress(), lists are joined with commas, byte arrays go through a colon joiner, enums
 * become lower case, and anything else uses toString.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

/**
 * Converts values into display strings and char arrays
 */
public final class ValueFormatter {

    /**
     * The string becomes a single row of characters, so "abc" gives {{'a','b','c'}}. Null input,
     * or an empty list, yields null.
     */
    public static char[][] toCharArrays(Object value) {
        String s = stringify(value);
        if (s == null)
            return null;
        return new char[][]{s.toCharArray()};
    }

    public static String stringify(Object value) {
        if (value == null)
            return null;
        else if (value instanceof InetAddress)
            return ((InetAddress) value).getHostAddress(); // bare IP address text
        else if (value instanceof List) {
            List list = (List) value;
            if (list.isEmpty())
                return null;
            StringBuilder buffer = new StringBuilder();
            for (Object o : list) {
                // Elements are stringified recursively; a null element comes back as null and is
                // appended as the text "null".
                buffer.append(stringify(o));
                buffer.append(",");
            }
            buffer.setLength(buffer.length() - 1);
            return buffer.toString();
        } else if (value instanceof byte[])
            // colon-separated bytes, e.g. a MAC address
            return hexJoiner.join((byte[]) value);
        else if (value instanceof Enum)
            // enums are passed on in lower case
            return value.toString().toLowerCase();
        return value.toString();
    }

    private static Joiner hexJoiner = Joiner.of(":", 4);

}
