/*
 * Writes XML to a byte stream with one byte per character, limiting characters to codes up to
 * 0xff.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

public final class Latin1XmlWriter extends EscapingXmlWriter {

    public Latin1XmlWriter(XmlWriterConfig cfg, OutputStream out) {
        super(cfg, out, CharTypes.lenient());
    }

    @Override
    public final int getMaxCharCode() {
        return 0x0ff;
    }

    @Override
    public final void writeChars(char[] cbuf, int start, int len) throws IOException, XMLStreamException {
        // Returns before touching the buffer when there is no stream or nothing to write, so a
        // pending surrogate stays pending.
        if (out == null || len == 0) {
            return;
        }

        // A high surrogate left over from the previous call is reported against the first
        // character here, and that character is then skipped.
        if (surrogate != 0) {
            reportSurrogateError(surrogate, cbuf[start]);
            start++;
            --len;
        }

        int end = start + len;

        while (start < end) {
            char c = cbuf[start++];
            if (c > 0x0ff) {
                reportInvalidChar("raw content", c);
            }
            if (outputPtr >= outputEnd) {
                flushBuffer();
            }
            // Flushing first keeps outputPtr below outputEnd; the cast keeps the low eight bits,
            // so 'é' (0xE9) becomes byte 0xE9.
            outputBuffer[outputPtr++] = (byte) c;
        }
    }

    // 创建名称
    @Override
    protected final BytesText createName(String en) throws XMLStreamException {
        return new BytesText(en, getNameBytes(en));
    }

    // 创建有前缀的名称
    @Override
    protected final BytesText createPrefixedName(String prefix, String localName) throws XMLStreamException {

        final int plen = prefix.length();
        // One byte per character: for prefix "xs" and local name "int" the array is 6 bytes,
        // "xs:int", with the colon at index 2.
        final byte[] full = new byte[plen + 1 + localName.length()];

        copyNameBytes(prefix, full, 0);
        full[plen] = ':';
        copyNameBytes(localName, full, plen + 1);

        return new BytesText(prefix, localName, full);
    }

}
