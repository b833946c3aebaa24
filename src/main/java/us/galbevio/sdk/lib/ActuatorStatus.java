/*
 * Holds an actuator status record of three integer counters and four nested messages, each field
 * guarded by one bit of bitField0 that says whether it is set. Data enters through mergeFrom, from a
 * parsed stream or another instance, and through copyFrom. It leaves through the binary writeTo,
 * which must agree byte for byte with getSerializedSize, and through the keyed
 * writeTo(FieldWriter). Nested messages are final fields updated in place, never replaced, so
 * copy, merge, clear and reset all delegate to them.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ActuatorStatus extends MessageBase implements Cloneable {

    private ActuatorStatus() {
    }

    public static ActuatorStatus create() {
        return new ActuatorStatus();
    }


    /**
     * Bits of bitField0 are 0x01 rebootCount, 0x02 commandedSeconds, 0x04 totalSeconds, 0x08
     * startupPosition, 0x10 electricalPower, 0x20 mechanicalPower and 0x40 windingTemperature; a
     * stored value counts only while its bit is set.
     */
    private int rebootCount;

    private boolean hasRebootCount() {
        return (bitField0 & 0x00000001) != 0;
    }


    private int commandedSeconds;

    private boolean hasCommandedSeconds() {
        return (bitField0 & 0x00000002) != 0;
    }


    private int totalSeconds;

    private boolean hasTotalSeconds() {
        return (bitField0 & 0x00000004) != 0;
    }


    /**
     * Created once with the instance and reused; presence comes from bit 0x08, not from whether
     * the nested message has content.
     */
    private final HighResPosition startupPosition = HighResPosition.create();

    private boolean hasStartupPosition() {
        return (bitField0 & 0x00000008) != 0;
    }


    private final Histogram electricalPower = Histogram.create();

    private boolean hasElectricalPower() {
        return (bitField0 & 0x00000010) != 0;
    }


    private final Histogram2D mechanicalPower = Histogram2D.create();

    private boolean hasMechanicalPower() {
        return (bitField0 & 0x00000020) != 0;
    }


    private final Histogram windingTemperature = Histogram.create();

    private boolean hasWindingTemperature() {
        return (bitField0 & 0x00000040) != 0;
    }


    /**
     * Copies memoizedSize, then copies every field and nested message only when either side has a
     * bit set; when both are empty there is nothing to overwrite. bitField0 is replaced rather than
     * combined, so the result mirrors other.
     */
    public final ActuatorStatus copyFrom(ActuatorStatus other) {
        this.memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            rebootCount = other.rebootCount;
            commandedSeconds = other.commandedSeconds;
            totalSeconds = other.totalSeconds;
            startupPosition.copyFrom(other.startupPosition);
            electricalPower.copyFrom(other.electricalPower);
            mechanicalPower.copyFrom(other.mechanicalPower);
            windingTemperature.copyFrom(other.windingTemperature);
        }
        return this;
    }

    /**
     * Overwrites each scalar that is set in other and merges each nested message that is set,
     * adding its bit here; fields unset in other keep their current values. An empty other returns
     * at once without touching memoizedSize.
     */
    public final ActuatorStatus mergeFrom(ActuatorStatus other) {
        if (other.isEmpty())
            return this;
        this.memoizedSize = -1;
        if (other.hasRebootCount()) {
            int value = other.rebootCount;
            this.bitField0 |= 0x00000001;
            rebootCount = value;
        }
        if (other.hasCommandedSeconds()) {
            int value = other.commandedSeconds;
            this.bitField0 |= 0x00000002;
            commandedSeconds = value;
        }
        if (other.hasTotalSeconds()) {
            int value = other.totalSeconds;
            this.bitField0 |= 0x00000004;
            totalSeconds = value;
        }
        if (other.hasStartupPosition()) {
            this.bitField0 |= 0x00000008;
            // Merges into the existing nested message instead of replacing it, so that message's
            // own merge rules apply; for a Histogram this appends lists.
            startupPosition.mergeFrom(other.startupPosition);
        }
        if (other.hasElectricalPower()) {
            this.bitField0 |= 0x00000010;
            electricalPower.mergeFrom(other.electricalPower);
        }
        if (other.hasMechanicalPower()) {
            this.bitField0 |= 0x00000020;
            mechanicalPower.mergeFrom(other.mechanicalPower);
        }
        if (other.hasWindingTemperature()) {
            this.bitField0 |= 0x00000040;
            windingTemperature.mergeFrom(other.windingTemperature);
        }

        return this;
    }

    @Override
    public final ActuatorStatus clear() {
        ActuatorStatus result = this;

        if (result.isEmpty()) {
            return result;
        }

        // Clears all content: bits drop to zero, scalars return to 0 and each nested message is
        // cleared as well.
        result.memoizedSize = -1;
        result.bitField0 = 0;
        rebootCount = 0;
        commandedSeconds = 0;
        totalSeconds = 0;
        startupPosition.clear();
        electricalPower.clear();
        mechanicalPower.clear();
        windingTemperature.clear();
        return result;
    }

    @Override
    public final ActuatorStatus clearQuick() {
        ActuatorStatus result = this;

        if (result.isEmpty())
            return result;

        // Unlike clear, this leaves the scalar values in place; they stay hidden because equals,
        // both writers and the size check each bit first.
        result.memoizedSize = -1;
        result.bitField0 = 0;
        result.startupPosition.clearBits();
        result.electricalPower.clearQuick();
        result.mechanicalPower.clearQuick();
        result.windingTemperature.clearQuick();
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActuatorStatus)) {
            return false;
        }
        ActuatorStatus other = (ActuatorStatus) o;
        // bitField0 must match exactly, and then only fields whose bit is set are compared, so stale
        // values left by reset never affect equality.
        return bitField0 == other.bitField0
                && (!hasRebootCount() || rebootCount == other.rebootCount)
                && (!hasCommandedSeconds() || commandedSeconds == other.commandedSeconds)
                && (!hasTotalSeconds() || totalSeconds == other.totalSeconds)
                && (!hasStartupPosition() || startupPosition.equals(other.startupPosition))
                && (!hasElectricalPower() || electricalPower.equals(other.electricalPower))
                && (!hasMechanicalPower() || mechanicalPower.equals(other.mechanicalPower))
                && (!hasWindingTemperature() || windingTemperature.equals(other.windingTemperature))
                ;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {

        // Each tag is the field number shifted left by three plus the wire type: 0x08 is field 1
        // varint, 0x18 is field 3 varint, 0x20 is field 4 varint and 0x12 is field 2
        // length-delimited.
        if (hasRebootCount()) {
            output.writeRawByte((byte) 0x08);
            output.writeRawVarint32(rebootCount);
        }
        if (hasCommandedSeconds()) {
            output.writeRawByte((byte) 0x18);
            output.writeRawVarint32(commandedSeconds);
        }
        if (hasTotalSeconds()) {
            output.writeRawByte((byte) 0x20);
            output.writeRawVarint32(totalSeconds);
        }
        if (hasStartupPosition()) {
            output.writeRawByte((byte) 0x12);
            output.writeMessageNoTag(startupPosition);
        }
        // two-byte tags are written as raw little-endian shorts
        if (hasElectricalPower()) {
            // 0x0392 goes out as the bytes 0x92 then 0x03, which read back as the varint 402,
            // meaning field 50 length-delimited; this is the tag mergeFrom matches.
            output.writeRawLittleEndian16((short) 0x0392);
            output.writeMessageNoTag(electricalPower);
        }
        if (hasMechanicalPower()) {
            output.writeRawLittleEndian16((short) 0x039a);
            output.writeMessageNoTag(mechanicalPower);
        }
        if (hasWindingTemperature()) {
            output.writeRawLittleEndian16((short) 0x03a2);
            output.writeMessageNoTag(windingTemperature);
        }
    }

    /**
     * Mirrors writeTo field by field, counting one tag byte for fields 1 to 4 and two for fields
     * 50 to 52, plus the encoded value. For example, a rebootCount of 300 needs a two-byte varint,
     * so it adds 3 bytes.
     */
    @Override
    protected final int getSerializedSize() {
        int size = 0;
        if (hasRebootCount()) {
            size += 0x01 + CodedOutput.computeRawVarint32Size(rebootCount);
        }
        if (hasCommandedSeconds()) {
            size += 0x01 + CodedOutput.computeRawVarint32Size(commandedSeconds);
        }
        if (hasTotalSeconds()) {
            size += 0x01 + CodedOutput.computeRawVarint32Size(totalSeconds);
        }
        if (hasStartupPosition()) {
            size += 0x01 + CodedOutput.computeMessageSizeNoTag(startupPosition);
        }
        if (hasElectricalPower()) {
            size += 0x02 + CodedOutput.computeMessageSizeNoTag(electricalPower);
        }
        if (hasMechanicalPower()) {
            size += 0x02 + CodedOutput.computeMessageSizeNoTag(mechanicalPower);
        }
        if (hasWindingTemperature()) {
            size += 0x02 + CodedOutput.computeMessageSizeNoTag(windingTemperature);
        }

        return size;
    }

    /**
     * Writes the set fields under keys from ActuatorStatusFields, in the same order as the binary
     * form, between beginObject and endObject.
     */
    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();

        if (hasRebootCount()) {
            writer.writeInt32(ActuatorStatusFields.rebootCountKey, rebootCount);
        }
        if (hasCommandedSeconds()) {
            writer.writeInt32(ActuatorStatusFields.commandedSecondsKey, commandedSeconds);
        }
        if (hasTotalSeconds()) {
            writer.writeInt32(ActuatorStatusFields.totalSecondsKey, totalSeconds);
        }
        if (hasStartupPosition()) {
            writer.writeMessage(ActuatorStatusFields.startupPositionKey, startupPosition);
        }
        if (hasElectricalPower()) {
            writer.writeMessage(ActuatorStatusFields.electricalPowerKey, electricalPower);
        }
        if (hasMechanicalPower()) {
            writer.writeMessage(ActuatorStatusFields.mechanicalPowerKey, mechanicalPower);
        }
        if (hasWindingTemperature()) {
            writer.writeMessage(ActuatorStatusFields.windingTemperatureKey, windingTemperature);
        }

        writer.endObject();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Query and common methods
    ///////////////////////////////////////////////////////////////////////////

    private ActuatorStatus copy() {
        // Builds a fresh instance and copies this one into it; both newInstance and clone use it.
        return new ActuatorStatus().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((ActuatorStatus) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        CodedInput reader = input;
        ActuatorStatus result = this;

        // Each case falls through to the next field when its tag follows in wire order
        int tag = reader.readTag();
        while (true) {
            switch (tag) {
                // A zero tag means there are no more fields, which ends the parse.
                case 0:
                    return result;
                default: {
                    // Unknown tags are skipped; a false result from skipField stops parsing and
                    // returns what has been read so far.
                    if (!reader.skipField(tag)) {
                        return result;
                    }
                    tag = reader.readTag();
                    continue;
                }
                case 8: {
                    result.rebootCount = reader.readRawVarint32();
                    result.bitField0 |= 0x00000001;
                    tag = reader.readTag();
                    // When the next tag is not the expected 18, the loop restarts at the switch,
                    // so fields in any order, or repeated, are still read; a repeated scalar keeps
                    // its last value.
                    if (tag != 18) {
                        continue;
                    }
                }

                case 18: {
                    reader.readMessage(result.startupPosition);
                    result.bitField0 |= 0x00000008;
                    tag = reader.readTag();
                    if (tag != 24) {
                        continue;
                    }
                }

                case 24: {
                    result.commandedSeconds = reader.readRawVarint32();
                    result.bitField0 |= 0x00000002;
                    tag = reader.readTag();
                    if (tag != 32) {
                        continue;
                    }
                }

                case 32: {
                    result.totalSeconds = reader.readRawVarint32();
                    result.bitField0 |= 0x00000004;
                    tag = reader.readTag();
                    if (tag != 402) {
                        continue;
                    }
                }

                case 402: {
                    reader.readMessage(result.electricalPower);
                    result.bitField0 |= 0x00000010;
                    tag = reader.readTag();
                    if (tag != 410) {
                        continue;
                    }
                }

                case 410: {
                    reader.readMessage(result.mechanicalPower);
                    result.bitField0 |= 0x00000020;
                    tag = reader.readTag();
                    if (tag != 418) {
                        continue;
                    }
                }

                case 418: {
                    reader.readMessage(result.windingTemperature);
                    result.bitField0 |= 0x00000040;
                    tag = reader.readTag();
                    // After the last known field, a zero tag drops through to the return, and any
                    // other tag loops back to the switch.
                    if (tag != 0) {
                        continue;
                    }
                }
                return result;

            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((ActuatorStatus) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }


}
