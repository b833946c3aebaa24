/*
 * Holds a message with three optional int32 fields, row, col and index, whose presence is tracked
 * by bits 1, 2 and 4 of bitField0. readFrom fills them from a tagged stream, and writeTo and
 * computeSerializedSize must agree byte for byte when it is written back. writeJsonTo emits only
 * the present fields, under CellIndexFields keys. Every reader checks the presence bit before it
 * reads a value, so clearing the bits alone is enough to hide data.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class CellIndex extends MessageBase implements Cloneable {

    // ================================================================================
    // Construction
    // ================================================================================

    private CellIndex() {
    }

    public static CellIndex create() {
        return new CellIndex();
    }

    // ================================================================================
    // Fields
    // ================================================================================

    private int row;

    private boolean hasRow() {
        return (bitField0 & 1) != 0;
    }

    private int col;

    private boolean hasCol() {
        return (bitField0 & 2) != 0;
    }

    private int index;

    private boolean hasIndex() {
        return (bitField0 & 4) != 0;
    }

    /**
     * Copies the cached size and every value, present or not, so the copy matches this message
     * exactly. When neither side has any field set there is nothing to copy, and the call returns
     * at once.
     */
    private CellIndex copyFrom(CellIndex other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        row = other.row;
        col = other.col;
        index = other.index;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CellIndex)) {
            return false;
        }
        CellIndex other = (CellIndex) o;
        // Presence must match exactly before any values are compared, and values are compared only
        // for present fields, so stale values left by clearQuick never affect equality.
        if (bitField0 != other.bitField0) return false;
        if (hasRow() && row != other.row) return false;
        if (hasCol() && col != other.col) return false;
        if (hasIndex() && index != other.index) return false;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 1) != 0) {
            // Each tag is written as a single byte, which is why computeSerializedSize counts 1
            // per present field.
            output.writeRawByte((byte) 0x8);
            output.writeInt32NoTag(row);
        }
        if ((bitField0 & 2) != 0) {
            output.writeRawByte((byte) 0x10);
            output.writeInt32NoTag(col);
        }
        if ((bitField0 & 4) != 0) {
            output.writeRawByte((byte) 0x18);
            output.writeInt32NoTag(index);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) {
            // One tag byte plus the value's size, so with only row and col set the result is 2
            // plus the two value sizes.
            size += 1;
            size += CodedOutput.computeInt32SizeNoTag(row);
        }
        if ((bitField0 & 2) != 0) {
            size += 1;
            size += CodedOutput.computeInt32SizeNoTag(col);
        }
        if ((bitField0 & 4) != 0) {
            size += 1;
            size += CodedOutput.computeInt32SizeNoTag(index);
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 1) != 0) {
            writer.writeInt32(CellIndexFields.row, row);
        }
        if ((bitField0 & 2) != 0) {
            writer.writeInt32(CellIndexFields.col, col);
        }
        if ((bitField0 & 4) != 0) {
            writer.writeInt32(CellIndexFields.index, index);
        }
        writer.endObject();
    }

    private CellIndex newCopy() {
        return CellIndex.create().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        if (bitField0 != 0) return false;
        return true;
    }

    @Override
    public final MessageBase copyMessage() {
        // Returns a copy that holds this message's data, not an empty message.
        return newCopy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((CellIndex) other);
    }

    private CellIndex mergeFrom(CellIndex other) {
        if (other.isEmpty()) return this;
        // Any change made below makes a previously cached size wrong, so the size is reset to -1
        // first.
        memoizedSize = -1;
        if (other.hasRow()) {
            bitField0 |= 1;
            row = other.row;
        }
        if (other.hasCol()) {
            bitField0 |= 2;
            col = other.col;
        }
        if (other.hasIndex()) {
            bitField0 |= 4;
            index = other.index;
        }
        return this;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    // Reached end of input
                    return this;
                // Each case reads the next tag and falls through when it is the expected
                // successor. For the input 0x8, 0x10, 0 the code reads row, falls into col, breaks
                // on tag 0, and then returns from case 0.
                case 0x8: // 1 << 3 | WIRETYPE_VARINT
                    row = input.readInt32();
                    bitField0 |= 1;
                    if ((tag = input.readTag()) != 0x10) break;
                case 0x10: // 2 << 3 | WIRETYPE_VARINT
                    col = input.readInt32();
                    bitField0 |= 2;
                    if ((tag = input.readTag()) != 0x18) break;
                case 0x18: // 3 << 3 | WIRETYPE_VARINT
                    index = input.readInt32();
                    bitField0 |= 4;
                    if ((tag = input.readTag()) != 0) break;
                    else return this;
                default:
                    // Unknown tags are skipped; when skipField returns false, parsing stops and
                    // keeps what was read so far.
                    if (!input.skipField(tag)) return this;
                    tag = input.readTag();
            }
        }
    }

    @Override
    public final MessageBase clearQuick() {
        // Only the presence bits are cleared, and the old values stay in the fields, hidden
        // because every reader checks the bits first.
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final MessageBase clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        row = 0;
        col = 0;
        index = 0;
        return this;
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return this.copyFrom((CellIndex) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return newCopy();
    }

}
