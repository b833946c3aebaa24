/*
 * A namespace-qualified name whose character form is built once and kept as a char array. Writing
 * it to a char buffer or Writer copies that array directly, while the byte-oriented methods throw
 * instead of writing.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import com.fasterxml.aalto.out.WName;

final class NamePairString extends WName {

    private char[] chars;

    public NamePairString(String nsPrefix, String localName) {
        super(nsPrefix, localName);
        int len1 = nsPrefix.length();
        int len2 = localName.length();
        // Sized for the prefix, one colon and the local name: prefix "x" and name "abc" give the 5
        // chars "x:abc".
        chars = new char[len1 + 1 + len2];
        nsPrefix.getChars(0, len1, chars, 0);
        chars[len1] = ':';
        localName.getChars(0, len2, chars, len1 + 1);
    }

    public NamePairString(String n) {
        super(n);
        // The single-string form keeps the text exactly as given, with no colon inserted.
        chars = n.toCharArray();
    }

    @Override
    public final int serializedLength() {
        return chars.length;
    }

    @Override
    public final int appendBytes(byte[] buffer, int offset) {
        // Shouldn't get called
        throw new RuntimeException("Internal error: appendBytes() should never be called");
    }

    @Override
    public final void writeBytes(OutputStream out) throws IOException {
        // Shouldn't get called
        throw new RuntimeException("Internal error: writeBytes() should never be called");
    }

    @Override
    public final int appendChars(char[] buffer, int offset) {
        // The caller must leave room for length() chars starting at offset, or arraycopy throws
        // IndexOutOfBoundsException.
        int len = chars.length;
        System.arraycopy(chars, 0, buffer, offset, len);
        return len;
    }

    @Override
    public final void writeChars(Writer w) throws IOException {
        w.write(chars);
    }

    /**
     * Implementation overriding the default to instead return the prefix/name
     * pair.
     */
    @Override
    public String toString() {
        // With no prefix, the local name is returned and the char array is not used.
        if (_prefix != null) {
            return new String(chars);
        }
        return _localName;
    }
}
