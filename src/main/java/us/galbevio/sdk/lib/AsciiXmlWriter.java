/*
 * Writes XML as 7-bit ASCII bytes: the highest allowed char code is 127, raw text is copied one
 * byte per char into the inherited buffer, and element and attribute names become pre-encoded byte
 * tokens.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

/**
 * Ascii-encoding variant.
 */
public final class AsciiXmlWriter extends EscapingXmlWriter {

    public AsciiXmlWriter(XmlWriterConfig config, OutputStream outputStream) {
        // The parent receives the strict character-type table.
        super(config, outputStream, CharTypes.strict());
    }

    @Override
    public final int getMaxCharCode() {
        return 127;
    }

    /*
     * /////////////////////////////////////////////////
     * Text/content escaping/output
     * /////////////////////////////////////////////////
     */

    @Override
    public final void appendChars(char[] cbuf, int offset, int length)
        throws IOException, XMLStreamException
    {
        // A null stream or an empty chunk writes nothing, and any pending surrogate is kept.
        if (out == null || length == 0) {
            return;
        }
        // A high surrogate left over from the previous chunk is joined with this chunk's first
        // char, which is then consumed.
        if (pendingSurrogate != 0) {
            writeSurrogate(pendingSurrogate, cbuf[offset]);
            ++offset;
            --length;
        }

        char c;
        for (int end = length + offset; offset < end; ++offset) {
            // Any char above 127 reaches reportInvalidChar.
            if ((c = cbuf[offset]) > 127) { // fail for non-ascii
                reportInvalidChar("raw content", c);
            }
            // The buffer is flushed before it fills, so each byte always has a free slot.
            if (bufferPos >= bufferLimit) {
                flushBuffer();
            }
            buffer[bufferPos++] = (byte) c;
        }
    }

    @Override
    protected final BytesText createToken(String value) throws XMLStreamException {
        return new BytesText(value, encodeName(value));
    }

    @Override
    protected final BytesText createPrefixedToken(String prefix, String localName) throws XMLStreamException {
        int prefixLength = prefix.length();
        // Bytes are laid out as prefix, colon, local name; for prefix "ns" and local name "a" the
        // array has 4 bytes with the colon at index 2 (prefixLength).
        byte[] encoded = new byte[prefixLength + 1 + localName.length()];
        char colonChar = ':';
        encodeInto(prefix, encoded, 0);
        encoded[prefixLength] = (byte) colonChar;
        encodeInto(localName, encoded, prefixLength + 1);
        return new BytesText(prefix, localName, encoded);
    }

}
