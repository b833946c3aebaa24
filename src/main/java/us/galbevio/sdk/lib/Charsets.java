/*
 * Resolves charsets once when the class loads. The required ones come straight from
 * Charset.forName; the UTF-32 variants go through lookup, which returns null when the runtime
 * lacks them, so users must check those two fields for null.
 */
package us.galbevio.sdk.lib;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

final class Charsets {

    public static final Charset US_ASCII;

    public static final Charset UTF_8;

    public static final Charset UTF_16LE;

    public static final Charset UTF_32BE;
    public static final Charset UTF_32LE;

    static {
        US_ASCII = Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("UTF-16BE"); // BE = big-endian, LE = little-endian
        UTF_16LE = Charset.forName("UTF-16LE");
        UTF_32BE = lookup("UTF-32BE");
        UTF_32LE = lookup("UTF-32LE");
    }

    private static Charset lookup(final String name) {
        try {
            return Charset.forName(name);
        } catch (UnsupportedCharsetException e) {
            return null;
        }
    }

}
