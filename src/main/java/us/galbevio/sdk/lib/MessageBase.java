/*
 * The base of every binary message. A message keeps one presence bit a field in bitField0 and
 * writes only the fields whose bit is set, each as a tag (field number << 3 | wire type) and a
 * value; computeSerializedSize must agree with writeTo byte for byte. getSerializedSize stores the
 * size it computes in memoizedSize, which a parent reads back when it writes this message as a
 * length-delimited field. toString prints the message as JSON with its field names.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.lang.reflect.Constructor;

public abstract class MessageBase<T extends MessageBase<T>> {

    protected int memoizedSize = -1;

    protected int bitField0;

    /**
     * Writes the present fields; a message without fields writes nothing.
     */
    public void writeTo(CodedOutput output) throws IOException {
    }

    /**
     * The number of bytes writeTo(CodedOutput) writes.
     */
    protected int computeSerializedSize() {
        return 0;
    }

    protected int getSerializedSize() {
        memoizedSize = computeSerializedSize();
        return memoizedSize;
    }

    /**
     * Writes the present fields as one object named by their keys; a message that names no fields
     * writes an empty object.
     */
    public void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        writer.endObject();
    }

    /**
     * Reads fields until the end of the input or of the current limit and merges them into this
     * message; fields the message doesn't know are skipped.
     */
    public abstract MessageBase mergeFrom(CodedInput input) throws IOException;

    /**
     * Takes the fields present in other, by reading other's bytes into this message; messages
     * override it with a field-by-field merge.
     */
    @SuppressWarnings("unchecked")
    public T mergeFrom(T other) {
        try {
            mergeFrom(CodedInput.newInstance().wrap(encode(other)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return (T) this;
    }

    /**
     * Makes this message equal to other.
     */
    public T copyFrom(T other) {
        clear();
        return mergeFrom(other);
    }

    /**
     * A new message equal to this one, made through the message's no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public MessageBase copyMessage() {
        try {
            Constructor<? extends MessageBase> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance().copyFrom(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract T clear();

    /**
     * Clears the presence bits; values behind them may stay.
     */
    public T clearQuick() {
        return clear();
    }

    public boolean isEmpty() {
        return getSerializedSize() == 0;
    }

    @SuppressWarnings("unchecked")
    public final T asBuilder() {
        return (T) this;
    }

    public final void markDirty() {
        memoizedSize = -1;
    }

    public static byte[] encode(MessageBase message) {
        byte[] bytes = new byte[message.getSerializedSize()];
        try {
            message.writeTo(CodedOutput.newInstance().wrap(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes;
    }

    @Override
    public String toString() {
        FieldWriter writer = FieldWriter.newInstance();
        try {
            writeTo(writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }

}
