/*
 * Customizes character output of the stream writer for text content. Invalid characters and
 * surrogate errors are reported with a content context. A surrogate half at the end of a buffer is
 * held over for the next call, and code points from 0xFFFE up are passed to reportNonCharacter.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

public abstract class EscapingXmlWriter extends XmlStreamWriter {

    public EscapingXmlWriter(XmlWriterConfig config, OutputStream output, CharTypeTable charTypeTable) {
        super(config, output, charTypeTable);
    }

    @Override
    protected final void reportInvalidChar(int ch) throws IOException, XMLStreamException {
        reportInvalid("content", ch);
    }

    @Override
    protected final int writeChar(int ch, char[] data, int ptr, int end) throws IOException, XMLStreamException {
        // For 0xD800..0xDFFF nothing is appended. If the buffer ends, the half goes to
        // pendingSurrogate. Otherwise the next char is consumed and both are reported, so the
        // returned ptr moves by one.
        if (ch >= 0xD800) {
            if (ch <= 0xDFFF) { // surrogate
                if (ptr >= end) { // second half not yet available
                    pendingSurrogate = ch;
                } else {
                    reportSurrogateError(ch, data[ptr++]);
                }
                return ptr;
            } else if (ch >= 0xFFFE) {
                reportNonCharacter(ch);
            }
        }
        appendChar(ch);
        return ptr;
    }

    @Override
    protected final void reportSurrogateError(int surr1, int surr2) throws IOException, XMLStreamException {
        // The error text from surrogateMessage is raised as an exception here.
        throw new XMLStreamException(surrogateMessage(surr1, surr2, " in content"));
    }
}
