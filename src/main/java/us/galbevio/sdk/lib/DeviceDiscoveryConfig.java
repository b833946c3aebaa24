/*
 * Holds a discovery request of six optional fields, with presence tracked by bits 1 to 32 of the
 * inherited b. The fields are a float update rate, two enum-backed ints, two string holders and a
 * list of device names. Callers fill it through the chaining setters, mergeFrom, copyFrom or
 * a(CodedInput), and send it out with a(CodedOutput) or the named-field writer a(FieldWriter). Enum fields hold raw
 * numbers, checked against DeviceType and NetworkedDeviceCommand on input and named through their
 * value maps on named output. c_2 sizes a(CodedOutput) for the same bits.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceDiscoveryConfig extends MessageBase implements Cloneable {

    public static DeviceDiscoveryConfig create() {
        return new DeviceDiscoveryConfig();
    }

    private DeviceDiscoveryConfig() {
    }

    /**
     * These defaults exist without any presence bit: update rate 100, and a device family holder
     * given "MAPS" at construction. b() restores both.
     */
    private float updateRate = 100f;
    private int type;
    /**
     * The three holders are final, so copy, merge, clear and parse all work through their own
     * methods instead of replacing them.
     */
    private final LazyStringField robotHrdf = LazyStringField.newInstance();
    private final LazyStringField deviceFamily = LazyStringField.newInstance().set("MAPS");
    private final LazyStringList deviceNames = LazyStringList.newInstance();
    /**
     * No setter exists for this field; only mergeFrom, copyFrom and a(CodedInput) set it.
     */
    private int networkedDeviceCommand;

    private boolean hasUpdateRate() {
        return (bitField0 & 1) != 0;
    }

    /**
     * Each setter marks its field present and returns this for chaining.
     */
    public final DeviceDiscoveryConfig setUpdateRate(float updateRate) {
        bitField0 |= 1;
        this.updateRate = updateRate;
        return this;
    }

    private boolean hasType() {
        return (bitField0 & 2) != 0;
    }

    /**
     * Stores type.getNumber(), so a null type throws NullPointerException.
     */
    public final DeviceDiscoveryConfig setType(DeviceType type) {
        bitField0 |= 2;
        this.type = type.getNumber();
        return this;
    }

    private boolean hasNetworkedDeviceCommand() {
        return (bitField0 & 4) != 0;
    }

    private boolean hasRobotHrdf() {
        return (bitField0 & 8) != 0;
    }

    public final DeviceDiscoveryConfig setRobotHrdf(CharSequence robotHrdf) {
        bitField0 |= 8;
        this.robotHrdf.set(robotHrdf);
        return this;
    }

    private boolean hasDeviceFamily() {
        return (bitField0 & 16) != 0;
    }

    public final DeviceDiscoveryConfig setDeviceFamily(CharSequence deviceFamily) {
        bitField0 |= 16;
        this.deviceFamily.set(deviceFamily);
        return this;
    }

    private boolean hasDeviceNames() {
        return (bitField0 & 32) != 0;
    }

    /**
     * Passes the whole varargs array to deviceNames.a; even a call with no names sets bit 32.
     */
    public final DeviceDiscoveryConfig setDeviceNames(CharSequence... deviceNames) {
        bitField0 |= 32;
        this.deviceNames.set(deviceNames);
        return this;
    }

    /**
     * Other's holders are handed to the a(...) methods of this object's own holders. When both
     * objects have no bits set, nothing but a is copied.
     */
    public final DeviceDiscoveryConfig copyFrom(DeviceDiscoveryConfig other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            updateRate = other.updateRate;
            type = other.type;
            networkedDeviceCommand = other.networkedDeviceCommand;
            robotHrdf.copyFrom(other.robotHrdf);
            deviceFamily.copyFrom(other.deviceFamily);
            deviceNames.copyFrom(other.deviceNames);
        }
        return this;
    }

    /**
     * Copies only fields present in other, and scalars follow the last merge; for example, merging
     * update rates 50 then 200 leaves 200. Names go through deviceNames.b(...), whereas copyFrom
     * uses deviceNames.a(...).
     */
    public final DeviceDiscoveryConfig mergeFrom(DeviceDiscoveryConfig other) {
        if (other.isEmpty())
            return this;
        memoizedSize = -1;
        if (other.hasUpdateRate()) {
            setUpdateRate(other.updateRate);
        }
        if (other.hasType()) {
            int type = other.type;
            bitField0 |= 2;
            this.type = type;
        }
        if (other.hasNetworkedDeviceCommand()) {
            int networkedDeviceCommand = other.networkedDeviceCommand;
            bitField0 |= 4;
            this.networkedDeviceCommand = networkedDeviceCommand;
        }
        if (other.hasRobotHrdf()) {
            bitField0 |= 8;
            robotHrdf.copyFrom(other.robotHrdf);
        }
        if (other.hasDeviceFamily()) {
            bitField0 |= 16;
            deviceFamily.copyFrom(other.deviceFamily);
        }
        if (other.hasDeviceNames()) {
            bitField0 |= 32;
            deviceNames.addAll(other.deviceNames);
        }
        return this;
    }

    @Override
    public final DeviceDiscoveryConfig clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        this.updateRate = 100f;
        this.type = 0;
        this.networkedDeviceCommand = 0;
        this.robotHrdf.clear();
        this.deviceFamily.set("MAPS");
        this.deviceNames.clear();
        return this;
    }

    @Override
    public final DeviceDiscoveryConfig clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        robotHrdf.clear();
        deviceFamily.clear();
        deviceNames.clear();
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0x00000000;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DeviceDiscoveryConfig))
            return false;
        DeviceDiscoveryConfig other = (DeviceDiscoveryConfig) obj;
        // Requires identical bit masks and then compares only present fields: the float through
        // ddq.a and the holders through their own equals.
        return bitField0 == other.bitField0
               && (!hasUpdateRate() || Floats.isEqual(updateRate, other.updateRate))
               && (!hasType() || type == other.type)
               && (!hasNetworkedDeviceCommand() || networkedDeviceCommand == other.networkedDeviceCommand)
               && (!hasRobotHrdf() || robotHrdf.equals(other.robotHrdf))
               && (!hasDeviceFamily() || deviceFamily.equals(other.deviceFamily))
               && (!hasDeviceNames() || deviceNames.equals(other.deviceNames));
    }

    private DeviceDiscoveryConfig duplicate() {
        return new DeviceDiscoveryConfig().copyFrom(this);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeRawByte((byte) 45);
            output.writeFloatNoTag(updateRate);
        }
        if ((bitField0 & 2) != 0) {
            output.writeRawByte((byte) 8);
            output.writeEnumNoTag(type);
        }
        if ((bitField0 & 4) != 0) {
            output.writeRawByte((byte) 48);
            output.writeEnumNoTag(networkedDeviceCommand);
        }
        if ((bitField0 & 8) != 0) {
            output.writeRawByte((byte) 18);
            output.writeStringNoTag(robotHrdf);
        }
        if ((bitField0 & 16) != 0) {
            output.writeRawByte((byte) 26);
            output.writeStringNoTag(deviceFamily);
        }
        if ((bitField0 & 32) != 0) {
            for (int i = 0; i < deviceNames.length(); i++) {
                output.writeRawByte((byte) 34);
                output.writeStringNoTag((CharSequence) deviceNames.get(i));
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int result = 0;
        if ((bitField0 & 1) != 0) {
            result += 5;
        }
        if ((bitField0 & 2) != 0) {
            result += 1 + CodedOutput.computeInt32SizeNoTag(type);
        }
        if ((bitField0 & 4) != 0) {
            result += 1 + CodedOutput.computeInt32SizeNoTag(networkedDeviceCommand);
        }
        if ((bitField0 & 8) != 0) {
            result += 1 + CodedOutput.computeStringSizeNoTag(robotHrdf);
        }
        if ((bitField0 & 16) != 0) {
            result += 1 + CodedOutput.computeStringSizeNoTag(deviceFamily);
        }
        if ((bitField0 & 32) != 0) {
            result += deviceNames.length() * 1 + CodedOutput.computeRepeatedStringSizeNoTag(deviceNames);
        }
        return result;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 1) != 0) {
            writer.writeFloat(DeviceDiscoveryConfigFields.updateRateField, updateRate);
        }
        if ((bitField0 & 2) != 0) {
            writer.writeEnum(DeviceDiscoveryConfigFields.typeField, type, DeviceType.getConverter());
        }
        if ((bitField0 & 4) != 0) {
            writer.writeEnum(DeviceDiscoveryConfigFields.networkedDeviceCommandField, networkedDeviceCommand,
                     NetworkedDeviceCommand.getConverter());
        }
        if ((bitField0 & 8) != 0) {
            writer.writeString(DeviceDiscoveryConfigFields.robotHrdfField, robotHrdf);
        }
        if ((bitField0 & 16) != 0) {
            writer.writeString(DeviceDiscoveryConfigFields.deviceFamilyField, deviceFamily);
        }
        if ((bitField0 & 32) != 0) {
            writer.writeRepeatedString(DeviceDiscoveryConfigFields.deviceNamesField, deviceNames);
        }
        writer.endObject();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase obj) {
        return mergeFrom((DeviceDiscoveryConfig) obj);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        final DeviceDiscoveryConfig result = this;
        int tag = input.readTag();
        done:
        while (true) {
            // a case falls through when the next tag is the one handled below it
            switch (tag) {
            case 0:
                break done;
            default: {
                if (!input.skipField(tag)) {
                    break done;
                }
                tag = input.readTag();
                continue done;
            }
            case 45: {
                result.updateRate = input.readFloat();
                result.bitField0 |= 0x00000001;
                if ((tag = input.readTag()) != 48) {
                    continue done;
                }
            }
            case 48: {
                int value;
                // A number that NetworkedDeviceCommand.forNumber rejects, such as 3 or -1, is
                // consumed but leaves the field and its bit unchanged.
                if (NetworkedDeviceCommand.forNumber(value = input.readEnum()) != null) {
                    result.networkedDeviceCommand = value;
                    result.bitField0 |= 0x00000004;
                }
                if ((tag = input.readTag()) != 8) {
                    continue done;
                }
            }
            case 8: {
                int value;
                // The same check for type: only 0 to 3 pass DeviceType.forNumber.
                if (DeviceType.forNumber(value = input.readEnum()) != null) {
                    result.type = value;
                    result.bitField0 |= 0x00000002;
                }
                if ((tag = input.readTag()) != 18) {
                    continue done;
                }
            }
            case 18: {
                input.readString(result.robotHrdf);
                result.bitField0 |= 0x00000008;
                if ((tag = input.readTag()) != 26) {
                    continue done;
                }
            }
            case 26: {
                input.readString(result.deviceFamily);
                result.bitField0 |= 0x00000010;
                if ((tag = input.readTag()) != 34) {
                    continue done;
                }
            }
            case 34: {
                // The names reader returns the tag that follows, so no separate d_2 call is made.
                // A 0 ends parsing; anything else leaves the switch and is dispatched again.
                tag = input.readRepeatedString(result.deviceNames, tag);
                result.bitField0 |= 0x00000020;
                if (tag == 0) {
                    break done;
                }
            }
        }
        }
        return result;
    }

    @Override
    public final MessageBase copyMessage() {
        return duplicate();
    }

    @Override
    public final MessageBase copyFrom(MessageBase obj) {
        return copyFrom((DeviceDiscoveryConfig) obj);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return duplicate();
    }
}
