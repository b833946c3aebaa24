/*
 * Holds one joint's readings and device details as a message that tracks which fields have been
 * set, and converts it to and from a tagged binary wire format. Nine float readings have chaining
 * setters, while the nine string fields, the repeated byte blocks and the nested DeviceStatus are
 * filled only by mergeFrom. One int of presence bits is shared by every method: writeTo and
 * computeSerializedSize emit only fields whose bit is set, equals compares bits before values, and
 * mergeFrom sets a bit for each field it reads. clear() restores every default and is run by the
 * constructor.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class JointState extends MessageBase {
    /**
     * Bit layout: 1 through 256 mark the nine floats in declaration order, 512 through 131072 mark
     * the nine strings, and 262144 marks the nested message; extraBlocks has no bit and is judged
     * by its array length instead.
     */
    private int presenceBits;
    
    private float position;
    
    public final float getPosition() {
        return position;
    }
    
    /**
     * Chaining setter: stores the value, marks bit 1 so writeTo emits field 1, and returns this.
     * No setter clears a bit, so once set a field stays present until clear().
     */
    public final JointState setPosition(final float value) {
        position = value;
        presenceBits |= 1;
        return this;
    }
    
    public final boolean hasPosition() {
        return (presenceBits & 1) != 0;
    }
    
    private float velocity;
    
    public final float getVelocity() {
        return velocity;
    }
    
    public final JointState setVelocity(final float value) {
        velocity = value;
        presenceBits |= 2;
        return this;
    }
    
    public final boolean hasVelocity() {
        return (presenceBits & 2) != 0;
    }
    
    private float torque;
    
    public final float getTorque() {
        return torque;
    }
    
    public final JointState setTorque(final float value) {
        torque = value;
        presenceBits |= 4;
        return this;
    }
    
    public final boolean hasTorque() {
        return (presenceBits & 4) != 0;
    }
    
    private float current;
    
    public final float getCurrent() {
        return current;
    }
    
    public final JointState setCurrent(final float value) {
        current = value;
        presenceBits |= 8;
        return this;
    }
    
    public final boolean hasCurrent() {
        return (presenceBits & 8) != 0;
    }
    
    private float voltage;
    
    public final float getVoltage() {
        return voltage;
    }
    
    public final JointState setVoltage(final float value) {
        voltage = value;
        presenceBits |= 16;
        return this;
    }
    
    public final boolean hasVoltage() {
        return (presenceBits & 16) != 0;
    }
    
    private float temperature;
    
    public final float getTemperature() {
        return temperature;
    }
    
    public final JointState setTemperature(final float value) {
        temperature = value;
        presenceBits |= 32;
        return this;
    }
    
    public final boolean hasTemperature() {
        return (presenceBits & 32) != 0;
    }
    
    private float pitch;
    
    public final float getPitch() {
        return pitch;
    }
    
    public final JointState setPitch(final float value) {
        pitch = value;
        presenceBits |= 64;
        return this;
    }
    
    public final boolean hasPitch() {
        return (presenceBits & 64) != 0;
    }
    
    private float roll;
    
    public final float getRoll() {
        return roll;
    }
    
    public final JointState setRoll(final float value) {
        roll = value;
        presenceBits |= 128;
        return this;
    }
    
    public final boolean hasRoll() {
        return (presenceBits & 128) != 0;
    }
    
    private float yaw;
    
    public final float getYaw() {
        return yaw;
    }
    
    public final JointState setYaw(final float value) {
        yaw = value;
        presenceBits |= 256;
        return this;
    }
    
    public final boolean hasYaw() {
        return (presenceBits & 256) != 0;
    }
    
    /**
     * The string fields have getters and presence checks but no setters in this class, so their
     * values and bits 512 through 131072 come only from mergeFrom.
     */
    private String name;
    
    public final String getName() {
        return name;
    }
    
    public final boolean hasName() {
        return (presenceBits & 512) != 0;
    }
    
    private String family;
    
    public final String getFamily() {
        return family;
    }
    
    public final boolean hasFamily() {
        return (presenceBits & 1024) != 0;
    }
    
    private String manufacturer;
    
    public final String getManufacturer() {
        return manufacturer;
    }
    
    public final boolean hasManufacturer() {
        return (presenceBits & 2048) != 0;
    }
    
    private String model;
    
    public final String getModel() {
        return model;
    }
    
    public final boolean hasModel() {
        return (presenceBits & 4096) != 0;
    }
    
    private String version;
    
    public final String getVersion() {
        return version;
    }
    
    public final boolean hasVersion() {
        return (presenceBits & 8192) != 0;
    }
    
    private String serialNumber;
    
    public final String getSerialNumber() {
        return serialNumber;
    }
    
    public final boolean hasSerialNumber() {
        return (presenceBits & 16384) != 0;
    }
    
    private String hardwareId;
    
    public final String getHardwareId() {
        return hardwareId;
    }
    
    public final boolean hasHardwareId() {
        return (presenceBits & 32768) != 0;
    }
    
    private String firmwareVersion;
    
    public final String getFirmwareVersion() {
        return firmwareVersion;
    }
    
    public final boolean hasFirmwareVersion() {
        return (presenceBits & 65536) != 0;
    }
    
    private String comment;
    
    public final String getComment() {
        return comment;
    }
    
    public final boolean hasComment() {
        return (presenceBits & 131072) != 0;
    }
    
    /**
     * Repeated bytes field 120 with no presence bit; it counts as empty when its length is 0.
     * writeTo and computeSerializedSize skip null elements, and mergeFrom appends to whatever is
     * already here.
     */
    public byte[][] extraBlocks;
    
    /**
     * Created lazily by mergeFrom and kept, not dropped, by clear(); bit 262144 alone decides
     * whether its contents take part in equals, hashCode and serialization.
     */
    private DeviceStatus nestedMessage;
    
    public JointState() {
        clear();
    }
    
    /**
     * Strings are reset to "" rather than null so equals and hashCode can call methods on them
     * without null checks. The nested message is cleared in place, so a later mergeFrom reuses the
     * same object.
     */
    public final JointState clear() {
        presenceBits = 0;
        position = 0.0f;
        velocity = 0.0f;
        torque = 0.0f;
        current = 0.0f;
        voltage = 0.0f;
        temperature = 0.0f;
        pitch = 0.0f;
        roll = 0.0f;
        yaw = 0.0f;
        name = "";
        family = "";
        manufacturer = "";
        model = "";
        version = "";
        serialNumber = "";
        hardwareId = "";
        firmwareVersion = "";
        comment = "";
        extraBlocks = WireFormatUtil.EMPTY_BLOCKS;
        if (nestedMessage != null) nestedMessage.clear();
        memoizedSize = -1;
        return this;
    }
    
    /**
     * Checks each field's presence bit, then its value. Comparing a value whose bit is unset does
     * no harm: bits are only cleared by clear(), which also restores the defaults, so an unset
     * field always holds its default.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof JointState)) return false;
        final JointState other = (JointState) obj;
        if ((presenceBits & 1) != (other.presenceBits & 1)) return false;
        // Floats are compared by their bit patterns, so NaN equals a NaN with the same bits, while
        // 0.0f (bits 0) and -0.0f (bits 0x80000000) count as different.
        if (Float.floatToIntBits(position) != Float.floatToIntBits(other.position)) return false;
        if ((presenceBits & 2) != (other.presenceBits & 2)) return false;
        if (Float.floatToIntBits(velocity) != Float.floatToIntBits(other.velocity)) return false;
        if ((presenceBits & 4) != (other.presenceBits & 4)) return false;
        if (Float.floatToIntBits(torque) != Float.floatToIntBits(other.torque)) return false;
        if ((presenceBits & 8) != (other.presenceBits & 8)) return false;
        if (Float.floatToIntBits(current) != Float.floatToIntBits(other.current)) return false;
        if ((presenceBits & 16) != (other.presenceBits & 16)) return false;
        if (Float.floatToIntBits(voltage) != Float.floatToIntBits(other.voltage)) return false;
        if ((presenceBits & 32) != (other.presenceBits & 32)) return false;
        if (Float.floatToIntBits(temperature) != Float.floatToIntBits(other.temperature)) return false;
        if ((presenceBits & 64) != (other.presenceBits & 64)) return false;
        if (Float.floatToIntBits(pitch) != Float.floatToIntBits(other.pitch)) return false;
        if ((presenceBits & 128) != (other.presenceBits & 128)) return false;
        if (Float.floatToIntBits(roll) != Float.floatToIntBits(other.roll)) return false;
        if ((presenceBits & 256) != (other.presenceBits & 256)) return false;
        if (Float.floatToIntBits(yaw) != Float.floatToIntBits(other.yaw)) return false;
        if ((presenceBits & 512) != (other.presenceBits & 512)) return false;
        if (!name.equals(other.name)) return false;
        if ((presenceBits & 1024) != (other.presenceBits & 1024)) return false;
        if (!family.equals(other.family)) return false;
        if ((presenceBits & 2048) != (other.presenceBits & 2048)) return false;
        if (!manufacturer.equals(other.manufacturer)) return false;
        if ((presenceBits & 4096) != (other.presenceBits & 4096)) return false;
        if (!model.equals(other.model)) return false;
        if ((presenceBits & 8192) != (other.presenceBits & 8192)) return false;
        if (!version.equals(other.version)) return false;
        if ((presenceBits & 16384) != (other.presenceBits & 16384)) return false;
        if (!serialNumber.equals(other.serialNumber)) return false;
        if ((presenceBits & 32768) != (other.presenceBits & 32768)) return false;
        if (!hardwareId.equals(other.hardwareId)) return false;
        if ((presenceBits & 65536) != (other.presenceBits & 65536)) return false;
        if (!firmwareVersion.equals(other.firmwareVersion)) return false;
        if ((presenceBits & 131072) != (other.presenceBits & 131072)) return false;
        if (!comment.equals(other.comment)) return false;
        // The byte blocks are compared by content and have no presence check.
        if (!ArrayUtil.deepEquals(extraBlocks, other.extraBlocks)) return false;
        if ((presenceBits & 262144) != (other.presenceBits & 262144)) return false;
        // The nested object is consulted only when its bit is set, because it may be null (never
        // read) or hold leftover cleared state.
        if ((presenceBits & 262144) != 0 && !nestedMessage.equals(other.nestedMessage)) return false;
        return true;
    }
    
    /**
     * Starts from the class name's hash and folds in each value with a factor of 31. Presence bits
     * are left out, so a field set to its default hashes like an unset one; this stays consistent
     * with equals, because equal objects still get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + Float.floatToIntBits(position);
        result = 31 * result + Float.floatToIntBits(velocity);
        result = 31 * result + Float.floatToIntBits(torque);
        result = 31 * result + Float.floatToIntBits(current);
        result = 31 * result + Float.floatToIntBits(voltage);
        result = 31 * result + Float.floatToIntBits(temperature);
        result = 31 * result + Float.floatToIntBits(pitch);
        result = 31 * result + Float.floatToIntBits(roll);
        result = 31 * result + Float.floatToIntBits(yaw);
        result = 31 * result + name.hashCode();
        result = 31 * result + family.hashCode();
        result = 31 * result + manufacturer.hashCode();
        result = 31 * result + model.hashCode();
        result = 31 * result + version.hashCode();
        result = 31 * result + serialNumber.hashCode();
        result = 31 * result + hardwareId.hashCode();
        result = 31 * result + firmwareVersion.hashCode();
        result = 31 * result + comment.hashCode();
        result = 31 * result + ArrayUtil.deepHashCode(extraBlocks);
        result = 31 * result + ((presenceBits & 262144) == 0 ? 0 : nestedMessage.hashCode());
        return result;
    }
    
    /**
     * Emits present fields in ascending field number: floats 1 to 9, strings 31 to 39, then each
     * byte block as field 120, then the nested message as field 300, and finally whatever
     * super.writeTo adds.
     */
    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((presenceBits & 1) != 0) output.writeFloat(1, position);
        if ((presenceBits & 2) != 0) output.writeFloat(2, velocity);
        if ((presenceBits & 4) != 0) output.writeFloat(3, torque);
        if ((presenceBits & 8) != 0) output.writeFloat(4, current);
        if ((presenceBits & 16) != 0) output.writeFloat(5, voltage);
        if ((presenceBits & 32) != 0) output.writeFloat(6, temperature);
        if ((presenceBits & 64) != 0) output.writeFloat(7, pitch);
        if ((presenceBits & 128) != 0) output.writeFloat(8, roll);
        if ((presenceBits & 256) != 0) output.writeFloat(9, yaw);
        if ((presenceBits & 512) != 0) output.writeString(31, name);
        if ((presenceBits & 1024) != 0) output.writeString(32, family);
        if ((presenceBits & 2048) != 0) output.writeString(33, manufacturer);
        if ((presenceBits & 4096) != 0) output.writeString(34, model);
        if ((presenceBits & 8192) != 0) output.writeString(35, version);
        if ((presenceBits & 16384) != 0) output.writeString(36, serialNumber);
        if ((presenceBits & 32768) != 0) output.writeString(37, hardwareId);
        if ((presenceBits & 65536) != 0) output.writeString(38, firmwareVersion);
        if ((presenceBits & 131072) != 0) output.writeString(39, comment);
        // Every non-null block becomes its own field 120 record; the blocks are not packed into a
        // single record.
        if (extraBlocks != null && extraBlocks.length > 0) {
            for (int i = 0; i < extraBlocks.length; i++) {
                final byte[] element = extraBlocks[i];
                if (element == null) continue;
                output.writeBytes(120, element);
            }
        }
        if ((presenceBits & 262144) != 0) output.writeMessage(300, nestedMessage);
        super.writeTo(output);
    }
    
    /**
     * Must add exactly the records writeTo emits, field for field, or the precomputed size will
     * disagree with the bytes actually written. Floats have a fixed encoded size, so only the
     * field number is passed for them.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) size += CodedOutput.computeFloatSize(1);
        if ((presenceBits & 2) != 0) size += CodedOutput.computeFloatSize(2);
        if ((presenceBits & 4) != 0) size += CodedOutput.computeFloatSize(3);
        if ((presenceBits & 8) != 0) size += CodedOutput.computeFloatSize(4);
        if ((presenceBits & 16) != 0) size += CodedOutput.computeFloatSize(5);
        if ((presenceBits & 32) != 0) size += CodedOutput.computeFloatSize(6);
        if ((presenceBits & 64) != 0) size += CodedOutput.computeFloatSize(7);
        if ((presenceBits & 128) != 0) size += CodedOutput.computeFloatSize(8);
        if ((presenceBits & 256) != 0) size += CodedOutput.computeFloatSize(9);
        if ((presenceBits & 512) != 0) size += CodedOutput.computeStringSize(31, name);
        if ((presenceBits & 1024) != 0) size += CodedOutput.computeStringSize(32, family);
        if ((presenceBits & 2048) != 0) size += CodedOutput.computeStringSize(33, manufacturer);
        if ((presenceBits & 4096) != 0) size += CodedOutput.computeStringSize(34, model);
        if ((presenceBits & 8192) != 0) size += CodedOutput.computeStringSize(35, version);
        if ((presenceBits & 16384) != 0) size += CodedOutput.computeStringSize(36, serialNumber);
        if ((presenceBits & 32768) != 0) size += CodedOutput.computeStringSize(37, hardwareId);
        if ((presenceBits & 65536) != 0) size += CodedOutput.computeStringSize(38, firmwareVersion);
        if ((presenceBits & 131072) != 0) size += CodedOutput.computeStringSize(39, comment);
        if (extraBlocks != null && extraBlocks.length > 0) {
            int dataSize = 0; int dataCount = 0;
            for (int i = 0; i < extraBlocks.length; i++) {
                final byte[] element = extraBlocks[i];
                // Skipped here as in writeTo, so dataCount counts only the blocks that are
                // actually written, and their tag bytes are added once per written block.
                if (element == null) continue;
                dataSize += CodedOutput.computeBytesSizeNoTag(element);
                ++dataCount;
            }
            // each element carries a two-byte tag
            size += dataSize + 2 * dataCount;
        }
        if ((presenceBits & 262144) != 0) size += CodedOutput.computeMessageSize(300, nestedMessage);
        return size;
    }
    
    /**
     * Reads tags until a tag of 0 or an unknown field that cannot be skipped. Each tag is the
     * field number shifted left by 3, ORed with the wire type. Scalars and strings overwrite the
     * current value, byte blocks append, and the nested message is read into the existing
     * instance.
     */
    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                // 13 = (1 << 3) | 5, where wire type 5 is fixed32; the other float cases follow
                // the same rule, up to 77 = (9 << 3) | 5 for yaw. The raw 32 bits are turned back
                // into a float.
                case 13: {
                    position = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 1;
                    continue;
                }
                case 21: {
                    velocity = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 2;
                    continue;
                }
                case 29: {
                    torque = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 4;
                    continue;
                }
                case 37: {
                    current = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 8;
                    continue;
                }
                case 45: {
                    voltage = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 16;
                    continue;
                }
                case 53: {
                    temperature = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 32;
                    continue;
                }
                case 61: {
                    pitch = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 64;
                    continue;
                }
                case 69: {
                    roll = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 128;
                    continue;
                }
                case 77: {
                    yaw = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 256;
                    continue;
                }
                // 250 = (31 << 3) | 2, where wire type 2 is length-delimited; the string cases run
                // through 314 = (39 << 3) | 2 for comment.
                case 250: {
                    name = input.readString();
                    presenceBits |= 512;
                    continue;
                }
                case 258: {
                    family = input.readString();
                    presenceBits |= 1024;
                    continue;
                }
                case 266: {
                    manufacturer = input.readString();
                    presenceBits |= 2048;
                    continue;
                }
                case 274: {
                    model = input.readString();
                    presenceBits |= 4096;
                    continue;
                }
                case 282: {
                    version = input.readString();
                    presenceBits |= 8192;
                    continue;
                }
                case 290: {
                    serialNumber = input.readString();
                    presenceBits |= 16384;
                    continue;
                }
                case 298: {
                    hardwareId = input.readString();
                    presenceBits |= 32768;
                    continue;
                }
                case 306: {
                    firmwareVersion = input.readString();
                    presenceBits |= 65536;
                    continue;
                }
                case 314: {
                    comment = input.readString();
                    presenceBits |= 131072;
                    continue;
                }
                // 962 = (120 << 3) | 2. New blocks are appended after the existing ones. For
                // example, with 2 stored and an arrayLength of 3, newArray has 5 slots: indexes 2
                // and 3 each read a block and then consume the tag that follows it, and index 4
                // reads the last block, leaving the next tag for the outer readTag.
                case 962: {
                    final int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 962);
                    int i = extraBlocks == null ? 0 : extraBlocks.length;
                    final byte[][] newArray = new byte[i + arrayLength][];
                    if (i != 0) System.arraycopy(extraBlocks, 0, newArray, 0, i);
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readBytes();
                        input.readTag();
                    }
                    newArray[i] = input.readBytes();
                    extraBlocks = newArray;
                    continue;
                }
                // 2402 = (300 << 3) | 2. The nested instance is created only the first time it is
                // seen; later occurrences are read into that same object.
                case 2402: {
                    if (nestedMessage == null) nestedMessage = new DeviceStatus();
                    input.readMessage(nestedMessage);
                    presenceBits |= 262144;
                    continue;
                }
                // When skipping fails, the method stops and returns the message as built so far.
                // After a successful skip, control leaves the switch and the loop reads the next
                // tag.
                default: {
                    if (!input.skipField(tag)) return this;
                }
            }
        }
    }

}
