/*
 * Prints messages as JSON: a message is an object whose members are its present fields, named by
 * the JSON name of their FieldKey; nested messages are objects, repeated fields arrays, enums the
 * names their EnumLiteMap gives (the number when it gives none), bytes base64 strings, and floats
 * that are not finite the strings "NaN", "Infinity" and "-Infinity". toString returns the text.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Base64;

/**
 * Builds the JSON text in one StringBuilder, and the first flag decides whether a comma goes
 * before the next member.
 */
public final class FieldWriter {

    public static FieldWriter newInstance() {
        return new FieldWriter();
    }

    /**
     * Resets first so the opening member of this object gets no leading comma.
     */
    public final FieldWriter beginObject() {
        out.append('{');
        first = true;
        return this;
    }

    /**
     * Leaves first false so a member that follows this object in the enclosing one is preceded by
     * a comma, as in {"a":{"b":1},"c":2}.
     */
    public final FieldWriter endObject() {
        out.append('}');
        first = false;
        return this;
    }

    public final void writeFloat(FieldKey key, float value) {
        name(key);
        appendFloat(value);
    }

    public final void writeDouble(FieldKey key, double value) {
        name(key);
        appendDouble(value);
    }

    public final void writeInt32(FieldKey key, int value) {
        name(key);
        out.append(value);
    }

    /**
     * Prints the bits as unsigned, so -1 is written as 4294967295.
     */
    public final void writeUInt32(FieldKey key, int value) {
        name(key);
        out.append(Integer.toUnsignedString(value));
    }

    /**
     * The value has already been decoded to a signed Java int, so it prints the same as int32.
     */
    public final void writeSInt32(FieldKey key, int value) {
        writeInt32(key, value);
    }

    public final void writeFixed32(FieldKey key, int value) {
        writeUInt32(key, value);
    }

    public final void writeInt64(FieldKey key, long value) {
        name(key);
        out.append(value);
    }

    /**
     * Unsigned as well, so -1L is written as 18446744073709551615.
     */
    public final void writeUInt64(FieldKey key, long value) {
        name(key);
        out.append(Long.toUnsignedString(value));
    }

    public final void writeFixed64(FieldKey key, long value) {
        writeUInt64(key, value);
    }

    public final void writeBool(FieldKey key, boolean value) {
        name(key);
        out.append(value);
    }

    public final void writeString(FieldKey key, CharSequence value) {
        name(key);
        appendString(value);
    }

    public final void writeString(FieldKey key, LazyStringField value) {
        writeString(key, value.get());
    }

    /**
     * Uses the standard Base64 alphabet with padding; for example, bytes 1, 2, 3 become "AQID".
     */
    public final void writeBytes(FieldKey key, ByteList value) {
        name(key);
        out.append('"').append(Base64.getEncoder().encodeToString(value.toByteArray())).append('"');
    }

    /**
     * An unknown enum number is written bare, for example 7 rather than a quoted name.
     */
    public final void writeEnum(FieldKey key, int number, EnumLiteMap<?> map) {
        name(key);
        EnumLite value = map.findValueByNumber(number);
        if (value != null) {
            appendString(value.getName());
        } else {
            out.append(number);
        }
    }

    /**
     * The key and colon are written first, and the message then writes its own content through
     * this same writer.
     */
    public final void writeMessage(FieldKey key, MessageBase value) throws IOException {
        name(key);
        value.writeTo(this);
    }

    public final void writeRepeatedFloat(FieldKey key, FloatList value) {
        name(key);
        out.append('[');
        for (int i = 0; i < value.length(); i++) {
            if (i > 0) out.append(',');
            appendFloat(value.get(i));
        }
        out.append(']');
    }

    public final void writeRepeatedInt32(FieldKey key, IntList value) {
        name(key);
        out.append('[');
        for (int i = 0; i < value.length(); i++) {
            if (i > 0) out.append(',');
            out.append(value.get(i));
        }
        out.append(']');
    }

    public final void writeRepeatedString(FieldKey key, LazyStringList value) {
        name(key);
        out.append('[');
        for (int i = 0; i < value.length(); i++) {
            if (i > 0) out.append(',');
            appendString(value.get(i));
        }
        out.append(']');
    }

    /**
     * Elements are separated by commas and carry no keys, and an empty field prints as [].
     */
    public final void writeRepeatedMessage(FieldKey key, RepeatedMessageField<?> value) throws IOException {
        name(key);
        out.append('[');
        for (int i = 0; i < value.length(); i++) {
            if (i > 0) out.append(',');
            value.get(i).writeTo(this);
        }
        out.append(']');
        // Marks the member as written, so the next key gets a comma.
        first = false;
    }

    @Override
    public String toString() {
        return out.toString();
    }

    /**
     * Every member goes through this method, which adds the separating comma, then the quoted JSON
     * name and a colon.
     */
    private void name(FieldKey key) {
        if (!first) {
            out.append(',');
        }
        first = false;
        appendString(key.getJsonName());
        out.append(':');
    }

    /**
     * JSON has no literal for NaN or the infinities, so Float.toString gives "NaN", "Infinity" or
     * "-Infinity", and that text is quoted.
     */
    private void appendFloat(float value) {
        if (Float.isFinite(value)) {
            out.append(value);
        } else {
            appendString(Float.toString(value));
        }
    }

    private void appendDouble(double value) {
        if (Double.isFinite(value)) {
            out.append(value);
        } else {
            appendString(Double.toString(value));
        }
    }

    private void appendString(CharSequence value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    /**
     * Accumulates everything written, and toString returns it.
     */
    private final StringBuilder out = new StringBuilder();
    private boolean first = true;

}
