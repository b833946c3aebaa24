/*
 * Holds a key as raw bytes, a status number and a debug string, and converts them to and from the
 * protocol-buffer wire format and a structured key/value form. Presence bits in the inherited
 * bitField0 are status 0x1, key 0x2 and debug 0x4. Parsing and merging set these bits, and they
 * gate writing, sizing and equals. mergeFrom, clear and clearFlags reset the inherited memoizedSize,
 * while copyFrom takes it from the source. Parsing checks status against ResultCode.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Protocol Buffer.
 */
public final class KeyStatus extends MessageBase implements Cloneable {

    // field 10
    private int status;

    // field 1
    private final ByteList key = ByteList.newInstance();

    // field 11
    private final LazyStringField debug = LazyStringField.newInstance();

    private KeyStatus() {
    }

    /**
     * Creates new message instance
     */
    public static KeyStatus create() {
        return new KeyStatus();
    }

    /**
     * The bits follow declaration order, not field numbers: key is field 1 but uses 0x2.
     */
    private boolean hasStatus() {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasKey() {
        return (bitField0 & 0x2) != 0;
    }

    private boolean hasDebug() {
        return (bitField0 & 0x4) != 0;
    }

    /**
     * Copies every value whatever its flag, so both objects match exactly. If neither has a field
     * set, only memoizedSize is copied.
     */
    public final KeyStatus copyFrom(KeyStatus other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        status = other.status;
        key.copyFrom(other.key);
        debug.copyFrom(other.debug);

        return this;
    }

    /**
     * Takes only the fields other has set. For example, an other holding just status replaces this
     * status and keeps this key and debug.
     */
    public final KeyStatus mergeFrom(KeyStatus other) {
        // Optimization: If other is empty, there is no op
        if (other.isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Merge non-default values
        if (other.hasStatus()) {
            status = other.status;
            bitField0 |= 0x1;
        }
        if (other.hasKey()) {
            key.copyFrom(other.key);
            bitField0 |= 0x2;
        }
        if (other.hasDebug()) {
            debug.copyFrom(other.debug);
            bitField0 |= 0x4;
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
    public final KeyStatus clear() {
        // Optimization: If already empty, there is no op
        if (isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Clear values
        bitField0 = 0;
        // Also resets status to 0, unlike clearFlags, which only drops the flags and empties key
        // and debug.
        status = 0;
        key.clear();
        debug.clear();

        return this;
    }

    @Override
    public final KeyStatus clearQuick() {
        // Optimization: If already empty, there is no op
        if (isEmpty()) {
            return this;
        }

        // Reset cache
        memoizedSize = 0xFFFFFFFF;

        // Clear present flags
        bitField0 = 0;

        // Clear children
        key.clear();
        debug.clear();

        return this;
    }

    private KeyStatus createCopy() {
        return new KeyStatus().copyFrom(this);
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
        if (!(o instanceof KeyStatus)) {
            return false;
        }

        KeyStatus other = (KeyStatus) o;
        // The presence words must be equal first. After that, only set fields are compared.
        return bitField0 == other.bitField0
                && (!hasStatus() || status == other.status)
                && (!hasKey() || key.equals(other.key))
                && (!hasDebug() || debug.equals(other.debug));
    }

    /**
     * Writes status (tag 0x50, field 10 as a varint) before key (tag 0xa, field 1,
     * length-delimited), following declaration order. Parsing accepts any order.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {

        if ((bitField0 & 1) != 0) {
            output.writeRawByte((byte) 0x50);
            output.writeEnumNoTag(status);
        }
        if ((bitField0 & 2) != 0) {
            output.writeRawByte((byte) 0xa);
            output.writeBytesNoTag(key);
        }
        if ((bitField0 & 4) != 0) {
            output.writeRawByte((byte) 0x5a);
            output.writeStringNoTag(debug);
        }
    }

    @Override
    public final void writeTo(FieldWriter output) throws IOException {
        output.beginObject();

        if ((bitField0 & 1) != 0) {
            output.writeEnum(KeyStatusFieldKeys.statusKey, status, ResultCode.internalValueMap());
        }
        if ((bitField0 & 2) != 0) {
            output.writeBytes(KeyStatusFieldKeys.keyKey, key);
        }
        if ((bitField0 & 4) != 0) {
            output.writeString(KeyStatusFieldKeys.debugKey, debug);
        }

        output.endObject();
    }

    /**
     * Must agree with writeTo: one tag byte per set field, because every field number is under 16,
     * plus the encoded length of each value.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(status);
        }
        if ((bitField0 & 2) != 0) {
            size += 1 + CodedOutput.computeBytesSizeNoTag(key);
        }
        if ((bitField0 & 4) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(debug);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((KeyStatus) other);
    }

    /**
     * Reads tags until it gets tag 0 or skipField returns false. Known tags are the bytes writeTo
     * emits, and other tags are skipped.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    input.readBytes(key);
                    bitField0 |= 0x2;
                    tag = input.readTag();
                    break;
                }
                case 80: {
                    // unknown enum values are dropped
                    final int value = input.readEnum();
                    // An unknown status number is dropped, so status and its bit stay as they
                    // were.
                    if (ResultCode.forNumber(value) != null) {
                        status = value;
                        bitField0 |= 0x1;
                    }
                    tag = input.readTag();
                    break;
                }
                case 90: {
                    input.readString(debug);
                    bitField0 |= 0x4;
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
        return copyFrom((KeyStatus) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return createCopy();
    }

}
