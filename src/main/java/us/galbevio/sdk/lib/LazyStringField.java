/*
 * A string field that keeps the UTF-8 bytes it was read from and decodes them only when the text
 * is asked for; a string set as text is encoded only when it is written.
 */
package us.galbevio.sdk.lib;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class LazyStringField {

    public static LazyStringField newInstance() {
        return new LazyStringField();
    }

    private LazyStringField() {
    }

    public LazyStringField set(CharSequence value) {
        text = value.toString();
        bytes = null;
        return this;
    }

    public String get() {
        if (text == null) {
            text = new String(bytes, StandardCharsets.UTF_8);
        }
        return text;
    }

    public LazyStringField copyFrom(LazyStringField other) {
        text = other.text;
        bytes = other.bytes;
        return this;
    }

    public LazyStringField clear() {
        text = "";
        bytes = null;
        return this;
    }

    void setBytes(byte[] value) {
        bytes = value;
        text = null;
    }

    byte[] getBytes() {
        if (bytes == null) {
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof LazyStringField
                && (text != null && ((LazyStringField) o).text != null
                    ? text.equals(((LazyStringField) o).text)
                    : Arrays.equals(getBytes(), ((LazyStringField) o).getBytes()));
    }

    @Override
    public int hashCode() {
        return get().hashCode();
    }

    @Override
    public String toString() {
        return get();
    }

    private String text = "";
    private byte[] bytes;

}
