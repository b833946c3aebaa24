/*
 * Holds scope configuration as nine optional fields: seven int32 values and two enum numbers. Each
 * field is paired with one bit of the inherited bitField0 that records whether it has been set.
 * Callers build an instance with create() and the chained setters. The setters, mergeFrom,
 * copyFrom and the parser turn bits on, while clear and clearQuick turn them all off. Every reader
 * of the data (equals, both writeTo methods and computeSerializedSize) looks only at fields whose
 * bit is set, so values left behind cleared bits are never seen. Enum fields are stored as their
 * int numbers and are checked against ScopeType or TriggerMode only when parsed.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ScopeSettings extends MessageBase implements Cloneable {

    /**
     * Presence bits run from 0x01 through 0x40 for the seven int32 fields in field-number order,
     * then 0x80 for type and 0x100 for trigger_mode, so bit order does not follow the field
     * numbers.
     */
    private int depth = 0;

    private boolean hasDepth() {
        return (bitField0 & 0x00000001) != 0;
    }

    // optional int32 depth = 2
    public ScopeSettings setDepth(final int value) {
        // Setting the bit alongside the value means any value, including 0, counts as present and
        // will be written out.
        bitField0 |= 0x00000001;
        depth = value;
        return this;
    }

    private int delay = 0;

    private boolean hasDelay() {
        return (bitField0 & 0x00000002) != 0;
    }

    // optional int32 delay = 3
    public ScopeSettings setDelay(final int value) {
        bitField0 |= 0x00000002;
        delay = value;
        return this;
    }

    private int window = 0;

    private boolean hasWindow() {
        return (bitField0 & 0x00000004) != 0;
    }

    // optional int32 window = 4
    public ScopeSettings setWindow(final int value) {
        bitField0 |= 0x00000004;
        window = value;
        return this;
    }

    private int gain = 0;

    private boolean hasGain() {
        return (bitField0 & 0x00000008) != 0;
    }

    // optional int32 gain = 5
    public ScopeSettings setGain(final int value) {
        bitField0 |= 0x00000008;
        gain = value;
        return this;
    }

    private int samplingRateDivider = 0;

    private boolean hasSamplingRateDivider() {
        return (bitField0 & 0x00000010) != 0;
    }

    // optional int32 sampling_rate_divider = 6
    public ScopeSettings setSamplingRateDivider(final int value) {
        bitField0 |= 0x00000010;
        samplingRateDivider = value;
        return this;
    }

    private int filter = 0;

    private boolean hasFilter() {
        return (bitField0 & 0x00000020) != 0;
    }

    // optional int32 filter = 7
    public ScopeSettings setFilter(final int value) {
        bitField0 |= 0x00000020;
        filter = value;
        return this;
    }

    private int pulseVoltage = 0;

    private boolean hasPulseVoltage() {
        return (bitField0 & 0x00000040) != 0;
    }

    // optional int32 pulse_voltage = 8
    public ScopeSettings setPulseVoltage(final int value) {
        bitField0 |= 0x00000040;
        pulseVoltage = value;
        return this;
    }

    /**
     * Holds the ScopeType number rather than the constant; it is 0 when unset, which is also the
     * number of ScopeType.None.
     */
    private int type;

    private boolean hasType() {
        return (bitField0 & 0x00000080) != 0;
    }

    // optional .ScopeType type = 1
    public ScopeSettings setType(final ScopeType value) {
        bitField0 |= 0x00000080 /* hasType */;
        // A null value throws NullPointerException from getNumber().
        type = value.getNumber();
        return this;
    }

    private int triggerMode;

    private boolean hasTriggerMode() {
        return (bitField0 & 0x00000100) != 0;
    }

    // optional .TriggerMode trigger_mode = 9
    public ScopeSettings setTriggerMode(final TriggerMode value) {
        bitField0 |= 0x00000100 /* hasTriggerMode */;
        triggerMode = value.getNumber();
        return this;
    }

    // -------------------------------------------------------------------------
    // End of fields
    // -------------------------------------------------------------------------

    private ScopeSettings() {
    }

    /**
     * The constructor is private, so this is the only way outside the class to get a new instance,
     * and the instance starts with no fields set.
     */
    public static ScopeSettings create() {
        return new ScopeSettings();
    }

    public ScopeSettings copyFrom(final ScopeSettings other) {
        // memoizedSize is copied along with the data, since the copy has the same content and
        // therefore the same serialized size.
        memoizedSize = other.memoizedSize;
        // When neither side has any field set there is nothing to copy; otherwise the whole bit
        // set and every value are taken from other, so fields set only on this side become unset.
        if ((bitField0 | other.bitField0) != 0 /* hasMessageData */) {
            bitField0 = other.bitField0;
            this.depth = other.depth;
            this.delay = other.delay;
            this.window = other.window;
            this.gain = other.gain;
            this.samplingRateDivider = other.samplingRateDivider;
            this.filter = other.filter;
            this.pulseVoltage = other.pulseVoltage;
            this.type = other.type;
            this.triggerMode = other.triggerMode;
        }
        return this;
    }

    public ScopeSettings mergeFrom(final ScopeSettings other) {
        // An empty other changes nothing, so memoizedSize is left alone in that case.
        if (other.isEmpty()) {
            return this;
        }
        // 0xFFFFFFFF is -1 as an int, which no real serialized size can equal; it is set because
        // the content is about to change.
        memoizedSize = 0xFFFFFFFF;
        // Only fields set on other overwrite this one; fields other lacks keep their current
        // value. For example, merging {gain=3} into {depth=5, gain=1} gives {depth=5, gain=3}.
        if (other.hasDepth()) {
            setDepth(other.depth);
        }
        if (other.hasDelay()) {
            setDelay(other.delay);
        }
        if (other.hasWindow()) {
            setWindow(other.window);
        }
        if (other.hasGain()) {
            setGain(other.gain);
        }
        if (other.hasSamplingRateDivider()) {
            setSamplingRateDivider(other.samplingRateDivider);
        }
        if (other.hasFilter()) {
            setFilter(other.filter);
        }
        if (other.hasPulseVoltage()) {
            setPulseVoltage(other.pulseVoltage);
        }
        if (other.hasType()) {
            // The stored enum number is copied directly, so no ScopeType constant is needed as
            // setType would require.
            final int v = other.type;
            this.bitField0 |= 0x00000080;
            this.type = v;
        }
        if (other.hasTriggerMode()) {
            final int v = other.triggerMode;
            this.bitField0 |= 0x00000100;
            this.triggerMode = v;
        }
        return this;
    }

    @Override
    public ScopeSettings clear() {
        // An empty message returns early and keeps its memoizedSize.
        if (isEmpty()) {
            return this;
        }
        memoizedSize = 0xFFFFFFFF;
        bitField0 = 0;
        // Values go back to their initial 0 so that stale data does not linger behind the cleared
        // bits, unlike clearQuick.
        depth = 0;
        delay = 0;
        window = 0;
        gain = 0;
        samplingRateDivider = 0;
        filter = 0;
        pulseVoltage = 0;
        type = 0;
        triggerMode = 0;
        return this;
    }

    @Override
    public ScopeSettings clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = 0xFFFFFFFF;
        // Only the presence bits are dropped; the old values stay in the fields but are
        // unreachable because every reader checks the bits first.
        bitField0 = 0;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { // fast path
            return true;
        }
        if (!(o instanceof ScopeSettings)) {
            return false;
        }
        final ScopeSettings other = (ScopeSettings) o;
        // Equal presence bits are required first, so a field set to 0 never equals the same field
        // unset; after that only fields set on both sides are compared, ignoring leftover values
        // behind clear bits.
        return bitField0 == other.bitField0
                && (!hasDepth() || depth == other.depth)
                && (!hasDelay() || delay == other.delay)
                && (!hasWindow() || window == other.window)
                && (!hasGain() || gain == other.gain)
                && (!hasSamplingRateDivider() || samplingRateDivider == other.samplingRateDivider)
                && (!hasFilter() || filter == other.filter)
                && (!hasPulseVoltage() || pulseVoltage == other.pulseVoltage)
                && (!hasType() || type == other.type)
                && (!hasTriggerMode() || triggerMode == other.triggerMode)
        ;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        // Each tag is one raw byte: the field number shifted left by 3, with wire type 0 (varint)
        // in the low bits. Depth is field 2, so 2 << 3 | 0 = 16. All field numbers here are at
        // most 9, so every tag stays below 128 and fits in one byte.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 16);
            output.writeInt32NoTag(depth);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 24);
            output.writeInt32NoTag(delay);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 32);
            output.writeInt32NoTag(window);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRawByte((byte) 40);
            output.writeInt32NoTag(gain);
        }
        if ((bitField0 & 0x00000010) != 0) {
            output.writeRawByte((byte) 48);
            output.writeInt32NoTag(samplingRateDivider);
        }
        if ((bitField0 & 0x00000020) != 0) {
            output.writeRawByte((byte) 56);
            output.writeInt32NoTag(filter);
        }
        if ((bitField0 & 0x00000040) != 0) {
            output.writeRawByte((byte) 64);
            output.writeInt32NoTag(pulseVoltage);
        }
        // type is field 1, giving tag 8, yet it is written after the int32 fields because output
        // follows the bit order.
        if ((bitField0 & 0x00000080) != 0) {
            output.writeRawByte((byte) 8);
            output.writeEnumNoTag(type);
        }
        if ((bitField0 & 0x00000100) != 0) {
            output.writeRawByte((byte) 72);
            output.writeEnumNoTag(triggerMode);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        // Each present field costs one tag byte plus its varint length, matching exactly what
        // writeTo emits, so the two methods must change together.
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(depth);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(delay);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(window);
        }
        if ((bitField0 & 0x00000008) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(gain);
        }
        if ((bitField0 & 0x00000010) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(samplingRateDivider);
        }
        if ((bitField0 & 0x00000020) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(filter);
        }
        if ((bitField0 & 0x00000040) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(pulseVoltage);
        }
        if ((bitField0 & 0x00000080) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(type);
        }
        if ((bitField0 & 0x00000100) != 0) {
            size += 1 + CodedOutput.computeEnumSizeNoTag(triggerMode);
        }
        return size;
    }

    @Override
    public void writeTo(final FieldWriter output) throws IOException {
        // Writes one object whose entries are named by ScopeSettingsKeys; fields without a set bit
        // are left out rather than written as defaults.
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeInt32(ScopeSettingsKeys.depthKey, depth);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeInt32(ScopeSettingsKeys.delayKey, delay);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeInt32(ScopeSettingsKeys.windowKey, window);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeInt32(ScopeSettingsKeys.gainKey, gain);
        }
        if ((bitField0 & 0x00000010) != 0) {
            output.writeInt32(ScopeSettingsKeys.samplingRateDividerKey, samplingRateDivider);
        }
        if ((bitField0 & 0x00000020) != 0) {
            output.writeInt32(ScopeSettingsKeys.filterKey, filter);
        }
        if ((bitField0 & 0x00000040) != 0) {
            output.writeInt32(ScopeSettingsKeys.pulseVoltageKey, pulseVoltage);
        }
        if ((bitField0 & 0x00000080) != 0) {
            // The raw number is passed along with the ScopeType converter, which maps numbers back
            // to constants.
            output.writeEnum(ScopeSettingsKeys.typeKey, type, ScopeType.getConverter());
        }
        if ((bitField0 & 0x00000100) != 0) {
            output.writeEnum(ScopeSettingsKeys.triggerModeKey, triggerMode, TriggerMode.getConverter());
        }
        output.endObject();
    }

    private ScopeSettings copy() {
        // Builds a fresh instance and copies all state into it, including memoizedSize.
        return new ScopeSettings().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        // Returns an independent copy made by copy().
        return copy();
    }

    @Override
    public MessageBase mergeFrom(final MessageBase other) {
        // Throws ClassCastException if other is not a ScopeSettings.
        return mergeFrom((ScopeSettings) other);
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // The loop reads tags until one is 0, and then the method returns; a field that
            // appears more than once keeps its last value.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { // optional .ScopeType type = 1
                    // An enum number with no matching ScopeType, such as 3 or -1, makes forNumber
                    // return null; the value is then dropped and the field keeps the bit and value
                    // it had before.
                    final int rawValue = input.readEnum();
                    final ScopeType value = ScopeType.forNumber(rawValue);
                    if (value != null) {
                        bitField0 |= 0x00000080;
                        type = rawValue;
                    }
                    break;
                }
                case 16: { // optional int32 depth = 2
                    // Parsing merges into the current content: values read here overwrite, but
                    // fields absent from the input keep whatever this instance already held, so
                    // clear it first for a fresh decode.
                    depth = input.readInt32();
                    bitField0 |= 0x00000001;
                    break;
                }
                case 24: { // optional int32 delay = 3
                    delay = input.readInt32();
                    bitField0 |= 0x00000002;
                    break;
                }
                case 32: { // optional int32 window = 4
                    window = input.readInt32();
                    bitField0 |= 0x00000004;
                    break;
                }
                case 40: { // optional int32 gain = 5
                    gain = input.readInt32();
                    bitField0 |= 0x00000008;
                    break;
                }
                case 48: { // optional int32 sampling_rate_divider = 6
                    samplingRateDivider = input.readInt32();
                    bitField0 |= 0x00000010;
                    break;
                }
                case 56: { // optional int32 filter = 7
                    filter = input.readInt32();
                    bitField0 |= 0x00000020;
                    break;
                }
                case 64: { // optional int32 pulse_voltage = 8
                    pulseVoltage = input.readInt32();
                    bitField0 |= 0x00000040;
                    break;
                }
                case 72: {  // optional .TriggerMode trigger_mode = 9
                    final int rawValue = input.readEnum();
                    final TriggerMode value = TriggerMode.forNumber(rawValue);
                    if (value != null) {
                        bitField0 |= 0x00000100;
                        triggerMode = rawValue;
                    }
                    break;
                }
                default: {
                    // Unknown tags are skipped, not stored, so they are lost on a later writeTo;
                    // parsing stops early when skipField returns false.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public MessageBase copyFrom(final MessageBase other) {
        // Has the same cast rule as the MessageBase mergeFrom overload.
        return copyFrom((ScopeSettings) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns copy() instead of calling Object.clone, so no CloneNotSupportedException is ever
        // thrown here.
        return copy();
    }

}
