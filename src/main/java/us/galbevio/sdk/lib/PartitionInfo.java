/*
 * Holds an optional partition number, status code and debug string, each with one presence bit in
 * bitField0 (0x1, 0x2, 0x4). Equality, size and both writeTo methods check a field's bit before
 * touching its value, so a value whose bit is clear is ignored. Data comes in through mergeFrom,
 * from a CodedInput or another PartitionInfo, and goes out through the binary writeTo or the keyed
 * FieldWriter writeTo.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PartitionInfo extends MessageBase implements Cloneable {

    private PartitionInfo() {
    }

    public static PartitionInfo create() {
        return new PartitionInfo();
    }

    private int partition;

    private boolean hasPartition() {
        return (bitField0 & 0x00000001) != 0;
    }

    private int status;

    private boolean hasStatus() {
        return (bitField0 & 0x00000002) != 0;
    }

    private final LazyStringField debug = LazyStringField.newInstance();

    private boolean hasDebug() {
        return (bitField0 & 0x00000004) != 0;
    }

    /**
     * Copies other exactly, cached size included; the early return only skips work when both
     * messages are already empty, so an empty other still zeroes this one's bits.
     */
    public PartitionInfo copyFrom(final PartitionInfo other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        partition = other.partition;
        status = other.status;
        debug.copyFrom(other.debug);
        return this;
    }

    /**
     * Overwrites only the fields other has set and keeps the rest, so merging a message with only
     * status set leaves this partition and debug as they were; memoizedSize goes to -1 because the
     * content may change.
     */
    public PartitionInfo mergeFrom(final PartitionInfo other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        if (other.hasPartition()) {
            this.bitField0 |= 0x00000001;
            partition = other.partition;
        }
        if (other.hasStatus()) {
            this.bitField0 |= 0x00000002;
            status = other.status;
        }
        if (other.hasDebug()) {
            this.bitField0 |= 0x00000004;
            debug.copyFrom(other.debug);
        }
        return this;
    }

    @Override
    public PartitionInfo clear() {
        if (isEmpty()) return this; // dont clear if already empty
        memoizedSize = -1;
        bitField0 = 0;
        partition = 0;
        status = 0;
        debug.clear();
        return this;
    }

    @Override
    public PartitionInfo clearQuick() {
        if (isEmpty()) return this; // dont reset if already empty
        memoizedSize = -1;
        bitField0 = 0;
        debug.clear();
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PartitionInfo)) return false;
        final PartitionInfo other = (PartitionInfo) obj;
        // Bits must match exactly, and then only fields set in this are compared, so two unset
        // partitions with different leftover numbers still count as equal.
        return (bitField0 == other.bitField0) &&
                (!hasPartition() || partition == other.partition) &&
                (!hasStatus() || status == other.status) &&
                (!hasDebug() || debug.equals(other.debug));
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        // Tag bytes follow the protobuf layout of field number shifted left by three plus wire
        // type: 0x08 is field 1 as a varint, 0x50 is field 10 as a varint and 0x5a is field 11 as
        // length-delimited.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 0x08);
            output.writeEnumNoTag(this.partition);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 0x50);
            output.writeEnumNoTag(this.status);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 0x5a);
            output.writeStringNoTag(this.debug);
        }
    }

    @Override
    protected int getSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(partition);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(status);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(debug);
        }
        return size;
    }

    @Override
    public void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeEnum(PartitionInfoKeys.PARTITION, this.partition, PartitionType.internalValueMap());
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeEnum(PartitionInfoKeys.STATUS, this.status, ResultCode.internalValueMap());
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeString(PartitionInfoKeys.DEBUG, this.debug);
        }
        output.endObject();
    }

    private PartitionInfo copy() {
        return new PartitionInfo().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return (bitField0 == 0);
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((PartitionInfo) other);
    }


    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        // each case falls through to the next expected tag; unknown enum numbers are dropped
        int tag = input.readTag();
        // Tags 8, 80 and 90 arriving in that order are read in one pass through the cases; any
        // other order breaks back to the loop, e.g. 8 then 90 leaves case 8 at its break and
        // re-enters at case 90.
        while (true) {
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // An unknown tag is skipped; when skipField returns false the parse stops and
                    // keeps what was read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    tag = input.readTag();
                    break;
                }

                case 8: {
                    final int value = input.readEnum();
                    // A number with no PartitionType entry is consumed but leaves partition unset,
                    // the same as a missing field.
                    if (PartitionType.forNumber(value) != null) {
                        this.partition = value;
                        this.bitField0 |= 0x00000001;
                    }
                    tag = input.readTag();
                    if (tag != 80) break;
                }

                case 80: {
                    final int value = input.readEnum();
                    if (ResultCode.forNumber(value) != null) {
                        this.status = value;
                        this.bitField0 |= 0x00000002;
                    }
                    tag = input.readTag();
                    if (tag != 90) break;
                }

                case 90: {
                    input.readString(debug);
                    this.bitField0 |= 0x00000004;
                    tag = input.readTag();
                    // Any other tag after the debug string drops out of the switch, and the loop
                    // dispatches it from the top.
                    if (tag == 0) return this;
                }

            }
        }
    }

    @Override
    public MessageBase copyFrom(MessageBase other) {
        return copyFrom((PartitionInfo) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a fresh copy without calling Object.clone, so no CloneNotSupportedException is
        // thrown.
        return copy();
    }

}
