/*
 * Holds one optional int32 field, keepalive_ms, as a small protobuf-style message with copy,
 * merge, clear, equality, binary and JSON output, and parsing. Bit 0x1 of the inherited bitField0
 * marks the field as set, and every reader checks that bit before using keepaliveMs. Unlike the
 * enum-based messages, parsing accepts any int32 without validation. Methods that change state
 * reset memoizedSize to -1 so an earlier size is not reused.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class KeepaliveMessage extends MessageBase
        implements
        Cloneable {

    /**
     * Private, so callers must use newInstance.
     */
    private KeepaliveMessage() {
    }

    public static KeepaliveMessage newInstance() {
        return new KeepaliveMessage();
    }

    /**
     * <code>optional int32 keepalive_ms = 1;</code>
     */
    private int keepaliveMs;

    /**
     * <code>optional int32 keepalive_ms = 1;</code>
     */
    private boolean hasKeepaliveMs() {
        // Bit 0x1 is field 1's presence flag.
        return (bitField0 & 0x00000001) != 0;
    }

    /**
     * Takes other's memoizedSize, bits and value wholesale. It skips the copy only when neither
     * message has anything set.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final KeepaliveMessage copyFrom(final KeepaliveMessage other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            keepaliveMs = other.keepaliveMs;
        }
        return this;
    }

    /**
     * Goes through setKeepaliveMs, which both marks the field present and stores other's value. An
     * empty other leaves this message, including memoizedSize, untouched.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final KeepaliveMessage mergeFrom(final KeepaliveMessage other) {
        if (other.isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        if (other.hasKeepaliveMs()) {
            setKeepaliveMs(other.keepaliveMs);
        }
        return this;
    }

    /**
     * Zeroes presence and value. An already empty message is returned as is.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final KeepaliveMessage clear() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        keepaliveMs = 0;
        return this;
    }

    /**
     * Clears presence but leaves the old keepaliveMs in place. Every reader tests the bit, so the
     * stale value stays hidden.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final KeepaliveMessage clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeepaliveMessage)) {
            return false;
        }
        final KeepaliveMessage other = (KeepaliveMessage) o;
        // Compares keepaliveMs only when it is set. Unset messages compare equal whatever number
        // they hold.
        return bitField0 == other.bitField0
                && (!hasKeepaliveMs() || keepaliveMs == other.keepaliveMs);

    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Tag 8 is field 1 with varint wire type, followed by the int32 as encoded by
            // writeInt32NoTag.
            output.writeRawByte((byte) 8);
            output.writeInt32NoTag(keepaliveMs);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // One tag byte plus the encoded int32 length. This must match writeTo byte for byte.
            size += 1 + CodedOutput.computeInt32SizeNoTag(keepaliveMs);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            // Written under the camel-case key keepaliveMs.
            output.writeInt32(KeepaliveKeys.keepaliveMs, keepaliveMs);
        }
        output.endObject();
    }

    private KeepaliveMessage copyInstance() {
        // Backs newCopy and clone with an independent instance.
        return new KeepaliveMessage().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copyInstance();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // Casts, so a different MessageBase type throws ClassCastException.
        return mergeFrom((KeepaliveMessage) other);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        // Loops until readTag gives 0 or skipField returns false. Unknown fields are skipped.
        int v = input.readTag();
        KeepaliveMessage tmp = this;
        cacheboxing:
        while (true) {

            switch (v) {
                case 0:
                    break cacheboxing;
                default: {
                    if (!input.skipField(v)) {
                        break cacheboxing;
                    }
                    v = input.readTag();
                    break;
                }
                case 8:
                    // Any int32 is accepted, including 0 and negatives, and a later field 1
                    // overwrites an earlier one.
                    tmp.keepaliveMs = input.readInt32();
                    tmp.bitField0 |= 0x00000001;
                    v = input.readTag();
                    break;
            }
        }
        return tmp;
    }

    /**
     * <code>optional int32 keepalive_ms = 1;</code>
     */
    public final KeepaliveMessage setKeepaliveMs(final int value) {
        // Sets the presence bit together with the value and returns this for chaining.
        bitField0 |= 0x00000001;
        keepaliveMs = value;
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final KeepaliveMessage copyFrom(final MessageBase from) {
        // Casts and delegates to the typed copyFrom.
        return copyFrom((KeepaliveMessage) from);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }
}
