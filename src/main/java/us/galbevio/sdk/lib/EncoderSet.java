/*
 * Caches one TextEncoder per supported encoding plus one XmlStreamWriter2, each created on its
 * first get call. The getters hand out new copies built from the cached instance, and the update
 * methods merge a caller's instance back into it, so the expected order is get, use, then update.
 * Every method locks the set's own monitor, so configs that share one set through withIdentifiers
 * take turns on it.
 */
package us.galbevio.sdk.lib;

final class EncoderSet {

    /**
     * Cached UTF-8 encoder; lazily instantiated when (if) needed.
     */
    private TextEncoder utf8Encoder;

    private TextEncoder latin1Encoder;

    private TextEncoder asciiEncoder;

    private XmlStreamWriter2 writer;

    public synchronized TextEncoder getUtf8Encoder() {
        if (utf8Encoder == null) {
            utf8Encoder = new TextEncoder();
        }
        return new TextEncoder(utf8Encoder);
    }

    /**
     * getUtf8Encoder must have run first, since the cached encoder is created only there; the
     * other update methods follow the same rule.
     */
    public synchronized void updateUtf8Encoder(TextEncoder enc) {
        utf8Encoder.mergeFrom(enc);
    }

    public synchronized TextEncoder getLatin1Encoder() {
        if (latin1Encoder == null) {
            latin1Encoder = new TextEncoder();
        }
        return new TextEncoder(latin1Encoder);
    }

    public synchronized void updateLatin1Encoder(TextEncoder enc) {
        latin1Encoder.mergeFrom(enc);
    }

    public synchronized TextEncoder getAsciiEncoder() {
        if (asciiEncoder == null) {
            asciiEncoder = new TextEncoder();
        }
        return new TextEncoder(asciiEncoder);
    }

    public synchronized void updateAsciiEncoder(TextEncoder enc) {
        asciiEncoder.mergeFrom(enc);
    }

    /**
     * Returns a copy of the cached writer, creating it first if needed.
     */
    public synchronized XmlStreamWriter2 getWriter() {
        if (writer == null) {
            writer = new XmlStreamWriter2();
        }
        return new XmlStreamWriter2(writer);
    }

    public synchronized void updateWriter(XmlStreamWriter2 reset) {
        writer.mergeFrom(reset);
    }


}
