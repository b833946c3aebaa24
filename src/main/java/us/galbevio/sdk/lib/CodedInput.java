/*
 * Reads messages in the binary wire format that CodedOutput writes, from a byte array or a
 * ByteBuffer. readTag returns 0 at the end of the input or of the current limit, which is how a
 * message's read loop ends; pushLimit narrows the input to a nested message or packed field and
 * popLimit restores the outer limit. Input that ends inside a field, a varint longer than ten bytes
 * or a negative length raise InvalidMessageException.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class CodedInput {

    public static CodedInput newInstance() {
        return new CodedInput();
    }

    public final CodedInput wrap(byte[] bytes) {
        return wrap(bytes, 0, bytes.length);
    }

    public final CodedInput wrap(byte[] bytes, int offset, int length) {
        return wrap(ByteBuffer.wrap(bytes, offset, length).slice());
    }

    /**
     * Reads from the buffer's position up to its limit; the buffer's own position is not moved.
     */
    public final CodedInput wrap(ByteBuffer buffer) {
        this.buffer = buffer;
        this.start = buffer.position();
        this.end = buffer.limit();
        return reset();
    }

    /**
     * Starts reading again at the beginning of the wrapped bytes, with no limit pushed.
     */
    public final CodedInput reset() {
        position = start;
        limit = end;
        return this;
    }

    // ---- position and limits

    public final boolean isAtEnd() {
        return position == limit;
    }

    /**
     * The number of bytes read since the wrap or the last reset.
     */
    public final int getPosition() {
        return position - start;
    }

    public final void rewindToPosition(int position) {
        this.position = start + position;
    }

    public final int getBytesUntilLimit() {
        return limit - position;
    }

    /**
     * Ends the input byteLimit bytes from here and returns the previous limit for popLimit.
     */
    public final int pushLimit(int byteLimit) throws InvalidMessageException {
        if (byteLimit < 0) {
            throw new InvalidMessageException("Negative length: " + byteLimit);
        }
        if (byteLimit > limit - position) {
            throw InvalidMessageException.truncated();
        }
        int oldLimit = limit;
        limit = position + byteLimit;
        return oldLimit;
    }

    public final void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public final void skipRawBytes(int length) throws InvalidMessageException {
        if (length < 0) {
            throw new InvalidMessageException("Negative length: " + length);
        }
        require(length);
        position += length;
    }

    // ---- tags

    /**
     * The next tag, or 0 at the end of the input or of the current limit.
     */
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            return 0;
        }
        int tag = readRawVarint32();
        if ((tag >>> 3) == 0) {
            throw new InvalidMessageException("Invalid tag: " + tag);
        }
        return tag;
    }

    /**
     * Skips the value of a field the message doesn't know. Returns false for an end-group tag,
     * which ends the group being read.
     */
    public final boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case CodedOutput.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case CodedOutput.WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case CodedOutput.WIRETYPE_START_GROUP:
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                if (next != (tag & ~7 | CodedOutput.WIRETYPE_END_GROUP)) {
                    throw new InvalidMessageException("Group of tag " + tag + " not ended");
                }
                return true;
            case CodedOutput.WIRETYPE_END_GROUP:
                return false;
            case CodedOutput.WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidMessageException("Invalid wire type in tag " + tag);
        }
    }

    // ---- raw values

    public final byte readRawByte() throws InvalidMessageException {
        require(1);
        return buffer.get(position++);
    }

    public final int readRawVarint32() throws InvalidMessageException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = readRawByte();
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        // a negative int32 is sign-extended to ten bytes; the upper five carry no 32-bit value
        for (int i = 0; i < 5; i++) {
            if (readRawByte() >= 0) {
                return result;
            }
        }
        throw new InvalidMessageException("Malformed varint");
    }

    /**
     * Reads a varint, such as the length before a message, from a stream.
     */
    public static int readRawVarint32(InputStream input) throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            int b = input.read();
            if (b < 0) {
                throw InvalidMessageException.truncated();
            }
            result |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidMessageException("Malformed varint");
    }

    public final long readRawVarint64() throws InvalidMessageException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidMessageException("Malformed varint");
    }

    public final short readRawLittleEndian16() throws InvalidMessageException {
        return (short) ((readRawByte() & 0xFF) | (readRawByte() & 0xFF) << 8);
    }

    public final int readRawLittleEndian32() throws InvalidMessageException {
        return (readRawByte() & 0xFF) | (readRawByte() & 0xFF) << 8 | (readRawByte() & 0xFF) << 16 | (readRawByte() & 0xFF) << 24;
    }

    public final long readRawLittleEndian64() throws InvalidMessageException {
        return (readRawLittleEndian32() & 0xFFFFFFFFL) | (long) readRawLittleEndian32() << 32;
    }

    public final byte[] readRawBytes(int length) throws InvalidMessageException {
        if (length < 0) {
            throw new InvalidMessageException("Negative length: " + length);
        }
        require(length);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(position++);
        }
        return bytes;
    }

    // ---- field values

    public final float readFloat() throws InvalidMessageException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public final double readDouble() throws InvalidMessageException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public final int readInt32() throws InvalidMessageException {
        return readRawVarint32();
    }

    public final long readInt64() throws InvalidMessageException {
        return readRawVarint64();
    }

    public final int readUInt32() throws InvalidMessageException {
        return readRawVarint32();
    }

    public final long readUInt64() throws InvalidMessageException {
        return readRawVarint64();
    }

    public final int readSInt32() throws InvalidMessageException {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    public final int readFixed32() throws InvalidMessageException {
        return readRawLittleEndian32();
    }

    public final long readFixed64() throws InvalidMessageException {
        return readRawLittleEndian64();
    }

    public final boolean readBool() throws InvalidMessageException {
        return readRawVarint64() != 0;
    }

    public final int readEnum() throws InvalidMessageException {
        return readRawVarint32();
    }

    public final String readString() throws InvalidMessageException {
        return new String(readRawBytes(readRawVarint32()), StandardCharsets.UTF_8);
    }

    public final void readString(LazyStringField value) throws InvalidMessageException {
        value.setBytes(readRawBytes(readRawVarint32()));
    }

    public final byte[] readBytes() throws InvalidMessageException {
        return readRawBytes(readRawVarint32());
    }

    public final void readBytes(ByteList value) throws InvalidMessageException {
        byte[] bytes = readRawBytes(readRawVarint32());
        value.clear();
        value.addAll(bytes, 0, bytes.length);
    }

    /**
     * Reads a length-delimited nested message and merges it into value.
     */
    public final void readMessage(MessageBase value) throws IOException {
        int oldLimit = pushLimit(readRawVarint32());
        value.mergeFrom(this);
        if (!isAtEnd()) {
            throw new InvalidMessageException("Nested message ended before its length");
        }
        popLimit(oldLimit);
    }

    /**
     * Reads the message of the current tag and those of the tags that follow while they repeat it;
     * returns the first other tag.
     */
    public final int readRepeatedMessage(RepeatedMessageField<?> values, int tag) throws IOException {
        int next;
        do {
            readMessage(values.add());
            next = readTag();
        } while (next == tag);
        return next;
    }

    /**
     * Reads a packed field of floats, a length and then the values, and appends them.
     */
    public final void readPackedFloat(FloatList values) throws IOException {
        int oldLimit = pushLimit(readRawVarint32());
        while (!isAtEnd()) {
            values.add(readFloat());
        }
        popLimit(oldLimit);
    }

    /**
     * Reads the float of the current tag and those of the tags that follow while they repeat it;
     * returns the first other tag.
     */
    public final int readRepeatedFloat(FloatList values, int tag) throws IOException {
        int next;
        do {
            values.add(readFloat());
            next = readTag();
        } while (next == tag);
        return next;
    }

    public final void readPackedInt32(IntList values) throws IOException {
        int oldLimit = pushLimit(readRawVarint32());
        while (!isAtEnd()) {
            values.add(readInt32());
        }
        popLimit(oldLimit);
    }

    public final int readRepeatedInt32(IntList values, int tag) throws IOException {
        int next;
        do {
            values.add(readInt32());
            next = readTag();
        } while (next == tag);
        return next;
    }

    /**
     * Reads the string of the current tag and those of the tags that follow while they repeat it;
     * returns the first other tag.
     */
    public final int readRepeatedString(LazyStringList values, int tag) throws IOException {
        int next;
        do {
            readString(values.add());
            next = readTag();
        } while (next == tag);
        return next;
    }

    private void require(int length) throws InvalidMessageException {
        if (length > limit - position) {
            throw InvalidMessageException.truncated();
        }
    }

    private ByteBuffer buffer = ByteBuffer.allocate(0);
    private int start;
    private int end;
    private int position;
    private int limit;

}
