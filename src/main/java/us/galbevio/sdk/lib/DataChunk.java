/*
 * Holds a block of bytes with its offset, length, partition, status and debug text, and converts
 * it to and from the protocol-buffer wire format and a structured key/value form. Each field has a
 * presence bit in the inherited bitField0: offset 0x1, length 0x2, partition 0x4, status 0x8,
 * data 0x10 and debug 0x20. Parsing and merging set these bits, and writing, sizing and equals
 * check them. mergeFrom, clear and clearFlags reset the inherited memoizedSize, while copyFrom takes
 * it from the source. Partition and status hold raw enum numbers that parsing checks against
 * PartitionType and ResultCode.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Protocol Buffer.
 */
public final class DataChunk extends MessageBase implements Cloneable {

    // field 2
    private int offset;

    // field 3
    private int length;

    // field 1
    private int partition;

    // field 10
    private int status;

    // field 8
    private final ByteList data = ByteList.newInstance();

    // field 11
    private final LazyStringField debug = LazyStringField.newInstance();

    private DataChunk() {
    }

    /**
     * Creates new message instance
     */
    public static DataChunk create() {
        return new DataChunk();
    }

    /**
     * The bits follow declaration order, not field numbers: partition is field 1 but uses 0x4.
     * They must match writeTo, computeSerializedSize and mergeFrom(CodedInput).
     */
    private boolean hasOffset() {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasLength() {
        return (bitField0 & 0x2) != 0;
    }

    private boolean hasPartition() {
        return (bitField0 & 0x4) != 0;
    }

    private boolean hasStatus() {
        return (bitField0 & 0x8) != 0;
    }

    private boolean hasData() {
        return (bitField0 & 0x10) != 0;
    }

    private boolean hasDebug() {
        return (bitField0 & 0x20) != 0;
    }

    /**
     * Copies all values, set or not, so the flags and values match other exactly. memoizedSize is
     * kept because the encoding is now identical.
     */
    public final DataChunk copyFrom(DataChunk other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        offset = other.offset;
        length = other.length;
        partition = other.partition;
        status = other.status;
        data.copyFrom(other.data);
        debug.copyFrom(other.debug);

        return this;
    }

    /**
     * Takes only the fields other has set and turns their bits on here. For example, merging
     * {offset 64} into {offset 0, length 32} gives {offset 64, length 32}.
     */
    public final DataChunk mergeFrom(DataChunk other) {
        // Optimization: If other is empty, there is no op
        if (other.isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Merge non-default values
        if (other.hasOffset()) {
            offset = other.offset;
            bitField0 |= 0x1;
        }
        if (other.hasLength()) {
            length = other.length;
            bitField0 |= 0x2;
        }
        if (other.hasPartition()) {
            partition = other.partition;
            bitField0 |= 0x4;
        }
        if (other.hasStatus()) {
            status = other.status;
            bitField0 |= 0x8;
        }
        if (other.hasData()) {
            data.copyFrom(other.data);
            bitField0 |= 0x10;
        }
        if (other.hasDebug()) {
            debug.copyFrom(other.debug);
            bitField0 |= 0x20;
        }

        return this;
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    /**
     * Restores default values for all fields
     */
    @Override
    public final DataChunk clear() {
        // Optimization: If already empty, there is no op
        if (isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Clear values
        bitField0 = 0;
        // clear zeroes the scalars too, returning the object to its created state. clearFlags
        // below leaves them in place.
        offset = 0;
        length = 0;
        partition = 0;
        status = 0;
        data.clear();
        debug.clear();

        return this;
    }

    /**
     * The scalars keep stale numbers after this, which readers ignore because each checks the
     * presence bit first. The data and debug holders are emptied.
     */
    @Override
    public final DataChunk clearQuick() {
        // Optimization: If already empty, there is no op
        if (isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Clear present flags
        bitField0 = 0;

        // Clear children
        data.clear();
        debug.clear();

        return this;
    }

    private DataChunk createCopy() {
        return new DataChunk().copyFrom(this);
    }

    @Override
    public final MessageBase copyMessage() {
        return createCopy();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataChunk)) {
            return false;
        }

        DataChunk other = (DataChunk) o;
        // The presence words must match first, so an unset field and a set zero differ. After
        // that, only set fields are compared.
        return bitField0 == other.bitField0
                && (!hasOffset() || offset == other.offset)
                && (!hasLength() || length == other.length)
                && (!hasPartition() || partition == other.partition)
                && (!hasStatus() || status == other.status)
                && (!hasData() || data.equals(other.data))
                && (!hasDebug() || debug.equals(other.debug));
    }

    /**
     * Each set field is written as a one-byte tag, (field number << 3) | wire type, and then its
     * value. For example, 0x18 is field 3 as a varint and 0x42 is field 8, the length-delimited
     * data. Output follows declaration order, not field-number order.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {

        if ((bitField0 & 1) != 0) {
            output.writeRawByte((byte) 0x10);
            output.writeUInt32NoTag(offset);
        }
        if ((bitField0 & 2) != 0) {
            output.writeRawByte((byte) 0x18);
            output.writeUInt32NoTag(length);
        }
        if ((bitField0 & 4) != 0) {
            output.writeRawByte((byte) 0x8);
            output.writeEnumNoTag(partition);
        }
        if ((bitField0 & 8) != 0) {
            output.writeRawByte((byte) 0x50);
            output.writeEnumNoTag(status);
        }
        if ((bitField0 & 16) != 0) {
            output.writeRawByte((byte) 0x42);
            output.writeBytesNoTag(data);
        }
        if ((bitField0 & 32) != 0) {
            output.writeRawByte((byte) 0x5a);
            output.writeStringNoTag(debug);
        }
    }

    /**
     * Writes the set fields as one object keyed by ReadFieldKeys names. The enum fields carry
     * value maps so the writer can find the constant for each number.
     */
    @Override
    public final void writeTo(FieldWriter output) throws IOException {
        output.beginObject();

        if ((bitField0 & 1) != 0) {
            output.writeUInt32(ReadFieldKeys.offsetKey, offset);
        }
        if ((bitField0 & 2) != 0) {
            output.writeUInt32(ReadFieldKeys.lengthKey, length);
        }
        if ((bitField0 & 4) != 0) {
            output.writeEnum(ReadFieldKeys.partitionKey, partition, PartitionType.internalValueMap());
        }
        if ((bitField0 & 8) != 0) {
            output.writeEnum(ReadFieldKeys.statusKey, status, ResultCode.internalValueMap());
        }
        if ((bitField0 & 16) != 0) {
            output.writeBytes(ReadFieldKeys.dataKey, data);
        }
        if ((bitField0 & 32) != 0) {
            output.writeString(ReadFieldKeys.debugKey, debug);
        }

        output.endObject();
    }

    /**
     * Mirrors writeTo: one tag byte per set field, which is valid because every field number is
     * under 16, plus the encoded size of the value. For example, offset = 200 needs a two-byte
     * varint, so it adds 3.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) {
            size += 1 + CodedOutput.computeUInt32SizeNoTag(offset);
        }
        if ((bitField0 & 2) != 0) {
            size += 1 + CodedOutput.computeUInt32SizeNoTag(length);
        }
        if ((bitField0 & 4) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(partition);
        }
        if ((bitField0 & 8) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(status);
        }
        if ((bitField0 & 16) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(data);
        }
        if ((bitField0 & 32) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(debug);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((DataChunk) other);
    }

    /**
     * Reads tags until it gets tag 0 or skipField returns false. The cases are the tag bytes
     * writeTo emits, so fields may arrive in any order. A repeated scalar keeps its last value,
     * and unknown tags are skipped.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // unknown enum values are dropped
                    final int value = input.readEnum();
                    // A partition number with no PartitionType constant is discarded, leaving the
                    // field and its bit unchanged.
                    if (PartitionType.forNumber(value) != null) {
                        partition = value;
                        bitField0 |= 0x4;
                    }
                    tag = input.readTag();
                    break;
                }
                case 16: {
                    offset = input.readUInt32();
                    bitField0 |= 0x1;
                    tag = input.readTag();
                    break;
                }
                case 24: {
                    length = input.readUInt32();
                    bitField0 |= 0x2;
                    tag = input.readTag();
                    break;
                }
                case 66: {
                    // The bytes are read into the final data holder, so the same storage object
                    // serves every parse.
                    input.readBytes(data);
                    bitField0 |= 0x10;
                    tag = input.readTag();
                    break;
                }
                case 80: {
                    // unknown enum values are dropped
                    final int value = input.readEnum();
                    if (ResultCode.forNumber(value) != null) {
                        status = value;
                        bitField0 |= 0x8;
                    }
                    tag = input.readTag();
                    break;
                }
                case 90: {
                    input.readString(debug);
                    bitField0 |= 0x20;
                    tag = input.readTag();
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    tag = input.readTag();
                    break;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((DataChunk) other);
    }

    /**
     * Returns a copy built by copyFrom and never throws CloneNotSupportedException.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return createCopy();
    }

}
