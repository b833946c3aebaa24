/*
 * Holds a set of optional scan settings: int, enum and boolean scalars plus two nested
 * PositionMessage values. Each field has its own bit in the inherited bitField0 that records
 * whether it was set. Setters set that bit and store the value. writeTo, getSerializedSize and
 * writeFields emit only fields whose bit is set, in the same order. mergeFrom(CodedInput) reads
 * those fields back and sets the same bits. copyFrom, mergeFrom, clear and reset all work through
 * the bitmask, and merging or clearing marks memoizedSize stale with -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ScanConfig extends MessageBase implements Cloneable {

    /**
     * Private, so instances come only from newBuilder or cloneInternal inside this class.
     */
    private ScanConfig() {
    }

    public static ScanConfig newBuilder() {
        return new ScanConfig();
    }

    /**
     * Bit 0x1 marks startCount as present; every has/set pair below owns one distinct bit, rising
     * by powers of two up to 0x2000 for secondary.
     */
    private boolean hasStartCount() {
        return (bitField0 & 0x0000001) != 0;
    }

    private int startCount;

    /**
     * Returns this so setters can be chained, e.g. newBuilder().setStartCount(3).setStepCount(10).
     */
    public final ScanConfig setStartCount(final int value) {
        bitField0 |= 0x00000001;
        startCount = value;
        return this;
    }

    private boolean hasStepCount() {
        return (bitField0 & 0x00000002) != 0;
    }

    private int stepCount;

    public final ScanConfig setStepCount(final int value) {
        bitField0 |= 0x00000002;
        stepCount = value;
        return this;
    }

    private boolean hasSampleRate() {
        return (bitField0 & 0x00000004) != 0;
    }

    private int sampleRate;

    public final ScanConfig setSampleRate(final int value) {
        bitField0 |= 0x00000004;
        sampleRate = value;
        return this;
    }

    private boolean hasTimeout() {
        return (bitField0 & 0x00000008) != 0;
    }

    private int timeout;

    public final ScanConfig setTimeout(final int value) {
        bitField0 |= 0x00000008;
        timeout = value;
        return this;
    }

    private boolean hasRetryCount() {
        return (bitField0 & 0x00000010) != 0;
    }

    private int retryCount;

    public final ScanConfig setRetryCount(final int value) {
        bitField0 |= 0x00000010;
        retryCount = value;
        return this;
    }

    private boolean hasPollInterval() {
        return (bitField0 & 0x00000020) != 0;
    }

    /**
     * Starts at 1 rather than 0, and clear restores that 1; the value is still written out only
     * once bit 0x20 is set.
     */
    private int pollInterval = 1;

    public final ScanConfig setPollInterval(final int value) {
        bitField0 |= 0x00000020;
        pollInterval = value;
        return this;
    }

    private boolean hasEncoderType() {
        return (bitField0 & 0x00000040) != 0;
    }

    private int encoderType;

    /**
     * Stores only the enum's number, so every later copy, compare and write works on the int.
     */
    public final ScanConfig setEncoderType(final MapsEncoderType value) {
        bitField0 |= 0x00000040;
        encoderType = value.getNumber();
        return this;
    }

    private boolean hasBoardType() {
        return (bitField0 & 0x00000080) != 0;
    }

    private int boardType;

    /**
     * Keeps the number of the given LengthUnit, which writeFields later maps back through
     * LengthUnit.valueMap().
     */
    public final ScanConfig setBoardType(final LengthUnit value) {
        bitField0 |= 0x00000080;
        boardType = value.getNumber();
        return this;
    }

    private boolean hasCompletionAction() {
        return (bitField0 & 0x00000100) != 0;
    }

    private int completionAction;

    public final ScanConfig setCompletionAction(final CompletionAction value) {
        bitField0 |= 0x00000100;
        completionAction = value.getNumber();
        return this;
    }

    private boolean hasEnabled() {
        return (bitField0 & 0x00000200) != 0;
    }

    private boolean enabled;

    public final ScanConfig setEnabled(final boolean value) {
        bitField0 |= 0x00000200;
        enabled = value;
        return this;
    }

    private boolean hasVerbose() {
        return (bitField0 & 0x00000400) != 0;
    }

    private boolean verbose;

    public final ScanConfig setVerbose(final boolean value) {
        bitField0 |= 0x00000400;
        verbose = value;
        return this;
    }

    private boolean hasReverse() {
        return (bitField0 & 0x00000800) != 0;
    }

    private boolean reverse;

    public final ScanConfig setReverse(final boolean value) {
        bitField0 |= 0x00000800;
        reverse = value;
        return this;
    }

    private boolean hasPrimary() {
        return (bitField0 & 0x00001000) != 0;
    }

    /**
     * Created once and never replaced. Presence is tracked by bit 0x1000, not by its contents.
     * This class fills it only through copyFrom, mergeFrom or parsing.
     */
    private final PositionMessage primary = PositionMessage.create();

    private boolean hasSecondary() {
        return (bitField0 & 0x00002000) != 0;
    }

    private final PositionMessage secondary = PositionMessage.create();

    /**
     * Overwrites every scalar with src's value, including fields whose bit is unset, and copies
     * the nested messages in place. The early return skips that work when both sides are empty,
     * but only after memoizedSize has already been taken from src.
     */
    public final ScanConfig copyFrom(final ScanConfig src) {
        memoizedSize = src.memoizedSize;
        if ((bitField0 | src.bitField0) == 0) {
            return this;
        }

        bitField0 = src.bitField0;
        startCount = src.startCount;
        stepCount = src.stepCount;
        sampleRate = src.sampleRate;
        timeout = src.timeout;
        retryCount = src.retryCount;
        pollInterval = src.pollInterval;
        encoderType = src.encoderType;
        boardType = src.boardType;
        completionAction = src.completionAction;
        enabled = src.enabled;
        verbose = src.verbose;
        reverse = src.reverse;
        primary.copyFrom(src.primary);
        secondary.copyFrom(src.secondary);

        return this;
    }

    /**
     * Copies only the fields set in src and leaves this object's other fields alone. Scalars from
     * src replace ours, while nested messages are merged through their own mergeFrom. Example:
     * this has timeout 5, src has only retryCount 2, and the result has both.
     */
    public final ScanConfig mergeFrom(final ScanConfig src) {
        if (src.isEmpty()) {
            return this;
        }

        final ScanConfig self = this;
        // Contents may change, so the cached size is marked stale.
        self.memoizedSize = -1;
        if (src.hasStartCount()) {
            self.setStartCount(src.startCount);
        }

        if (src.hasStepCount()) {
            self.setStepCount(src.stepCount);
        }

        if (src.hasSampleRate()) {
            self.setSampleRate(src.sampleRate);
        }

        if (src.hasTimeout()) {
            self.setTimeout(src.timeout);
        }

        if (src.hasRetryCount()) {
            self.setRetryCount(src.retryCount);
        }

        if (src.hasPollInterval()) {
            self.setPollInterval(src.pollInterval);
        }

        if (src.hasEncoderType()) {
            // Enum numbers are copied as raw ints with their bit set directly, because the public
            // setters take enum constants.
            final int value = src.encoderType;
            self.bitField0 |= 0x00000040;
            self.encoderType = value;
        }

        if (src.hasBoardType()) {
            final int value = src.boardType;
            self.bitField0 |= 0x00000080;
            self.boardType = value;
        }

        if (src.hasCompletionAction()) {
            final int value = src.completionAction;
            self.bitField0 |= 0x00000100;
            self.completionAction = value;
        }

        if (src.hasEnabled()) {
            self.setEnabled(src.enabled);
        }

        if (src.hasVerbose()) {
            self.setVerbose(src.verbose);
        }

        if (src.hasReverse()) {
            self.setReverse(src.reverse);
        }

        if (src.hasPrimary()) {
            // The bit is set whenever src has it, even if src.primary itself holds nothing.
            self.bitField0 |= 0x00001000;
            self.primary.mergeFrom(src.primary);
        }

        if (src.hasSecondary()) {
            self.bitField0 |= 0x00002000;
            self.secondary.mergeFrom(src.secondary);
        }

        return this;
    }

    @Override
    public final ScanConfig clear() {
        // Returns at once when no bit is set, so values left in the fields by reset stay there;
        // equals and the writers never see them, since they check bits first.
        if (isEmpty()) {
            return this;
        }

        memoizedSize = -1;
        bitField0 = 0;
        startCount = 0;
        stepCount = 0;
        sampleRate = 0;
        timeout = 0;
        retryCount = 0;
        pollInterval = 1;
        encoderType = 0;
        boardType = 0;
        completionAction = 0;
        enabled = false;
        verbose = false;
        reverse = false;
        primary.clear();
        secondary.clear();

        return this;
    }

    @Override
    public final ScanConfig clearQuick() {
        // Unlike clear, drops only the presence bits and resets the nested messages. Scalar values
        // stay in their fields but are ignored by every reader.
        if (isEmpty()) return this;

        memoizedSize = -1;
        bitField0 = 0;
        primary.clearQuick();
        secondary.clearQuick();
        
        return this;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) return true;
        if (!(other instanceof ScanConfig)) return false;

        final ScanConfig src = (ScanConfig) other;

        // Equal only when the same bits are set and each set field matches; values behind unset
        // bits are ignored, so an object after reset equals a fresh one.
        return bitField0 == src.bitField0 &&
                (!hasStartCount() || (startCount == src.startCount)) &&
                (!hasStepCount() || (stepCount == src.stepCount)) &&
                (!hasSampleRate() || (sampleRate == src.sampleRate)) &&
                (!hasTimeout() || (timeout == src.timeout)) &&
                (!hasRetryCount() || (retryCount == src.retryCount)) &&
                (!hasPollInterval() || (pollInterval == src.pollInterval)) &&
                (!hasEncoderType() || (encoderType == src.encoderType)) &&
                (!hasBoardType() || (boardType == src.boardType)) &&
                (!hasCompletionAction() || (completionAction == src.completionAction)) &&
                (!hasEnabled() || (enabled == src.enabled)) &&
                (!hasVerbose() || (verbose == src.verbose)) &&
                (!hasReverse() || (reverse == src.reverse)) &&
                (!hasPrimary() || primary.equals(src.primary)) &&
                (!hasSecondary() || secondary.equals(src.secondary));
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Fields go out in a fixed order, each with a one-byte tag. Every tag byte must equal the
        // case label mergeFrom(CodedInput) expects: 0x45 is 69, matched by case 69.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 0x45);
            // fixed32 always takes four bytes whatever the value, which is why getSerializedSize
            // adds a flat 5.
            output.writeFixed32NoTag(startCount);
        }

        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 0x18);
            output.writeInt32NoTag(stepCount);
        }

        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 0x20);
            output.writeInt32NoTag(sampleRate);
        }

        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) 0x48);
            output.writeInt32NoTag(timeout);
        }

        if ((bitField0 & 0x00000010) != 0) {
            output.writeRawByte((byte) 0x58);
            output.writeInt32NoTag(retryCount);
        }

        if ((bitField0 & 0x00000020) != 0) {
            output.writeRawByte((byte) 0x60);
            output.writeInt32NoTag(pollInterval);
        }

        if ((bitField0 & 0x00000040) != 0) {
            // 0x8 is 8, the first case mergeFrom(CodedInput) handles; the enum's number goes out
            // as a varint.
            output.writeRawByte((byte) 0x8);
            output.writeEnumNoTag(encoderType);
        }

        if ((bitField0 & 0x00000080) != 0) {
            output.writeRawByte((byte) 0x10);
            output.writeEnumNoTag(boardType);
        }

        if ((bitField0 & 0x00000100) != 0) {
            output.writeRawByte((byte) 0x38);
            output.writeEnumNoTag(completionAction);
        }

        if ((bitField0 & 0x00000200) != 0) {
            output.writeRawByte((byte) 0x28);
            output.writeBoolNoTag(enabled);
        }

        if ((bitField0 & 0x00000400) != 0) {
            output.writeRawByte((byte) 0x30);
            output.writeBoolNoTag(verbose);
        }

        if ((bitField0 & 0x00000800) != 0) {
            output.writeRawByte((byte) 0x50);
            output.writeBoolNoTag(reverse);
        }

        if ((bitField0 & 0x00001000) != 0) {
            // 0x6a is 106, the tag read for primary; writeMessageNoTag emits the nested body,
            // which getSerializedSize counts through computeMessageSizeNoTag.
            output.writeRawByte((byte) 0x6a);
            output.writeMessageNoTag(primary);
        }

        if ((bitField0 & 0x00002000) != 0) {
            output.writeRawByte((byte) 0x72);
            output.writeMessageNoTag(secondary);
        }

    }

    @Override
    protected final int getSerializedSize() {
        // Must count exactly the bytes writeTo emits. Each tag counts as one byte because every
        // tag used is below 128.
        int size = 0;

        if ((bitField0 & 0x00000001) != 0) {
            // one tag byte plus four fixed-width bytes
            size += 5;
        }

        if ((bitField0 & 0x00000002) != 0) {
            // Example: stepCount 300 costs one tag byte plus a two-byte varint, 3 in total. Under
            // the protobuf varint encoding a negative int32 is sign-extended to ten bytes.
            size += 1 + CodedOutput.computeInt32SizeNoTag(stepCount);
        }

        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(sampleRate);
        }

        if ((bitField0 & 0x00000008) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(timeout);
        }

        if ((bitField0 & 0x00000010) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(retryCount);
        }

        if ((bitField0 & 0x00000020) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(pollInterval);
        }

        if ((bitField0 & 0x00000040) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(encoderType);
        }

        if ((bitField0 & 0x00000080) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(boardType);
        }

        if ((bitField0 & 0x00000100) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(completionAction);
        }

        // booleans take one tag byte plus one value byte
        if ((bitField0 & 0x00000200) != 0) {
            size += 2;
        }

        if ((bitField0 & 0x00000400) != 0) {
            size += 2;
        }

        if ((bitField0 & 0x00000800) != 0) {
            size += 2;
        }

        if ((bitField0 & 0x00001000) != 0) {
            // One tag byte plus whatever computeMessageSizeNoTag reports for the nested message.
            size += 1 + CodedOutput.computeMessageSizeNoTag(primary);
        }

        if ((bitField0 & 0x00002000) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(secondary);
        }

        return size;
    }

    @Override
    public final void writeTo(final FieldWriter output) throws IOException {
        // Emits the same set fields as writeTo, but by name through FieldWriter, wrapped in one
        // begin/end object pair. Enum fields pass their int number together with a lookup object.
        output.beginObject();

        if ((bitField0 & 0x00000001) != 0) {
            output.writeFixed32(ScanConfigFieldNames.startCount, startCount);
        }

        if ((bitField0 & 0x00000002) != 0) {
            output.writeInt32(ScanConfigFieldNames.stepCount, stepCount);
        }

        if ((bitField0 & 0x00000004) != 0) {
            output.writeInt32(ScanConfigFieldNames.sampleRate, sampleRate);
        }

        if ((bitField0 & 0x00000008) != 0) {
            output.writeInt32(ScanConfigFieldNames.timeout, timeout);
        }

        if ((bitField0 & 0x00000010) != 0) {
            output.writeInt32(ScanConfigFieldNames.retryCount, retryCount);
        }

        if ((bitField0 & 0x00000020) != 0) {
            output.writeInt32(ScanConfigFieldNames.pollInterval, pollInterval);
        }

        if ((bitField0 & 0x00000040) != 0) {
            output.writeEnum(ScanConfigFieldNames.encoderType, encoderType, MapsEncoderType.getConverter());
        }

        if ((bitField0 & 0x00000080) != 0) {
            output.writeEnum(ScanConfigFieldNames.boardType, boardType, LengthUnit.valueMap());
        }

        if ((bitField0 & 0x00000100) != 0) {
            output.writeEnum(ScanConfigFieldNames.completionAction, completionAction, CompletionAction.getConverter());
        }

        if ((bitField0 & 0x00000200) != 0) {
            output.writeBool(ScanConfigFieldNames.enabled, enabled);
        }

        if ((bitField0 & 0x00000400) != 0) {
            output.writeBool(ScanConfigFieldNames.verbose, verbose);
        }

        if ((bitField0 & 0x00000800) != 0) {
            output.writeBool(ScanConfigFieldNames.reverse, reverse);
        }

        if ((bitField0 & 0x00001000) != 0) {
            output.writeMessage(ScanConfigFieldNames.primary, primary);
        }

        if ((bitField0 & 0x00002000) != 0) {
            output.writeMessage(ScanConfigFieldNames.secondary, secondary);
        }

        output.endObject();
    }

    private ScanConfig cloneInternal() {
        // The new instance gets copies of the nested messages in its own PositionMessage fields,
        // so it shares none with this object.
        return new ScanConfig().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness depends only on the presence bits, not on the values held.
        return bitField0 == 0;
    }

    @Override
    public final ScanConfig copyMessage() {
        // Returns a copy carrying this object's contents rather than a blank instance.
        return cloneInternal();
    }

    @Override
    public final ScanConfig mergeFrom(final MessageBase src) {
        // The cast is unchecked, so a src of another MessageBase type throws ClassCastException.
        return mergeFrom((ScanConfig) src);
    }

    /**
     * Parses tagged fields into this object and sets each field's bit. Fields already set but
     * absent from the input keep their values, and nested messages are merged rather than
     * replaced.
     */
    @Override
    public final ScanConfig mergeFrom(final CodedInput input) throws IOException {
        final ScanConfig self = this;
        // Each case falls through to the next one when the following tag is the expected one.
        for (int tag = input.readTag(); ; ) {
            switch (tag) {
                // A tag of 0 ends parsing.
                case 0:
                    return self;
                default:
                    // Unknown tags are skipped and dropped. When skipField returns false, parsing
                    // stops and returns what has been read so far.
                    if (!input.skipField(tag)) {
                        return self;
                    }
                    tag = input.readTag();
                    continue;
                case 8:
                    final int value8 = input.readEnum();
                    // A number outside the MapsEncoderType table is read but discarded, leaving
                    // encoderType and its bit unchanged. Example: 7 is past the table's 0..2
                    // range, so lookup returns null.
                    if (MapsEncoderType.forNumber(value8) != null) {
                        self.bitField0 |= 0x00000040;
                        self.encoderType = value8;
                        tag = input.readTag();
                        // If the next tag is 16, control falls into case 16 without another
                        // switch; any other tag goes back to the loop top for dispatch.
                        if (tag != 16) {
                            continue;
                        }
                    } else {
                        tag = input.readTag();
                        if (tag != 16) {
                            continue;
                        }
                    }
                case 16:
                    final int value16 = input.readEnum();
                    if (LengthUnit.forNumber(value16) != null) {
                        self.bitField0 |= 0x00000080;
                        self.boardType = value16;
                        tag = input.readTag();
                        if (tag != 24) {
                            continue;
                        }
                    } else {
                        tag = input.readTag();
                        if (tag != 24) {
                            continue;
                        }
                    }
                case 24:
                    self.stepCount = input.readInt32();
                    self.bitField0 |= 0x00000002;
                    tag = input.readTag();
                    if (tag != 32) {
                        continue;
                    }
                case 32:
                    self.sampleRate = input.readInt32();
                    self.bitField0 |= 0x00000004;
                    tag = input.readTag();
                    if (tag != 40) {
                        continue;
                    }
                case 40:
                    self.enabled = input.readBool();
                    self.bitField0 |= 0x00000200;
                    tag = input.readTag();
                    if (tag != 48) {
                        continue;
                    }
                case 48:
                    self.verbose = input.readBool();
                    self.bitField0 |= 0x00000400;
                    tag = input.readTag();
                    if (tag != 56) {
                        continue;
                    }
                case 56:
                    final int value56 = input.readEnum();
                    // Numbers outside CompletionAction's range 0..5 are consumed without setting
                    // completionAction.
                    if (CompletionAction.forNumber(value56) != null) {
                        self.bitField0 |= 0x00000100;
                        self.completionAction = value56;
                        tag = input.readTag();
                        if (tag != 69) {
                            continue;
                        }
                    } else {
                        tag = input.readTag();
                        if (tag != 69) {
                            continue;
                        }
                    }
                case 69:
                    // Read as fixed32, matching the four-byte width writeTo uses for tag 69.
                    self.startCount = input.readFixed32();
                    self.bitField0 |= 0x00000001;
                    tag = input.readTag();
                    if (tag != 72) {
                        continue;
                    }
                case 72:
                    self.timeout = input.readInt32();
                    self.bitField0 |= 0x00000008;
                    tag = input.readTag();
                    if (tag != 80) {
                        continue;
                    }
                case 80:
                    self.reverse = input.readBool();
                    self.bitField0 |= 0x00000800;
                    tag = input.readTag();
                    if (tag != 88) {
                        continue;
                    }
                case 88:
                    self.retryCount = input.readInt32();
                    self.bitField0 |= 0x00000010;
                    tag = input.readTag();
                    if (tag != 96) {
                        continue;
                    }
                case 96:
                    self.pollInterval = input.readInt32();
                    self.bitField0 |= 0x00000020;
                    tag = input.readTag();
                    if (tag != 106) {
                        continue;
                    }
                case 106:
                    // Reads into the existing primary, merging with whatever it already holds.
                    input.readMessage(self.primary);
                    self.bitField0 |= 0x00001000;
                    tag = input.readTag();
                    if (tag != 114) {
                        continue;
                    }
                case 114:
                    input.readMessage(self.secondary);
                    self.bitField0 |= 0x00002000;
                    tag = input.readTag();
                    // The last case checks for 0 itself and returns, instead of looping back to
                    // case 0.
                    if (tag != 0) {
                        continue;
                    }
                    return self;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase src) {
        // Unchecked cast, as in mergeFrom(MessageBase).
        return copyFrom((ScanConfig) src);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Never actually throws CloneNotSupportedException; it returns a full copy through
        // copyFrom.
        return cloneInternal();
    }
}
