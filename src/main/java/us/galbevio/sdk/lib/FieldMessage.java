/*
 * The base of the module message and its parts. Each field is kept by its number in one slot
 * array: numbers, flags and enums as varints (Long), floats as fixed32 (Float), strings and bytes as
 * length-delimited text and nested parts as length-delimited messages. A subclass names its fields
 * through one-line accessors over these slots and creates its nested parts in newMessage, which is
 * also how the reader knows which length-delimited fields are messages (its own or hand-written
 * ones such as HighResPosition). Fields are written in number order; a nested part is written
 * only when it holds something, so setting a value through a chain of getters marks the whole
 * chain present.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class FieldMessage<T extends FieldMessage<T>> extends MessageBase<T> {

    private Object[] values = new Object[8];

    /**
     * The empty part behind a message field, or null for a field that isn't a message.
     */
    protected MessageBase<?> newMessage(int field) {
        return null;
    }

    protected final boolean has(int field) {
        Object value = field < values.length ? values[field] : null;
        return value instanceof MessageBase ? !((MessageBase<?>) value).isEmpty() : value != null;
    }

    @SuppressWarnings("unchecked")
    private T put(int field, Object value) {
        if (field >= values.length) values = Arrays.copyOf(values, Math.max(field + 1, values.length * 2));
        values[field] = value;
        return (T) this;
    }

    private Object get(int field) {
        return field < values.length ? values[field] : null;
    }

    protected final T clearField(int field) {
        Object value = get(field);
        if (value instanceof MessageBase) {
            ((MessageBase<?>) value).clear();
            return asBuilder();
        }
        return put(field, null);
    }

    protected final float getFloat(int field) {
        Object value = get(field);
        return value instanceof Float ? (Float) value : 0f;
    }

    protected final T setFloat(int field, float value) {
        return put(field, value);
    }

    protected final long getLong(int field) {
        Object value = get(field);
        return value instanceof Long ? (Long) value : 0L;
    }

    protected final T setLong(int field, long value) {
        return put(field, value);
    }

    protected final int getInt(int field) {
        return (int) getLong(field);
    }

    protected final T setInt(int field, int value) {
        return put(field, (long) value);
    }

    protected final boolean getBool(int field) {
        return getLong(field) != 0;
    }

    protected final T setBool(int field, boolean value) {
        return put(field, value ? 1L : 0L);
    }

    protected final <E extends Enum<E>> E getEnum(int field, E[] constants, E defaultValue) {
        int number = getInt(field);
        return has(field) && number >= 0 && number < constants.length ? constants[number] : defaultValue;
    }

    protected final T setEnum(int field, Enum<?> value) {
        return put(field, (long) value.ordinal());
    }

    protected final String getString(int field) {
        Object value = get(field);
        if (value instanceof byte[]) {
            value = new String((byte[]) value, StandardCharsets.UTF_8);
            put(field, value);
        }
        return value instanceof String ? (String) value : "";
    }

    protected final T setString(int field, CharSequence value) {
        return put(field, value == null ? null : value.toString());
    }

    protected final byte[] getBytes(int field) {
        Object value = get(field);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    protected final T setBytes(int field, byte[] value) {
        return put(field, value);
    }

    /**
     * The nested part of a message field, created empty on first use.
     */
    @SuppressWarnings("unchecked")
    protected final <M extends MessageBase> M getMessage(int field) {
        Object value = get(field);
        if (!(value instanceof MessageBase)) {
            MessageBase<?> message = newMessage(field);
            if (value instanceof byte[]) {
                try {
                    message.mergeFrom(CodedInput.newInstance().wrap((byte[]) value));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            put(field, message);
            value = message;
        }
        return (M) value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final T setMessage(int field, MessageBase<?> value) {
        getMessage(field).copyFrom(value);
        return asBuilder();
    }

    @Override
    public T clear() {
        // Nested parts are emptied in place rather than dropped, so views that hold them stay
        // attached to the message.
        for (int field = 0; field < values.length; field++) {
            if (values[field] instanceof MessageBase) {
                ((MessageBase<?>) values[field]).clear();
            } else {
                values[field] = null;
            }
        }
        return asBuilder();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (int field = 1; field < values.length; field++) {
            Object value = values[field];
            if (value == null || !has(field)) continue;
            if (value instanceof Long) {
                output.writeTag(field, CodedOutput.WIRETYPE_VARINT);
                output.writeRawVarint64((Long) value);
            } else if (value instanceof Float) {
                output.writeFloat(field, (Float) value);
            } else if (value instanceof String) {
                output.writeString(field, (String) value);
            } else if (value instanceof byte[]) {
                output.writeBytes(field, (byte[]) value);
            } else {
                output.writeMessage(field, (MessageBase<?>) value);
            }
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        for (int field = 1; field < values.length; field++) {
            Object value = values[field];
            if (value == null || !has(field)) continue;
            if (value instanceof Long) {
                size += CodedOutput.computeTagSize(field) + CodedOutput.computeRawVarint64Size((Long) value);
            } else if (value instanceof Float) {
                size += CodedOutput.computeFloatSize(field);
            } else if (value instanceof String) {
                size += CodedOutput.computeStringSize(field, (String) value);
            } else if (value instanceof byte[]) {
                size += CodedOutput.computeBytesSize(field, (byte[]) value);
            } else {
                size += CodedOutput.computeMessageSize(field, (MessageBase<?>) value);
            }
        }
        return size;
    }

    @Override
    public T mergeFrom(CodedInput input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            int field = tag >>> 3;
            switch (tag & 7) {
                case CodedOutput.WIRETYPE_VARINT:
                    put(field, input.readRawVarint64());
                    break;
                case CodedOutput.WIRETYPE_FIXED32:
                    put(field, input.readFloat());
                    break;
                case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                    if (get(field) instanceof MessageBase || newMessage(field) != null) {
                        input.readMessage(getMessage(field));
                    } else {
                        put(field, input.readBytes());
                    }
                    break;
                default:
                    input.skipField(tag);
            }
        }
        return asBuilder();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(encode(this), encode((FieldMessage<?>) o));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encode(this));
    }

}
