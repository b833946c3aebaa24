/*
 * Holds six optional fields and converts them to and from protobuf wire bytes and JSON: two
 * millisecond delays, a TransformType number, an orientation-update flag, and nested Orientation
 * and Position messages. Bits 0 to 5 of bitField0 mark presence in this order: measurementDelayMs,
 * networkDelayMs, type, updateOrientation, orientation, position. Setters and the nested getters
 * set a bit, and clear and clearQuick reset all six. writeTo, getSerializedSize, writeAsJson and
 * equals read a value only when its bit is set. The type is kept as the int from
 * TransformType.getNumber.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class MotionSettings extends MessageBase implements Cloneable {

    private int measurementDelayMs = 0;
    private int networkDelayMs = 0;
    /**
     * Holds a TransformType number; decoding only ever stores numbers 0 to 2 here.
     */
    private int type = 0;   // TransformType = 1;
    private boolean updateOrientation;   // bool = 2;
    /**
     * The nested messages are final and reused; bits 4 and 5 track their presence, not null.
     */
    private final Orientation orientation = Orientation.newInstance();   // Orientation = 3;
    private final Position position = Position.newInstance();   // Position = 4;

    private MotionSettings() {
    }

    public static MotionSettings newInstance() {
        return new MotionSettings();
    }

    private boolean hasMeasurementDelayMs() {
        return (bitField0 & (1 << 0)) != 0;
    }

    public final MotionSettings setMeasurementDelayMs(final int value) {
        bitField0 |= 1 << 0;
        measurementDelayMs = value;
        return this;
    }

    private boolean hasNetworkDelayMs() {
        return (bitField0 & (1 << 1)) != 0;
    }

    public final MotionSettings setNetworkDelayMs(final int value) {
        bitField0 |= 1 << 1;
        networkDelayMs = value;
        return this;
    }

    private boolean hasType() {
        return (bitField0 & (1 << 2)) != 0;
    }

    /**
     * Stores value.getNumber(), so CustomTransform becomes 2, which writeTo then emits as a
     * varint.
     */
    public final MotionSettings setType(final TransformType value) {
        bitField0 |= 1 << 2;
        type = value.getNumber();
        return this;
    }

    private boolean hasUpdateOrientation() {
        return (bitField0 & (1 << 3)) != 0;
    }

    public final MotionSettings setUpdateOrientation(final boolean value) {
        bitField0 |= 1 << 3;
        updateOrientation = value;
        return this;
    }

    private boolean hasOrientation() {
        return (bitField0 & (1 << 4)) != 0;
    }

    /**
     * Marks orientation present on access, so fetching it only to read it still causes it to be
     * serialized.
     */
    public final Orientation getOrientation() {
        bitField0 |= 1 << 4;
        return orientation;
    }

    private boolean hasPosition() {
        return (bitField0 & (1 << 5)) != 0;
    }

    public final Position getPosition() {
        bitField0 |= 1 << 5;
        return position;
    }

    /**
     * When either side has any bit set, every field is copied, set or not, and the nested messages
     * copy in place. When both are empty nothing is touched, since no field is visible on either
     * side.
     */
    public final MotionSettings copyFrom(MotionSettings from) {
        memoizedSize = from.memoizedSize;
        if ((bitField0 | from.bitField0) != 0) {
            bitField0 = from.bitField0;
            measurementDelayMs = from.measurementDelayMs;
            networkDelayMs = from.networkDelayMs;
            type = from.type;
            updateOrientation = from.updateOrientation;
            orientation.copyFrom(from.orientation);
            position.copyFrom(from.position);
        }
        return this;
    }

    /**
     * Only fields present in from are applied. Each one overwrites the scalar here or merges into
     * the nested message, and fields absent in from leave this message's values alone.
     */
    public final MotionSettings mergeFrom(MotionSettings from) {
        if (from.isEmpty()) return this;
        memoizedSize = -1;
        if (from.hasMeasurementDelayMs()) {
            setMeasurementDelayMs(from.measurementDelayMs);
        }
        if (from.hasNetworkDelayMs()) {
            setNetworkDelayMs(from.networkDelayMs);
        }
        if (from.hasType()) {
            // No setter takes a raw int, so the bit and the number are assigned directly.
            bitField0 |= 1 << 2;
            type = from.type;
        }
        if (from.hasUpdateOrientation()) {
            setUpdateOrientation(from.updateOrientation);
        }
        if (from.hasOrientation()) {
            getOrientation().mergeFrom(from.orientation);
        }
        if (from.hasPosition()) {
            getPosition().mergeFrom(from.position);
        }
        return this;
    }

    @Override
    public final MotionSettings clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        measurementDelayMs = 0;
        networkDelayMs = 0;
        type = 0;
        updateOrientation = false;
        orientation.clear();
        position.clear();
        return this;
    }

    /**
     * Resets only the presence bits and the nested messages. The scalar fields keep their old
     * values, which stay invisible because every reader checks the bits first.
     */
    @Override
    public final MotionSettings clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        bitField0 = 0;
        orientation.clearQuick();
        position.clearQuick();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MotionSettings)) {
            return false;
        }
        final MotionSettings other = (MotionSettings) o;
        // Scalars are compared only when present; since the bit fields must match first, checking
        // presence on this side alone is enough.
        return bitField0 == other.bitField0
                && (!hasMeasurementDelayMs() || measurementDelayMs == other.measurementDelayMs)
                && (!hasNetworkDelayMs() || networkDelayMs == other.networkDelayMs)
                && (!hasType() || type == other.type)
                && (!hasUpdateOrientation() || updateOrientation == other.updateOrientation)
                && (!hasOrientation() || orientation.equals(other.orientation))
                && (!hasPosition() || position.equals(other.position));
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Fields go out in field-number order 5, 6, 1, 2, 3, 4. The decoding loop accepts any
        // order, so this order does not affect round trips.
        if ((bitField0 & (1 << 0)) != 0) {
            // 0x28 is field 5 with varint wire type, decoded as tag 40; 0x30 below is field 6, tag
            // 48.
            output.writeRawByte((byte) 0x28);
            output.writeUInt32NoTag(measurementDelayMs);
        }
        if ((bitField0 & (1 << 1)) != 0) {
            output.writeRawByte((byte) 0x30);
            output.writeUInt32NoTag(networkDelayMs);
        }
        if ((bitField0 & (1 << 2)) != 0) {
            // 0x08 is field 1 varint. The number is written as stored, so only 0 to 2 survive a
            // later decode.
            output.writeRawByte((byte) 0x08);
            output.writeEnumNoTag(type);
        }
        if ((bitField0 & (1 << 3)) != 0) {
            output.writeRawByte((byte) 0x10);
            output.writeBoolNoTag(updateOrientation);
        }
        if ((bitField0 & (1 << 4)) != 0) {
            // 0x1a and 0x22 are fields 3 and 4 with length-delimited wire type, matched as tags 26
            // and 34.
            output.writeRawByte((byte) 0x1a);
            output.writeMessageNoTag(orientation);
        }
        if ((bitField0 & (1 << 5)) != 0) {
            output.writeRawByte((byte) 0x22);
            output.writeMessageNoTag(position);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;
        if ((bitField0 & (1 << 0)) != 0) {
            // Each tag fits in one byte because every field number is below 16. The value adds its
            // varint length, so 300 ms takes 2 bytes, 3 in total.
            size += 1 + CodedOutput.computeRawVarint32Size(measurementDelayMs);
        }
        if ((bitField0 & (1 << 1)) != 0) {
            size += 1 + CodedOutput.computeRawVarint32Size(networkDelayMs);
        }
        if ((bitField0 & (1 << 2)) != 0) {
            size += 1 + CodedOutput.computeRawVarint32Size(type);
        }
        if ((bitField0 & (1 << 3)) != 0) {
            // A bool takes one tag byte plus one value byte.
            size += 2;
        }
        if ((bitField0 & (1 << 4)) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(orientation);
        }
        if ((bitField0 & (1 << 5)) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(position);
        }
        return size;
    }

    @Override
    public final void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & (1 << 0)) != 0) {
            output.writeUInt32(MotionSettingsFields.measurementDelayMsKey, measurementDelayMs);
        }
        if ((bitField0 & (1 << 1)) != 0) {
            output.writeUInt32(MotionSettingsFields.networkDelayMsKey, networkDelayMs);
        }
        if ((bitField0 & (1 << 2)) != 0) {
            output.writeEnum(MotionSettingsFields.typeKey, type, TransformType.getVerifier());
        }
        if ((bitField0 & (1 << 3)) != 0) {
            output.writeBool(MotionSettingsFields.updateOrientationKey, updateOrientation);
        }
        if ((bitField0 & (1 << 4)) != 0) {
            output.writeMessage(MotionSettingsFields.orientationKey, orientation);
        }
        if ((bitField0 & (1 << 5)) != 0) {
            output.writeMessage(MotionSettingsFields.positionKey, position);
        }
        output.endObject();
    }

    private MotionSettings copyInstance() {
        return newInstance().copyFrom(this);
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
    public final MessageBase mergeFrom(MessageBase from) {
        return mergeFrom((MotionSettings) from);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        MotionSettings message = this;
        for (int tag = input.readTag(); true; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return message;
                case 8: {
                    // Numbers outside 0 to 2 give null, so an unknown type is dropped and bit 2
                    // keeps its previous state; a varint 5, for example, leaves type unchanged.
                    final TransformType value = TransformType.forNumber(input.readRawVarint32());
                    if (null != value) {
                        message.type = value.getNumber();
                        message.bitField0 |= 1 << 2;
                    }
                    break;
                }
                case 16: {
                    message.updateOrientation = input.readBool();
                    message.bitField0 |= 1 << 3;
                    break;
                }
                case 26: {
                    // readMessage fills the existing nested instance, so every occurrence of field
                    // 3 acts on the same Orientation object.
                    input.readMessage(message.orientation);
                    message.bitField0 |= 1 << 4;
                    break;
                }
                case 34: {
                    input.readMessage(message.position);
                    message.bitField0 |= 1 << 5;
                    break;
                }
                case 40: {
                    message.measurementDelayMs = input.readRawVarint32();
                    message.bitField0 |= 1 << 0;
                    break;
                }
                case 48: {
                    message.networkDelayMs = input.readRawVarint32();
                    message.bitField0 |= 1 << 1;
                    break;
                }
                // An unrecognized tag is skipped; if skipField returns false, decoding stops and
                // returns what has been read.
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase from) {
        return copyFrom((MotionSettings) from);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }

}
