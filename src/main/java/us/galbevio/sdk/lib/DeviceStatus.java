/*
 * Holds a device status of five fields (id, error code, battery level, enabled and faulted) and
 * encodes and decodes it in the protobuf wire format through CodedOutput and CodedInput.
 * presenceBits holds one bit per field, from 0x01 for field 1 to 0x10 for field 5. mergeFrom sets
 * a field's bit when it reads that field, and writeTo and getSerializedSize handle only fields
 * whose bit is set. clear zeroes every value and bit, so a reused object decodes from an empty
 * state.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceStatus extends MessageBase {
    private int deviceId;

    private int errorCode;

    private float batteryLevel;

    private boolean enabled;

    private boolean faulted;

    /*
        Internal boilerplate code below
     */

    public DeviceStatus() {
        clear();
    }

    public DeviceStatus clear() {
        presenceBits = 0;
        deviceId = 0;
        errorCode = 0;
        batteryLevel = 0f;
        enabled = false;
        faulted = false;
        memoizedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceStatus)) return false;
        DeviceStatus other = (DeviceStatus) o;
        // Two messages are equal only if every presence bit and every value match. Values are
        // compared even when their bit is clear; after clear those values are all zero or false.
        // batteryLevel is compared through floatToIntBits, so a NaN equals a NaN with the same
        // bits, and 0.0f differs from -0.0f.
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)
                && (deviceId == other.deviceId)
                && (presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)
                && (errorCode == other.errorCode)
                && (presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)
                && (Float.floatToIntBits(batteryLevel) == Float.floatToIntBits(other.batteryLevel))
                && (presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)
                && (enabled == other.enabled)
                && (presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)
                && (faulted == other.faulted));
    }

    public final int hashCode() {
        // Seeds the hash with the class name, then mixes in each value with factor 31; booleans
        // add 1231 for true and 1237 for false. presenceBits take no part, so messages that differ
        // only in presence share a hash, which equals allows.
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + deviceId;
        hash = hash * 31 + errorCode;
        hash = hash * 31 + Float.floatToIntBits(batteryLevel);
        hash = hash * 31 + (enabled ? 1231 : 1237);
        hash = hash * 31 + (faulted ? 1231 : 1237);
        return hash;
    }

    public final void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) output.writeInt32(1, deviceId);
        if ((presenceBits & 0x00000002) != 0) output.writeUInt32(2, errorCode);
        if ((presenceBits & 0x00000004) != 0) output.writeFloat(3, batteryLevel);
        if ((presenceBits & 0x00000008) != 0) output.writeBool(4, enabled);
        if ((presenceBits & 0x00000010) != 0) output.writeBool(5, faulted);
        // The inherited writeTo runs after the five known fields are written.
        super.writeTo(output);
    }

    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((presenceBits & 0x00000001) != 0) size += CodedOutput.computeInt32Size(1, deviceId);
        if ((presenceBits & 0x00000002) != 0) size += CodedOutput.computeUInt32Size(2, errorCode);
        // The float and bool sizes take only the field number, so their encoded size does not
        // depend on the value.
        if ((presenceBits & 0x00000004) != 0) size += CodedOutput.computeFloatSize(3);
        if ((presenceBits & 0x00000008) != 0) size += CodedOutput.computeBoolSize(4);
        if ((presenceBits & 0x00000010) != 0) size += CodedOutput.computeBoolSize(5);
        return size;
    }

    public final MessageBase mergeFrom(CodedInput source) throws IOException {
        DeviceStatus message = this;
        for (; ; ) {
            // Each tag is the field number times 8 plus the wire type. 8 and 16 are fields 1 and 2
            // as varints; 29 is field 3 as fixed 32-bit (3 * 8 + 5); 32 and 40 are fields 4 and 5
            // as varints. Tag 0 returns the message.
            int tag = source.readTag();
            switch (tag) {
                case 0:
                    return message;
                case 8: {
                    message.deviceId = source.readInt32();
                    message.presenceBits |= 0x00000001;
                    break;
                }
                case 16: {
                    message.errorCode = source.readUInt32();
                    message.presenceBits |= 0x00000002;
                    break;
                }
                case 29: {
                    // The fixed 32-bit value carries the float's IEEE bit pattern, which is turned
                    // back into a float here.
                    message.batteryLevel = Float.intBitsToFloat(source.readFixed32());
                    message.presenceBits |= 0x00000004;
                    break;
                }
                case 32: {
                    message.enabled = source.readBool();
                    message.presenceBits |= 0x00000008;
                    break;
                }
                case 40: {
                    message.faulted = source.readBool();
                    message.presenceBits |= 0x00000010;
                    break;
                }
                default: {
                    // Unknown tags are skipped. If skipField returns false, decoding stops and the
                    // fields read so far are kept.
                    if (!source.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Bit k-1 set means field k was read by mergeFrom; only clear resets these bits.
     */
    private int presenceBits;
}
