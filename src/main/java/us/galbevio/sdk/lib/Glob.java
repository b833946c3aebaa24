/*
 * Converts glob patterns that use * and ? into anchored, case-insensitive regular expressions.
 * isGlob reports whether a string contains either wildcard.
 */
package us.galbevio.sdk.lib;

import java.util.regex.Pattern;

public final class Glob {

    public static boolean isGlob(String input) {
        // A null input fails the not-null check before either contains call runs.
        return Preconditions2.checkNotNull(input).contains("*") || input.contains("?");
    }

    public static Pattern toPattern(String globPattern) {
        Preconditions2.checkNotNull(globPattern);
        globToRegex(globPattern);
        return Pattern.compile(
                globToRegex(globPattern),
                Pattern.CASE_INSENSITIVE);
    }

    /**
     * "log?.*" becomes "^log.\..*$". Here * matches any run of characters, including none, ?
     * matches exactly one, and the listed regex metacharacters are escaped with a backslash.
     */
    private static String globToRegex(String globPattern) {
        // The capacity is twice the input length, because an escaped character takes two
        // characters of output.
        final StringBuilder sb = new StringBuilder(globPattern.length() << 1);
        sb.append('^');
        for (int i = 0, len = globPattern.length(); i < len; i++) {
            final char c = globPattern.charAt(i);
            switch (c) {
                case '*':
                    sb.append(".*");
                    break;
                case '?':
                    sb.append(".");
                    break;
                case '.':
                case '\\':
                case '(':
                case ')':
                case '[':
                case ']':
                case '{':
                case '}':
                case '^':
                case '$':
                case '|':
                case '+':
                    sb.append("\\");
                    //$FALL-THROUGH$
                default:
                    sb.append(c);
            }
        }
        // The anchors at both ends mean a match must cover the whole input, not just a substring.
        sb.append('$');
        return sb.toString();
    }

}
