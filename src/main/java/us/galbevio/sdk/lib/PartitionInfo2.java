/*
 * Holds four optional fields (length, partition, status, debug) and converts them to and from the
 * protocol-buffer wire format and a structured key/value form. Each field has a presence bit in
 * the inherited bitField0: length 0x1, partition 0x2, status 0x4 and debug 0x8. Parsing and
 * merging set these bits, and writing, sizing and equals read only the fields whose bit is set.
 * mergeFrom, clear and clearFlags reset the inherited memoizedSize, while copyFrom takes it from the
 * source. The enum fields hold raw numbers, which parsing checks against PartitionType and
 * ResultCode.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Protocol Buffer.
 */
public final class PartitionInfo2 extends MessageBase implements Cloneable {

    // field 2
    private int length;

    // field 1
    private int partition;

    // field 10
    private int status;

    // field 11
    private final LazyStringField debug = LazyStringField.newInstance();

    private PartitionInfo2() {
    }

    /**
     * Creates new message instance
     */
    public static PartitionInfo2 create() {
        return new PartitionInfo2();
    }

    /**
     * The bits follow declaration order, not field numbers: partition is field 1 but owns 0x2.
     * These masks must stay in step with writeTo, computeSerializedSize and mergeFrom(CodedInput).
     */
    private boolean hasLength() {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasPartition() {
        return (bitField0 & 0x2) != 0;
    }

    private boolean hasStatus() {
        return (bitField0 & 0x4) != 0;
    }

    private boolean hasDebug() {
        return (bitField0 & 0x8) != 0;
    }

    /**
     * Copies every value whether or not its bit is set, so the flags and the values end up
     * matching other exactly. memoizedSize is carried over because both messages now encode to the
     * same bytes.
     */
    public final PartitionInfo2 copyFrom(PartitionInfo2 other) {
        memoizedSize = other.memoizedSize;
        // When neither message has a field set, nothing is present to copy, so only memoizedSize is
        // taken.
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        length = other.length;
        partition = other.partition;
        status = other.status;
        debug.copyFrom(other.debug);

        return this;
    }

    /**
     * Takes only the fields other has set and turns their bits on here, leaving this message's
     * other fields alone. For example, merging {length 5} into {length 2, status set} gives
     * {length 5, status unchanged}.
     */
    public final PartitionInfo2 mergeFrom(PartitionInfo2 other) {
        // Optimization: If other is empty, there is no op
        if (other.isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Merge non-default values
        if (other.hasLength()) {
            length = other.length;
            bitField0 |= 0x1;
        }
        if (other.hasPartition()) {
            partition = other.partition;
            bitField0 |= 0x2;
        }
        if (other.hasStatus()) {
            status = other.status;
            bitField0 |= 0x4;
        }
        if (other.hasDebug()) {
            debug.copyFrom(other.debug);
            bitField0 |= 0x8;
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
    public final PartitionInfo2 clear() {
        // Optimization: If already empty, there is no op
        if (isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Clear values
        bitField0 = 0;
        // Unlike clearFlags, clear also zeroes the scalars, which returns the object to its
        // created state.
        length = 0;
        partition = 0;
        status = 0;
        debug.clear();

        return this;
    }

    /**
     * Drops all presence bits and empties debug, but length, partition and status keep their old
     * numbers. Every reader checks the presence bit first, so those numbers are never used.
     */
    @Override
    public final PartitionInfo2 clearQuick() {
        // Optimization: If already empty, there is no op
        if (isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Clear present flags
        bitField0 = 0;

        // Clear children
        debug.clear();

        return this;
    }

    private PartitionInfo2 createCopy() {
        return new PartitionInfo2().copyFrom(this);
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
        if (!(o instanceof PartitionInfo2)) {
            return false;
        }

        PartitionInfo2 other = (PartitionInfo2) o;
        // The presence words must match first, so a set field holding 0 differs from an unset one.
        // Values of unset fields are never compared.
        return bitField0 == other.bitField0
                && (!hasLength() || length == other.length)
                && (!hasPartition() || partition == other.partition)
                && (!hasStatus() || status == other.status)
                && (!hasDebug() || debug.equals(other.debug));
    }

    /**
     * Each set field is written as a one-byte tag, (field number << 3) | wire type, followed by
     * its value. For example, 0x10 is field 2 as a varint and 0x5a is field 11, length-delimited.
     * Output follows declaration order, and mergeFrom(CodedInput) accepts fields in any order.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {

        if ((bitField0 & 1) != 0) {
            output.writeRawByte((byte) 0x10);
            output.writeUInt32NoTag(length);
        }
        if ((bitField0 & 2) != 0) {
            output.writeRawByte((byte) 0x8);
            output.writeEnumNoTag(partition);
        }
        if ((bitField0 & 4) != 0) {
            output.writeRawByte((byte) 0x50);
            output.writeEnumNoTag(status);
        }
        if ((bitField0 & 8) != 0) {
            output.writeRawByte((byte) 0x5a);
            output.writeStringNoTag(debug);
        }
    }

    /**
     * Writes the set fields as one object keyed by FieldKeys names. The enum value maps let the
     * writer find the constant for each stored number.
     */
    @Override
    public final void writeTo(FieldWriter output) throws IOException {
        output.beginObject();

        if ((bitField0 & 1) != 0) {
            output.writeUInt32(FieldKeys.lengthKey, length);
        }
        if ((bitField0 & 2) != 0) {
            output.writeEnum(FieldKeys.partitionKey, partition, PartitionType.internalValueMap());
        }
        if ((bitField0 & 4) != 0) {
            output.writeEnum(FieldKeys.statusKey, status, ResultCode.internalValueMap());
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(FieldKeys.debugKey, debug);
        }

        output.endObject();
    }

    /**
     * Must match writeTo byte for byte. Each set field costs one tag byte, which holds because
     * every field number is below 16, plus its encoded value. For example, length = 300 needs a
     * two-byte varint, so that field adds 3.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) {
            size += 1 + CodedOutput.computeUInt32SizeNoTag(length);
        }
        if ((bitField0 & 2) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(partition);
        }
        if ((bitField0 & 4) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(status);
        }
        if ((bitField0 & 8) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(debug);
        }
        return size;
    }

    /**
     * A message of another type fails the cast with ClassCastException.
     */
    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((PartitionInfo2) other);
    }

    /**
     * Reads tags until it gets tag 0 or skipField returns false. Each case is a tag byte that
     * writeTo emits, for example 16 for length and 90 for debug. A repeated scalar field keeps its
     * last value, and unknown tags are skipped.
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
                    // A number with no PartitionType constant is discarded, leaving partition and
                    // its bit as they were.
                    if (PartitionType.forNumber(value) != null) {
                        partition = value;
                        bitField0 |= 0x2;
                    }
                    tag = input.readTag();
                    break;
                }
                case 16: {
                    length = input.readUInt32();
                    bitField0 |= 0x1;
                    tag = input.readTag();
                    break;
                }
                case 80: {
                    // unknown enum values are dropped
                    final int value = input.readEnum();
                    if (ResultCode.forNumber(value) != null) {
                        status = value;
                        bitField0 |= 0x4;
                    }
                    tag = input.readTag();
                    break;
                }
                case 90: {
                    input.readString(debug);
                    bitField0 |= 0x8;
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
        return copyFrom((PartitionInfo2) other);
    }

    /**
     * Returns a fresh copy built by copyFrom and never throws CloneNotSupportedException.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return createCopy();
    }

}
