/*
 * Holds a device status record made of three integer counters and four nested messages. Each is
 * tracked by one bit of the inherited bitField0, 0x1 through 0x40 in field order. Every operation
 * is driven by those bits: equals, writeTo, getSerializedSize and writeAsJson look only at set
 * fields, parseFrom and mergeFrom set bits as data arrives, and both clear methods reset them. The
 * nested messages are final fields, allocated once and then cleared, merged or copied in place
 * rather than replaced. writeTo and getSerializedSize must stay in step, because both rely on the
 * same tag widths.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceStatus2 extends MessageBase implements Cloneable {
    /** Prefer to use newInstance() */
    private DeviceStatus2() {
    }

    /**
     * Creates a new instance of the message
     *
     * @return new empty instance
     */
    public static DeviceStatus2 newInstance() {
        return new DeviceStatus2();
    }

    // --- Interface ---

    private int rebootCount;

    /**
     * Each has-method tests one bit. After clearMessage a counter can still hold its old value
     * behind a clear bit, so readers must check the bit, not the value.
     */
    private boolean hasRebootCount() {
        return (bitField0 & 0x1) != 0;
    }

    private int commandedSeconds;

    private boolean hasCommandedSeconds() {
        return (bitField0 & 0x2) != 0;
    }

    private int totalSeconds;

    private boolean hasTotalSeconds() {
        return (bitField0 & 0x4) != 0;
    }

    /**
     * Created with newBuilder() rather than newInstance(), and reset with clearBits() and
     * clearFields() below instead of clearMessage() and clear().
     */
    private final PositionOffset startupPosition = PositionOffset.newBuilder();

    private boolean hasStartupPosition() {
        return (bitField0 & 0x8) != 0;
    }

    private final Histogram electricalPower = Histogram.create();

    private boolean hasElectricalPower() {
        return (bitField0 & 0x10) != 0;
    }

    private final Histogram2D mechanicalPower = Histogram2D.create();

    private boolean hasMechanicalPower() {
        return (bitField0 & 0x20) != 0;
    }

    private final Histogram windingTemperature = Histogram.create();

    private boolean hasWindingTemperature() {
        return (bitField0 & 0x40) != 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceStatus2)) return false;
        DeviceStatus2 other = (DeviceStatus2) o;

        // Comparing the whole bitField0 first makes a field set on one side only unequal. The later
        // checks look only at set fields, so stale values behind clear bits are ignored.
        if (bitField0 != other.bitField0) return false;
        if (hasRebootCount() && rebootCount != other.rebootCount) return false;
        if (hasCommandedSeconds() && commandedSeconds != other.commandedSeconds) return false;
        if (hasTotalSeconds() && totalSeconds != other.totalSeconds) return false;
        if (hasStartupPosition() && !startupPosition.equals(other.startupPosition)) return false;
        if (hasElectricalPower() && !electricalPower.equals(other.electricalPower)) return false;
        if (hasMechanicalPower() && !mechanicalPower.equals(other.mechanicalPower)) return false;
        if (hasWindingTemperature() && !windingTemperature.equals(other.windingTemperature)) return false;

        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // Fields are written in bit order, which differs from field-number order (1, 3, 4, 2, then
        // 50 to 52). The one-byte tags are written with writeRawByte.
        if ((bitField0 & 0x1) != 0) {
            output.writeRawByte(TAG_REBOOT_COUNT);
            output.writeInt32NoTag(rebootCount);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeRawByte(TAG_COMMANDED_SECONDS);
            output.writeInt32NoTag(commandedSeconds);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeRawByte(TAG_TOTAL_SECONDS);
            output.writeInt32NoTag(totalSeconds);
        }
        if ((bitField0 & 0x8) != 0) {
            output.writeRawByte(TAG_STARTUP_POSITION);
            output.writeMessageNoTag(startupPosition);
        }
        if ((bitField0 & 0x10) != 0) {
            // These tags need two varint bytes each, so a precomputed little-endian pair is
            // written as a single short.
            output.writeRawLittleEndian16(TAG_ELECTRICAL_POWER);
            output.writeMessageNoTag(electricalPower);
        }
        if ((bitField0 & 0x20) != 0) {
            output.writeRawLittleEndian16(TAG_MECHANICAL_POWER);
            output.writeMessageNoTag(mechanicalPower);
        }
        if ((bitField0 & 0x40) != 0) {
            output.writeRawLittleEndian16(TAG_WINDING_TEMPERATURE);
            output.writeMessageNoTag(windingTemperature);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x1) != 0) {
            // Each counter costs one tag byte plus its varint; for example, a rebootCount of 300
            // takes 1 + 2 = 3 bytes.
            size += (1 + CodedOutput.computeInt32SizeNoTag(rebootCount));
        }
        if ((bitField0 & 0x2) != 0) {
            size += (1 + CodedOutput.computeInt32SizeNoTag(commandedSeconds));
        }
        if ((bitField0 & 0x4) != 0) {
            size += (1 + CodedOutput.computeInt32SizeNoTag(totalSeconds));
        }
        if ((bitField0 & 0x8) != 0) {
            size += (1 + CodedOutput.computeMessageSizeNoTag(startupPosition));
        }
        if ((bitField0 & 0x10) != 0) {
            // The 1 above and the 2 here are the tag widths that writeTo emits with writeRawByte
            // and writeRawShort; a tag change must update both places.
            size += (2 + CodedOutput.computeMessageSizeNoTag(electricalPower));
        }
        if ((bitField0 & 0x20) != 0) {
            size += (2 + CodedOutput.computeMessageSizeNoTag(mechanicalPower));
        }
        if ((bitField0 & 0x40) != 0) {
            size += (2 + CodedOutput.computeMessageSizeNoTag(windingTemperature));
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x1) != 0) {
            // JSON keys come from DeviceStatusKeys. Unset fields are left out entirely rather than
            // written as zero.
            writer.writeInt32(DeviceStatusKeys.rebootCountKey, rebootCount);
        }
        if ((bitField0 & 0x2) != 0) {
            writer.writeInt32(DeviceStatusKeys.commandedSecondsKey, commandedSeconds);
        }
        if ((bitField0 & 0x4) != 0) {
            writer.writeInt32(DeviceStatusKeys.totalSecondsKey, totalSeconds);
        }
        if ((bitField0 & 0x8) != 0) {
            writer.writeMessage(DeviceStatusKeys.startupPositionKey, startupPosition);
        }
        if ((bitField0 & 0x10) != 0) {
            writer.writeMessage(DeviceStatusKeys.electricalPowerKey, electricalPower);
        }
        if ((bitField0 & 0x20) != 0) {
            writer.writeMessage(DeviceStatusKeys.mechanicalPowerKey, mechanicalPower);
        }
        if ((bitField0 & 0x40) != 0) {
            writer.writeMessage(DeviceStatusKeys.windingTemperatureKey, windingTemperature);
        }
        writer.endObject();
    }

    /**
     * Creates a deep copy of the message. Consider using copyMessage() if a
     * less typesafe copy is acceptable.
     *
     * @return deep copy
     */
    private DeviceStatus2 copy() {
        // Copying into a fresh instance means copyFrom starts from an empty bitField0.
        return new DeviceStatus2().copyFrom(this);
    }

    /**
     * Returns true if no fields are set. Fields that are set to their default
     * values are not considered set.
     *
     * @return true if no fields are set
     */
    @Override
    public final boolean isEmpty() {
        boolean empty = true;
        empty &= bitField0 == 0;
        return empty;
    }

    /**
     * Copies the message without typecasting. This invokes the copy method of
     * the current run-time type without the caller knowing about the type itself.
     *
     * @return returns a typeless copy from copyFrom()
     * @see #copy()
     * @see #clone()
     * @see #copyFrom(DeviceStatus2)
     */
    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    /**
     * Scalars set in other overwrite the ones here, nested messages set in other are merged
     * recursively, and fields unset in other stay as they are. For example, if this has
     * rebootCount 5 and other has only totalSeconds 9, the result has both.
     */
    public final DeviceStatus2 mergeFrom(DeviceStatus2 other) {
        // Skip on empty
        if (other.isEmpty()) return this;
        // Invalidate cached size
        memoizedSize = -1;

        // Merge all set fields
        if (other.hasRebootCount()) {
            bitField0 |= 0x1;
            rebootCount = other.rebootCount;
        }
        if (other.hasCommandedSeconds()) {
            bitField0 |= 0x2;
            commandedSeconds = other.commandedSeconds;
        }
        if (other.hasTotalSeconds()) {
            bitField0 |= 0x4;
            totalSeconds = other.totalSeconds;
        }
        if (other.hasStartupPosition()) {
            bitField0 |= 0x8;
            startupPosition.mergeFrom(other.startupPosition);
        }
        if (other.hasElectricalPower()) {
            bitField0 |= 0x10;
            electricalPower.mergeFrom(other.electricalPower);
        }
        if (other.hasMechanicalPower()) {
            bitField0 |= 0x20;
            mechanicalPower.mergeFrom(other.mechanicalPower);
        }
        if (other.hasWindingTemperature()) {
            bitField0 |= 0x40;
            windingTemperature.mergeFrom(other.windingTemperature);
        }

        return this;
    }

    /**
     * Calls mergeFrom with typecast
     *
     * @param other other message of same type
     * @return reference to self
     */
    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        // Throws ClassCastException when other is not a DeviceStatus2.
        return mergeFrom((DeviceStatus2) other);
    }

    // Tags
    private static final byte TAG_REBOOT_COUNT = (byte) 8;
    /**
     * Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 24 is
     * field 3 as a varint, 32 is field 4 as a varint, and 18 is field 2 as a length-delimited
     * message.
     */
    private static final byte TAG_COMMANDED_SECONDS = (byte) 24;
    private static final byte TAG_TOTAL_SECONDS = (byte) 32;
    private static final byte TAG_STARTUP_POSITION = (byte) 18;
    // Two-byte tags as raw little-endian varint bytes (914 encodes tag 402, 922 tag 410, 930 tag 418)
    private static final short TAG_ELECTRICAL_POWER = 914;
    private static final short TAG_MECHANICAL_POWER = 922;
    private static final short TAG_WINDING_TEMPERATURE = 930;

    @Override
    public final MessageBase mergeFrom(CodedInput reader) throws IOException {
        // Cases match the decoded tag, so the two-byte fields appear as 402, 410 and 418 (fields
        // 50, 51 and 52, length-delimited) rather than as the raw shorts used for writing. Parsing
        // does not clear the message first, so fields absent from the input keep their earlier
        // values and bits. A repeated scalar overwrites the previous value, and a repeated nested
        // message is read into the same existing object.
        for (int tag = reader.readTag(); ; tag = reader.readTag()) {
            switch (tag) {
                case TAG_COMMANDED_SECONDS: {
                    commandedSeconds = reader.readInt32();
                    bitField0 |= 0x2;
                    break;
                }
                case TAG_TOTAL_SECONDS: {
                    totalSeconds = reader.readInt32();
                    bitField0 |= 0x4;
                    break;
                }
                case TAG_STARTUP_POSITION: {
                    reader.readMessage(startupPosition);
                    bitField0 |= 0x8;
                    break;
                }
                case 402: {
                    reader.readMessage(electricalPower);
                    bitField0 |= 0x10;
                    break;
                }
                case 410: {
                    reader.readMessage(mechanicalPower);
                    bitField0 |= 0x20;
                    break;
                }
                case 418: {
                    reader.readMessage(windingTemperature);
                    bitField0 |= 0x40;
                    break;
                }
                case TAG_REBOOT_COUNT: {
                    rebootCount = reader.readInt32();
                    bitField0 |= 0x1;
                    break;
                }
                case 0: {
                    return this;
                }
                default: {
                    // Unknown tags are skipped, so input carrying extra fields still parses. A
                    // false result from skipField ends parsing.
                    if (!reader.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Restores the message to an empty default instance state while keeping
     * allocated data structures for future use.
     *
     * @return reference to self
     * @see #clear()
     */
    @Override
    public final DeviceStatus2 clearQuick() {
        // Skip if already cleared
        if (isEmpty()) return this;

        // Clear data structures
        memoizedSize = -1;
        // Only the bits are reset. The three counters keep their old values, which no method here
        // reads while their bits are clear.
        bitField0 = 0;
        // Message fields (not primitives)
        startupPosition.clearBits();
        electricalPower.clearQuick();
        mechanicalPower.clearQuick();
        windingTemperature.clearQuick();

        return this;
    }

    @Override
    public final DeviceStatus2 clear() {
        // Skip if already cleared
        if (isEmpty()) return this;

        // Clear data structures
        memoizedSize = -1;
        // Unlike clearMessage, this also zeroes the counters. It calls clear() on the nested
        // messages (clearFields() on startupPosition) instead of clearMessage() and clearBits().
        bitField0 = 0;
        rebootCount = 0;
        commandedSeconds = 0;
        totalSeconds = 0;
        // Message fields (not primitives)
        startupPosition.clearFields();
        electricalPower.clear();
        mechanicalPower.clear();
        windingTemperature.clear();

        return this;
    }

    /**
     * Calls copyFrom with typecast
     *
     * @param other other message of same type
     * @return reference to self
     * @see #copyFrom(DeviceStatus2)
     */
    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((DeviceStatus2) other);
    }

    /**
     * Returns a deep copy of the message
     *
     * @return a new deep copy
     * @see #copy()
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Copies all fields and overwrites existing attributes. This is different to
     * a standard mergeFrom().
     *
     * @param other source message
     * @return reference to self
     */
    public final DeviceStatus2 copyFrom(DeviceStatus2 other) {
        // Copy attributes
        memoizedSize = other.memoizedSize;

        // Nothing to copy if both are empty
        if ((bitField0 | other.bitField0) == 0) {
            // When neither side has set fields, the nested messages are left untouched; the cached
            // size has still been copied above.
            return this;
        }
        // All values are copied even when their bits are clear, so the target also takes the
        // source's stale values. The nested messages are copied in place because their fields are
        // final.
        bitField0 = other.bitField0;
        rebootCount = other.rebootCount;
        commandedSeconds = other.commandedSeconds;
        totalSeconds = other.totalSeconds;

        // Message fields (not primitives)
        startupPosition.copyFrom(other.startupPosition);
        electricalPower.copyFrom(other.electricalPower);
        mechanicalPower.copyFrom(other.mechanicalPower);
        windingTemperature.copyFrom(other.windingTemperature);

        return this;
    }

}
