/*
 * Static text codec helpers: percent-escapes strings with one shared escaper, decodes URL-encoded
 * text as UTF-8, and strictly decodes UTF-8 byte buffers.
 */
package us.galbevio.sdk.lib;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import com.google.common.net.PercentEscaper;

public abstract class UrlCodec {

    public static String encode(final String input) {
        return PATH_ESCAPER.escape(input);
    }
    
    public static String decodeUtf8(final ByteBuffer input) throws CharacterCodingException {
        // Reads the buffer's remaining bytes and advances its position. Malformed UTF-8 throws a
        // CharacterCodingException instead of being replaced.
        synchronized (UTF8_DECODER) {
            return UTF8_DECODER.decode(input).toString();
        }
    }
    
    public static String decode(final String input) {
        try {
            // URLDecoder also turns '+' into a space. Its checked exception is rethrown wrapped in
            // TokenException.
            return URLDecoder.decode(input, "UTF-8");
        } catch (final UnsupportedEncodingException ex) {
            throw new TokenException(ex);
        }
    }
    
    private static final CharsetDecoder UTF8_DECODER;
    private static final PercentEscaper PATH_ESCAPER;
    
    static {
        CharsetDecoder decoder =StandardCharsets.UTF_8.newDecoder();
        decoder.onMalformedInput(CodingErrorAction.REPORT);
        UTF8_DECODER = decoder;
        PATH_ESCAPER = new PercentEscaper("-_.!~*'()@:$&,;=[]/", false);
    }

}
