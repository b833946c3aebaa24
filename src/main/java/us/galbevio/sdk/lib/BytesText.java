/*
 * Name token whose text is already encoded as bytes, so output copies or streams those bytes
 * directly. Char-based output is not supported and throws.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import com.fasterxml.aalto.out.WName;

public final class BytesText
    extends WName
{
    /**
     * Byte form of the whole name, including the prefix and colon when present.
     */
    private byte[] bytes;

    protected BytesText(String localName, byte[] utf8Bytes) {
        super(localName);
        bytes = utf8Bytes;
    }

    protected BytesText(String prefix, String localName, byte[] utf8Bytes) {
        super(prefix, localName);
        bytes = utf8Bytes;
    }

    @Override
    public final int serializedLength() {
        // This is the byte count, which is not necessarily the char count of the name.
        return bytes.length;
    }

    @Override
    public final int appendBytes(byte[] buffer, int offset) {
        int len = bytes.length;
        System.arraycopy(bytes, 0, buffer, offset, len);
        return len;
    }

    @Override
    public final void writeBytes(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public final int appendChars(char[] result, int offset) {
        // Should never get called on this kind of token
        throw new RuntimeException("Internal error: appendChars() should never be called");
    }
    @Override
    public final void writeChars(Writer w) throws IOException {
        // Should never get called on this kind of token
        throw new RuntimeException("Internal error: writeChars() should never be called");
    }

}
