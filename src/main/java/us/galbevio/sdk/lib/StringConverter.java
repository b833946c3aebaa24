/*
 * Converts values to text and to the char array shapes that DisplayFormatter.addCharCell expects.
 * toText does the core work: it handles addresses, lists, byte arrays and enums specially and
 * falls back to toString. The char helpers wrap its result.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

public final class StringConverter {

    private static Joiner colonJoiner = Joiner.of(":", 4);

    public static char[][] toCharArrays(Object value) {
        String value2 = toText(value);
        if(value2 == null) return null;
        // Produces a single-row char matrix; e.g. "ab" becomes {{'a','b'}}.
        return new char[][]{value2.toCharArray()};
    }

    public static char[][][] toCharCells(List<String> strings) {
        final String[] values = Check.checkNotNull(strings.toArray(new String[0]));
        Check.checkArgument(values.length > 0);
        // One extra slot stays null as the terminator that addCharCell requires; e.g. ["ab","c"]
        // gives {{ab}, {c}, null}.
        final char[][][] out = new char[values.length + 1][][];
        for(int i=0; i<values.length; i++) {
            out[i] = new char[][]{ values[i].toCharArray() };
        }
        // last element is left null
        return out;

    }

    public static String toText(Object value) {
        if(value == null) return null;
        if (value instanceof InetSocketAddress) {
            String text = value.toString();
            // Drops the leading slash the JDK's text starts with when no host name is set.
            return text.startsWith("/") ? text.substring(1) : text;
        } else if (value instanceof InetAddress) {
            String text = value.toString();
            return text.startsWith("/") ? text.substring(1) : text;
        }else if(value instanceof List) {
            List list = (List)value;
            if (list.isEmpty()) {
                return null;
            } else {
                StringBuilder builder = new StringBuilder();
                for (Object o : list) {
                    // Elements are converted recursively; a null element yields null, which
                    // StringBuilder appends as the text null.
                    builder.append(toText(o));
                    builder.append(",");
                }
                // The list is non-empty, so there is always a trailing comma to remove.
                builder.setLength(builder.length() - 1);
                return builder.toString();
            }
        } else if(value instanceof byte[]) {
            return colonJoiner.join((byte[])value);
        } else if(value instanceof Enum<?>) {
            // Uses the lowercased toString text of the enum.
            return value.toString().toLowerCase();
        } else {
            return value.toString();
        }
    }

}
