/*
 * Holds an optional power draw and serial number as protobuf-style fields, with presence in
 * bitField0 bits 0x01 and 0x02. It serializes to the binary wire format and to structured text.
 * The serial number lives in one final LazyStringField that is copied into and cleared in place
 * rather than replaced.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceStatus extends MessageBase<DeviceStatus> implements Cloneable {
    private DeviceStatus() {
    }

    public static DeviceStatus create() {
        return new DeviceStatus();
    }

    /**
     * <code>optional float power_draw = 2;</code>
     */
    private boolean hasPowerDraw() {
        return (bitField0 & 0x00000001) != 0;
    }

    /**
     * <code>optional string serial_number = 1;</code>
     */
    private boolean hasSerialNumber() {
        return (bitField0 & 0x00000002) != 0;
    }

    @Override
    public DeviceStatus copyFrom(DeviceStatus other) {
        // If both sides are empty, nothing but cachedSize changes. Otherwise the bits, the power
        // draw and the serial text are all copied, unset values included.
        cachedSize = other.cachedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            powerDraw = other.powerDraw;
            serialNumber.copyFrom(other.serialNumber);
        }
        return this;
    }

    @Override
    public DeviceStatus mergeFrom(DeviceStatus other) {
        // Only fields set in other are copied in; merging {serialNumber} into {powerDraw} leaves
        // both set and the power draw unchanged.
        if (!other.isEmpty()) {
            cachedSize = -1;
            if (other.hasPowerDraw()) {
                bitField0 |= 0x00000001;
                powerDraw = other.powerDraw;
            }
            if (other.hasSerialNumber()) {
                bitField0 |= 0x00000002;
                serialNumber.copyFrom(other.serialNumber);
            }
        }
        return this;
    }

    @Override
    public DeviceStatus clear() {
        if (isEmpty()) {
            return this;
        }

        cachedSize = -1;
        bitField0 = 0;
        powerDraw = 0F;
        serialNumber.clear();
        return this;
    }

    @Override
    public DeviceStatus clearQuick() {
        if (isEmpty()) {
            return this;
        }

        // Unlike ColorMapSettings.clearQuick, this also empties the serial number; only powerDraw
        // keeps its stale value.
        cachedSize = -1;
        bitField0 = 0;
        serialNumber.clear();
        return this;
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceStatus)) {
            return false;
        }
        final DeviceStatus other = (DeviceStatus) o;
        // The bits must be equal first, and then only set fields are compared, so a stale
        // powerDraw after clearQuick is ignored.
        return bitField0 == other.bitField0
                && (!hasPowerDraw() || Floats.isEqual(powerDraw, other.powerDraw))
                && (!hasSerialNumber() || serialNumber.equals(other.serialNumber));
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;

        // float power_draw = 2;
        if ((bitField0 & 0x00000001) != 0) {
            // The float costs a tag byte plus four fixed bytes; the string adds one tag byte to
            // computeStringSize.
            size += 5;
        }
        // string serial_number = 1;
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeStringSize(serialNumber);
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutput out) throws IOException {
        // float power_draw = 2;
        if ((bitField0 & 0x00000001) != 0) {
            // 21 is field 2 with the fixed32 wire type (2 << 3 | 5), and 10 below is field 1
            // length-delimited (1 << 3 | 2). Power draw is written before the serial number even
            // though its field number is higher.
            out.writeRawByte((byte) 21);
            out.writeFloat(powerDraw);
        }
        // string serial_number = 1;
        if ((bitField0 & 0x00000002) != 0) {
            out.writeRawByte((byte) 10);
            out.writeString(serialNumber);
        }
    }

    @Override
    public void writeText(final FieldWriter out) throws IOException {
        out.beginObject();

        if ((bitField0 & 0x00000001) != 0) {
            out.writeFloat(DeviceStatusFields.powerDrawKey, powerDraw);
        }
        if ((bitField0 & 0x00000002) != 0) {
            out.writeString(DeviceStatusFields.serialNumberKey, serialNumber);
        }

        out.endObject();
    }

    private DeviceStatus duplicate() {
        // duplicate copies into a fresh instance, so the copy has its own LazyStringField, filled
        // by copyFrom.
        return new DeviceStatus().copyFrom(this);
    }

    @Override
    public DeviceStatus copy() {
        return duplicate();
    }

    @Override
    public DeviceStatus mergeFrom(CodedInput in) throws IOException {
        DeviceStatus msg = this;
        int tag = in.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    return msg;

                case 21:
                    msg.powerDraw = in.readFloat();
                    msg.bitField0 |= 0x00000001;
                    break;
                case 10:
                    // The string is read into the existing field instead of a new object.
                    in.readString(msg.serialNumber);
                    msg.bitField0 |= 0x00000002;
                    break;

                // Unknown tags are skipped for as long as skipField returns true.
                default:
                    // parsing complete, parent can continue
                    if (!in.skipField(tag)) {
                        return msg;
                    }
            }
            tag = in.readTag();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

    /**
     * <code>optional float power_draw = 2;</code>
     */
    private float powerDraw;

    /**
     * <code>optional string serial_number = 1;</code>
     */
    private final LazyStringField serialNumber = LazyStringField.newInstance();
}
