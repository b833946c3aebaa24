/*
 * Holds a message with an optional boolean and two repeated value lists, and records which of them
 * are present in bitField0 bits 0x1, 0x2 and 0x4. Only present fields are compared or serialized.
 * The setters, copyFrom and both mergeFrom methods raise those bits, and clear and reset drop
 * them. mergeFrom, clear and reset set memoizedSize to -1, while copyFrom takes the source's value.
 * writeTo emits fields in the order clear, flags, log, and mergeFrom(CodedInput) reads tags in a
 * loop until it sees tag 0 or an unknown field it cannot skip.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

@SuppressWarnings({"UnusedReturnValue", "WeakerAccess", "unchecked", "UnnecessaryInterfaceModifier", "SameParameterValue"})
public final class ClearRequest extends MessageBase implements Cloneable {

    private ClearRequest() {
    }

    // This is the only way to create an instance, because the constructor is private; the new
    // message has bitField0 0, so isEmpty() is true.
    public static ClearRequest newInstance() {
        return new ClearRequest();
    }

    private boolean hasClear() {
        return (bitField0 & 0x00000001) != 0;
    }

    // The value counts only while bit 0x1 is set; equals and both writers ignore it otherwise.
    private boolean clear;

    // Sets bit 0x1 even when clear is false, so an explicit false is still written and still
    // counts in equals.
    public final ClearRequest setClear(final boolean clear) {
        bitField0 |= 0x00000001;
        this.clear = clear;
        return this;
    }

    private boolean hasFlags() {
        return (bitField0 & 0x00000002) != 0;
    }

    // Bit 0x2 marks this list present; among the shown methods only copyFrom, mergeFrom and the
    // CodedInput reader raise that bit.
    private final ValueList flags = ValueList.empty();

    private boolean hasLog() {
        return (bitField0 & 0x00000004) != 0;
    }

    private final ValueList log = ValueList.empty();

    // Appends value to log instead of replacing earlier entries and marks the field present; two
    // calls leave two entries.
    public final ClearRequest setLog(final CharSequence value) {
        bitField0 |= 0x00000004;
        log.add(value);
        return this;
    }

    // Takes other's bitField0, clear and memoizedSize, and empties both lists before passing them
    // through ValueList.mergeFrom; the body is skipped when both messages are empty, since nothing
    // would change.
    public final ClearRequest copyFrom(final ClearRequest other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            clear = other.clear;
            flags.clear();
            flags.mergeFrom(other.flags);
            log.clear();
            log.mergeFrom(other.log);
        }
        return this;
    }

    // Overlays only the fields that are set in other: clear is overwritten, the lists go through
    // ValueList.mergeFrom, and fields absent from other keep this message's values. An empty other
    // returns before memoizedSize is touched.
    public final ClearRequest mergeFrom(final ClearRequest other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        if (other.hasClear()) setClear(other.clear);
        if (other.hasFlags()) {
            bitField0 |= 0x00000002;
            flags.mergeFrom(other.flags);
        }
        if (other.hasLog()) {
            bitField0 |= 0x00000004;
            log.mergeFrom(other.log);
        }
        return this;
    }

    @Override
    public final ClearRequest clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        clear = false;
        flags.clear();
        log.clear();
        return this;
    }

    @Override
    public final ClearRequest clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        flags.clear();
        log.clear();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ClearRequest)) return false;
        final ClearRequest other = (ClearRequest) o;
        return (bitField0 == other.bitField0)
                && (!hasClear() || (clear == other.clear))
                && (!hasFlags() || (flags.equals(other.flags)))
                && (!hasLog() || (log.equals(other.log)));
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 0x18);
            output.writeBoolNoTag(clear);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 0x0a);
            output.write(flags);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 0x12);
            output.write(log);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 2;
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeSize(flags);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeSize(log);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.writeBool(ClearRequestFields.CLEAR, clear);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.write(ClearRequestFields.FLAGS, flags);
        }
        if ((bitField0 & 0x00000004) != 0) {
            writer.write(ClearRequestFields.LOG, log);
        }
        writer.endObject();
    }

    //@formatter:off
    private final ClearRequest copy() { return new ClearRequest().copyFrom(this); }
    // Empty means that no presence bit is set, whatever values are left in the fields.
    @Override public final boolean isEmpty() { return bitField0 == 0; }
    // Returns a copy of this message's contents, not a blank message.
    @Override public final MessageBase newMessage() { return copy(); }
    @Override public final Object clone() throws CloneNotSupportedException { return copy(); }
    //@formatter:on

    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // Throws ClassCastException if other is not a ClearRequest.
        return mergeFrom((ClearRequest) other);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        ClearRequest message = this;
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0x00000018:
                    message.clear = input.readBool();
                    message.bitField0 |= 0x00000001;
                    tag = input.readTag();
                    continue;
                case 0x0000000a:
                    input.read(message.flags);
                    message.bitField0 |= 0x00000002;

                    // Falls through when the next tag is the log field
                    tag = input.readTag();
                    if (tag != 0x00000012) continue;
                case 0x00000012:
                    input.read(message.log);
                    message.bitField0 |= 0x00000004;
                    tag = input.readTag();
                    continue;
                case 0:
                    return message;
                default:
                    // An unknown tag is skipped; when skipField returns false, parsing stops and
                    // returns what has been read so far.
                    if (!input.skipField(tag)) return message;
                    tag = input.readTag();
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((ClearRequest) other);
    }
}
