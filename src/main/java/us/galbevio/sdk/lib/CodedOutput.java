/*
 * Writes messages in the binary wire format into a byte array or a ByteBuffer. Every field is a
 * tag, the varint of (field number << 3 | wire type), followed by its value: wire type 0 a varint,
 * 1 eight little-endian bytes, 2 a varint length and that many bytes (strings, bytes, nested
 * messages and packed repeated fields), 5 four little-endian bytes. Negative int32 and int64
 * values take ten varint bytes, sint values are zig-zag coded first. The NoTag methods write a
 * value alone for callers that wrote the tag themselves; the methods that take a field number
 * write the tag too. The static compute methods return the byte counts the write methods produce.
 */
package us.galbevio.sdk.lib;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Holds one target buffer and writes into it only with absolute put and get calls, tracking its
 * own cursor. A new instance has no buffer and a limit of 0, so a write before any wrap fails its
 * first bounds check and throws BufferOverflowException, and toByteArray returns an empty array.
 */
public final class CodedOutput {

    public static CodedOutput newInstance() {
        return new CodedOutput();
    }

    public final CodedOutput wrap(byte[] bytes) {
        return wrap(bytes, 0, bytes.length);
    }

    public final CodedOutput wrap(byte[] bytes, int offset, int length) {
        // The slice starts at bytes[offset], so the wrapped buffer's position is 0 and its limit
        // is length. For example, wrap(arr, 4, 10) writes arr[4] through arr[13] and sets start to
        // 0.
        return wrap(ByteBuffer.wrap(bytes, offset, length).slice());
    }

    /**
     * Writes from the buffer's position up to its limit; the buffer's own position is not moved.
     */
    public final CodedOutput wrap(ByteBuffer buffer) {
        this.buffer = buffer;
        // start and limit are copied as ints, so later changes to the buffer's own position or
        // limit do not move this writer's window.
        this.start = buffer.position();
        this.position = start;
        this.limit = buffer.limit();
        return this;
    }

    /**
     * Starts writing again at the beginning of the wrapped bytes.
     */
    public final CodedOutput reset() {
        // Bytes already written stay in the buffer until they are overwritten, but toByteArray and
        // getPosition only count up to the new position.
        position = start;
        return this;
    }

    /**
     * The number of bytes written since the wrap or the last reset.
     */
    public final int getPosition() {
        return position - start;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    public final byte[] toByteArray() {
        // Copies with absolute get from start, so the result holds exactly the getPosition() bytes
        // written, wherever start lies in the buffer.
        byte[] bytes = new byte[getPosition()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.get(start + i);
        }
        return bytes;
    }

    // ---- raw values

    public final void writeRawByte(byte value) {
        // The bound is checked before the put, so a failing write leaves position unchanged.
        if (position == limit) {
            throw new BufferOverflowException();
        }
        buffer.put(position++, value);
    }

    public final void writeRawByte(int value) {
        // The cast keeps only the low eight bits, so 0x1AC is written as 0xAC.
        writeRawByte((byte) value);
    }

    public final void writeRawBytes(byte[] value) {
        writeRawBytes(value, 0, value.length);
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        // The whole range is checked up front, so an array that does not fit writes nothing.
        // Writes built from single writeRawByte calls differ: writeRawLittleEndian32 with two
        // bytes of space writes two bytes, then throws.
        if (length > spaceLeft()) {
            throw new BufferOverflowException();
        }
        for (int i = 0; i < length; i++) {
            buffer.put(position++, value[offset + i]);
        }
    }

    public final void writeRawLittleEndian16(short value) {
        // The short is widened with its sign, but each writeRawByte keeps the low byte only, so
        // 0x1234 is written as 0x34 then 0x12.
        writeRawByte(value);
        writeRawByte(value >> 8);
    }

    public final void writeRawLittleEndian32(int value) {
        // Lowest byte first: 0x12345678 is written as 78 56 34 12.
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public final void writeRawLittleEndian64(long value) {
        // The low 32 bits go first, so the eight bytes are little-endian overall.
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >> 32));
    }

    public final void writeRawVarint32(int value) {
        // Each byte carries seven bits, lowest group first, with 0x80 set while more bytes follow.
        // For example, 300 is written as 0xAC (0x2C | 0x80), then 0x02. The unsigned shift lets a
        // negative int end after five bytes.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeRawVarint64(long value) {
        // Same loop as the 32-bit form. A negative long has its top bit set, so it always takes
        // ten bytes: nine full groups plus one.
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    // ---- values without a tag

    public final void writeFloatNoTag(float value) {
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    public final void writeDoubleNoTag(double value) {
        writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    public final void writeInt32NoTag(int value) {
        // A negative int32 is sign-extended to a long and takes ten bytes. For example, -1 is
        // written as nine 0xFF bytes, then 0x01, which matches the 10 returned by
        // computeInt32SizeNoTag.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public final void writeInt64NoTag(long value) {
        writeRawVarint64(value);
    }

    public final void writeUInt32NoTag(int value) {
        writeRawVarint32(value);
    }

    public final void writeUInt64NoTag(long value) {
        writeRawVarint64(value);
    }

    public final void writeSInt32NoTag(int value) {
        // Zig-zag maps 0, -1, 1, -2 to 0, 1, 2, 3. value >> 31 is all ones for negatives, so small
        // magnitudes of either sign stay short.
        writeRawVarint32((value << 1) ^ (value >> 31));
    }

    public final void writeFixed32NoTag(int value) {
        writeRawLittleEndian32(value);
    }

    public final void writeFixed64NoTag(long value) {
        writeRawLittleEndian64(value);
    }

    public final void writeBoolNoTag(boolean value) {
        // Always one byte, which matches the fixed +1 in computeBoolSize.
        writeRawByte(value ? 1 : 0);
    }

    public final void writeEnumNoTag(int value) {
        // Enums use the int32 coding, so a negative number takes ten bytes.
        writeInt32NoTag(value);
    }

    public final void writeStringNoTag(CharSequence value) {
        // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public final void writeStringNoTag(LazyStringField value) {
        byte[] bytes = value.getBytes();
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public final void writeBytesNoTag(byte[] value) {
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public final void writeBytesNoTag(ByteList value) {
        writeRawVarint32(value.length());
        // Only the first length() entries of array() are written, with length() as the prefix.
        writeRawBytes(value.array(), 0, value.length());
    }

    /**
     * Writes the message's size and then its fields, as a nested message field expects.
     */
    public final void writeMessageNoTag(MessageBase value) throws java.io.IOException {
        // The prefix must equal the byte count value.writeTo produces, or a reader will split the
        // nested message at the wrong place. The nested fields are written into this same output.
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    // ---- values with their tag

    public final void writeTag(int fieldNumber, int wireType) {
        // The wire type sits in the low three bits. For example, field 8 with wire type 2 gives 8
        // << 3 | 2 = 66, one varint byte.
        writeRawVarint32(fieldNumber << 3 | wireType);
    }

    public final void writeFloat(int fieldNumber, float value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeFloatNoTag(value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeDoubleNoTag(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt64NoTag(value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt32NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeFixed32NoTag(value);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeBoolNoTag(value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeEnumNoTag(value);
    }

    /**
     * The String argument resolves to the CharSequence overload of writeStringNoTag.
     */
    public final void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeStringNoTag(value);
    }

    public final void writeBytes(int fieldNumber, byte[] value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeBytesNoTag(value);
    }

    public final void writeMessage(int fieldNumber, MessageBase value) throws java.io.IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeMessageNoTag(value);
    }

    // ---- sizes

    public static int computeRawVarint32Size(int value) {
        // Each test checks whether any bit above the next seven-bit group is set. 300 fails the
        // first test and passes the second, giving 2. Any negative value reaches 5, matching
        // writeRawVarint32.
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        // Counts seven-bit groups with a minimum of one, so 0 gives 1 and -1 gives 10.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire type is left out because it only fills the low three bits and never changes the
        // byte count. Field 15 gives 120, one byte; field 16 gives 128, two bytes.
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeRawVarint32Size(value);
    }

    public static int computeUInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeSInt32SizeNoTag(int value) {
        return computeRawVarint32Size((value << 1) ^ (value >> 31));
    }

    public static int computeEnumSizeNoTag(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(CharSequence value) {
        // Sizing encodes the whole string to count its bytes, so it costs as much as the encoding
        // in writeStringNoTag.
        int length = value.toString().getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeStringSizeNoTag(LazyStringField value) {
        int length = value.getBytes().length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeBytesSizeNoTag(ByteList value) {
        return computeRawVarint32Size(value.length()) + value.length();
    }

    public static int computeMessageSizeNoTag(MessageBase value) {
        int size = value.getSerializedSize();
        return computeRawVarint32Size(size) + size;
    }

    /**
     * The sizes of the messages with their length prefixes; the caller adds one tag a message.
     */
    public static int computeRepeatedMessageSizeNoTag(RepeatedMessageField<?> values) {
        // Each message adds its length prefix plus its body. Messages of 3 and 200 bytes give 1 +
        // 3 + 2 + 200 = 206.
        int size = 0;
        for (int i = 0; i < values.length(); i++) {
            size += computeMessageSizeNoTag(values.get(i));
        }
        return size;
    }

    /**
     * The sizes of the values as int32 varints, without tags or a length.
     */
    public static int computeRepeatedInt32SizeNoTag(IntList values) {
        // This is the body of a packed field, without its own length prefix. For example, [1, -1,
        // 300] gives 1 + 10 + 2 = 13.
        int size = 0;
        for (int i = 0; i < values.length(); i++) {
            size += computeInt32SizeNoTag(values.get(i));
        }
        return size;
    }

    public static int computeRepeatedUInt32SizeNoTag(IntList values) {
        int size = 0;
        for (int i = 0; i < values.length(); i++) {
            size += computeUInt32SizeNoTag(values.get(i));
        }
        return size;
    }

    /**
     * The sizes of the strings with their length prefixes; the caller adds one tag a string.
     */
    public static int computeRepeatedStringSizeNoTag(LazyStringList values) {
        int size = 0;
        for (int i = 0; i < values.length(); i++) {
            size += computeStringSizeNoTag(values.field(i));
        }
        return size;
    }

    public static int computeFloatSize(int fieldNumber) {
        // The value is always four bytes whatever it holds, so only the tag varies and no value is
        // taken.
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeInt64SizeNoTag(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeEnumSizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, MessageBase value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    /**
     * These are the wire type values placed in a tag's low three bits by writeTag.
     */
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    /**
     * Position is the next absolute index to write and limit is the exclusive end. Writes keep
     * start <= position <= limit.
     */
    private ByteBuffer buffer;
    private int start;
    private int position;
    private int limit;

    /**
     * Writes from now on into the given range of bytes, from its start.
     */
    public final CodedOutput reset(byte[] bytes, int offset, int length) {
        // Like wrap, this rewinds to the start of the new range; after the slice that start is
        // index 0.
        return wrap(bytes, offset, length);
    }

}
