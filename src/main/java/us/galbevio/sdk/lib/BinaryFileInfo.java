/*
 * A protobuf-style message that carries an enum file type and two strings, with one presence bit
 * per field in bitField0 (1 = fileType_, 2 = fileName, 4 = description). Those bits decide what
 * writeTo, getSerializedSize, writeAsJson, equals and mergeFrom look at, so a stored value whose
 * bit is clear is ignored everywhere. Binary input sets fields and bits through
 * mergeFrom(CodedInput), and the other methods read them back. memoizedSize is set to -1 when
 * content changes, and copyFrom copies it across together with the fields.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Binary file and its properties
 */
public final class BinaryFileInfo extends MessageBase<BinaryFileInfo> implements Cloneable {

    // Creates a new message instance
    public static BinaryFileInfo create() {
        return new BinaryFileInfo();
    }

    private BinaryFileInfo() {
    }

    @Override
    public BinaryFileInfo copyFrom(final BinaryFileInfo other) {
        // memoizedSize is copied even when both messages are empty and the field copy below is
        // skipped.
        memoizedSize = other.memoizedSize;
        // If either side has a field set, every value is copied whatever its bit, so this
        // message's stale values are overwritten too. When both are empty there is nothing visible
        // to copy.
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;

            // primitives
            fileType_ = other.fileType_;

            // lazy fields
            fileName.copyFrom(other.fileName);
            description.copyFrom(other.description);
        }
        return this;
    }

    @Override
    public BinaryFileInfo clear() {
        if (isEmpty()) {
            return this;
        }
        // clear also zeroes fileType_. clearQuick below leaves it in place, which is only harmless
        // because its bit is cleared.
        memoizedSize = -1;
        bitField0 = 0;

        // primitives
        fileType_ = 0;

        // lazy fields
        fileName.clear();
        description.clear();
        return this;
    }

    @Override
    public BinaryFileInfo clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;

        // lazy fields
        fileName.clear();
        description.clear();
        return this;
    }

    @Override
    public boolean isEmpty() {
        return (bitField0 == 0);
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Each tag byte is the protobuf key (field number << 3 | wire type): 8 is field 1 as a
            // varint, 18 is field 2 length-delimited and 26 is field 3 length-delimited.
            output.writeRawByte((byte) 8);
            output.writeEnumNoTag(fileType_);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 18);
            output.writeStringNoTag(fileName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 26);
            output.writeStringNoTag(description);
        }
    }

    @Override
    protected int getSerializedSize() {
        final int currentBits = bitField0;
        int computedSize = 0;
        if ((currentBits & 0x00000001) != 0) {
            // All three tags fit in one byte, hence the 1 added to each payload size.
            computedSize += 1 + CodedOutput.computeEnumSizeNoTag(fileType_);
        }
        if ((currentBits & 0x00000002) != 0) {
            computedSize += 1 + CodedOutput.computeStringSizeNoTag(fileName);
        }
        if ((currentBits & 0x00000004) != 0) {
            computedSize += 1 + CodedOutput.computeStringSizeNoTag(description);
        }
        return computedSize;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this)
            return true;
        if (!(other instanceof BinaryFileInfo)) {
            return false;
        }
        BinaryFileInfo otherMessage = (BinaryFileInfo) other;
        // The bit masks must match first. After that only present values are compared, so two
        // messages that differ only in an absent field's leftover value are equal.
        return bitField0 == otherMessage.bitField0
                && (!hasFileType() || (fileType_ == otherMessage.fileType_))
                && (!hasFileName() || fileName.equals(otherMessage.fileName))
                && (!hasDescription() || description.equals(otherMessage.description));
    }

    @Override
    public BinaryFileInfo mergeFrom(final BinaryFileInfo other) {
        if (other.isEmpty()) {
            return this;
        }
        // Only fields present in other overwrite this one. Fields absent there keep their current
        // values and bits.
        memoizedSize = -1;
        if (other.hasFileType()) {
            bitField0 |= 0x00000001;
            fileType_ = other.fileType_;
        }
        if (other.hasFileName()) {
            bitField0 |= 0x00000002;
            fileName.copyFrom(other.fileName);
        }
        if (other.hasDescription()) {
            bitField0 |= 0x00000004;
            description.copyFrom(other.description);
        }
        return this;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        BinaryFileInfo message = this;
        while (true) {
            // A tag of 0 ends the loop. Tags this method does not handle go to skipField, and a
            // false result from it also stops reading.
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return message;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
                }
                case 8: {
                    final int value = input.readEnum();
                    // Enum numbers that FileType does not define, for example 5 or -1, are read
                    // and dropped, leaving the field as it was.
                    if (FileType.forNumber(value) != null) {
                        message.fileType_ = value;
                        message.bitField0 |= 0x00000001;
                    }
                    break;
                }
                case 18: {
                    input.readString(message.fileName);
                    message.bitField0 |= 0x00000002;
                    break;
                }
                case 26: {
                    input.readString(message.description);
                    message.bitField0 |= 0x00000004;
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        {
            if ((bitField0 & 0x00000001) != 0) {
                // The converter is passed along so the writer can map the stored number to an enum
                // value.
                output.writeEnum(BinaryFileInfoKeys.fileTypeKey, fileType_, FileType.internalValueMap());
            }
            if ((bitField0 & 0x00000002) != 0) {
                output.writeString(BinaryFileInfoKeys.fileNameKey, fileName);
            }
            if ((bitField0 & 0x00000004) != 0) {
                output.writeString(BinaryFileInfoKeys.descriptionKey, description);
            }
        }
        output.endObject();
    }

    private boolean hasFileType() {
        return (bitField0 & 0x00000001) != 0;
    }

    private int fileType_;

    private boolean hasFileName() {
        return (bitField0 & 0x00000002) != 0;
    }

    private final LazyStringField fileName = LazyStringField.newInstance();

    private boolean hasDescription() {
        return (bitField0 & 0x00000004) != 0;
    }

    private final LazyStringField description = LazyStringField.newInstance();

    /**
     * Both newBuilderForType and clone return a new instance filled through copyFrom, not this
     * object.
     */
    private BinaryFileInfo copy() {
        return create().copyFrom(this);
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
