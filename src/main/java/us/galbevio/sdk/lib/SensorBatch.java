/*
 * Holds up to six SensorGroup sub-messages and converts them to and from a tagged binary stream
 * through CodedOutput and CodedInput. Each group is created lazily, and a bit in presenceBits
 * decides whether it counts as set. equals, hashCode, writeTo, getSerializedSize and mergeFrom all
 * test those bits rather than whether the object exists. Decoding adds to whatever the instance
 * already holds, so a fresh decode needs clear first. writeTo and getSerializedSize test the same
 * bits in the same order and must be changed together.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SensorBatch extends MessageBase {
    /**
     * Creates an empty group on first call but leaves its presence bit clear. Changes made only
     * through this reference are ignored by writeTo, equals and hashCode until getMutableAmbient
     * or mergeFrom marks the field present.
     */
    public SensorGroup getAmbient() {
        if (ambient == null) {
            ambient = new SensorGroup();
        }
        return ambient;
    }
    /**
     * Returns the same object as getAmbient and sets bit 0x1, so the group is written and compared
     * even if left empty.
     */
    public SensorGroup getMutableAmbient() {
        SensorGroup result = getAmbient();
        presenceBits |= 0x00000001;
        return result;
    }
    private SensorGroup ambient;

    /**
     * The other groups follow the ambient pattern: bits 0x2 thermal, 0x4 pressure, 0x8 humidity,
     * 0x10 accel and 0x20 gyro, matching field numbers 2 to 6.
     */
    public SensorGroup getThermal() {
        if (thermal == null) {
            thermal = new SensorGroup();
        }
        return thermal;
    }
    public SensorGroup getMutableThermal() {
        SensorGroup result = getThermal();
        presenceBits |= 0x00000002;
        return result;
    }
    private SensorGroup thermal;

    public SensorGroup getPressure() {
        if (pressure == null) {
            pressure = new SensorGroup();
        }
        return pressure;
    }
    public SensorGroup getMutablePressure() {
        SensorGroup result = getPressure();
        presenceBits |= 0x00000004;
        return result;
    }
    private SensorGroup pressure;

    public SensorGroup getHumidity() {
        if (humidity == null) {
            humidity = new SensorGroup();
        }
        return humidity;
    }
    public SensorGroup getMutableHumidity() {
        SensorGroup result = getHumidity();
        presenceBits |= 0x00000008;
        return result;
    }
    private SensorGroup humidity;

    public SensorGroup getAccel() {
        if (accel == null) {
            accel = new SensorGroup();
        }
        return accel;
    }
    public SensorGroup getMutableAccel() {
        SensorGroup result = getAccel();
        presenceBits |= 0x00000010;
        return result;
    }
    private SensorGroup accel;

    public SensorGroup getGyro() {
        if (gyro == null) {
            gyro = new SensorGroup();
        }
        return gyro;
    }
    public SensorGroup getMutableGyro() {
        SensorGroup result = getGyro();
        presenceBits |= 0x00000020;
        return result;
    }
    private SensorGroup gyro;

    /*
        Internal boilerplate code below
     */

    public SensorBatch() {
        clear();
    }

    /**
     * Clears presence but keeps the child groups, clearing each existing one in place. References
     * handed out earlier, and later reads, therefore reuse the same objects. Returns this for
     * chaining.
     */
    public SensorBatch clear() {
        presenceBits = 0;
        if (ambient != null) ambient.clear();
        if (thermal != null) thermal.clear();
        if (pressure != null) pressure.clear();
        if (humidity != null) humidity.clear();
        if (accel != null) accel.clear();
        if (gyro != null) gyro.clear();
        memoizedSize = -1;
        return this;
    }

    /**
     * Equal only if all six presence bits match and each present group is equal. A group whose bit
     * is clear is never compared, so its contents do not matter; for example, if both batches have
     * only 0x2 set, only thermal is compared.
     */
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SensorBatch)) return false;
        SensorBatch other = (SensorBatch) o;
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)
                && ((presenceBits & 0x00000001) == 0 || ambient.equals(other.ambient))
                && (presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)
                && ((presenceBits & 0x00000002) == 0 || thermal.equals(other.thermal))
                && (presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)
                && ((presenceBits & 0x00000004) == 0 || pressure.equals(other.pressure))
                && (presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)
                && ((presenceBits & 0x00000008) == 0 || humidity.equals(other.humidity))
                && (presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)
                && ((presenceBits & 0x00000010) == 0 || accel.equals(other.accel))
                && (presenceBits & 0x00000020) == (other.presenceBits & 0x00000020)
                && ((presenceBits & 0x00000020) == 0 || gyro.equals(other.gyro)));
    }

    /**
     * 527 is 17 * 31. Each group is then added with multiplier 31, contributing 0 when its bit is
     * clear, which keeps the hash consistent with equals ignoring absent groups.
     */
    public final int hashCode() {
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + ((presenceBits & 0x00000001) == 0 ? 0 : ambient.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000002) == 0 ? 0 : thermal.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000004) == 0 ? 0 : pressure.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000008) == 0 ? 0 : humidity.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000010) == 0 ? 0 : accel.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000020) == 0 ? 0 : gyro.hashCode());
        return hash;
    }

    /**
     * Writes present groups as nested messages in ascending field number, 1 ambient through 6
     * gyro, before the base class's own output.
     */
    public final void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) output.writeMessage(1, ambient);
        if ((presenceBits & 0x00000002) != 0) output.writeMessage(2, thermal);
        if ((presenceBits & 0x00000004) != 0) output.writeMessage(3, pressure);
        if ((presenceBits & 0x00000008) != 0) output.writeMessage(4, humidity);
        if ((presenceBits & 0x00000010) != 0) output.writeMessage(5, accel);
        if ((presenceBits & 0x00000020) != 0) output.writeMessage(6, gyro);
        super.writeTo(output);
    }

    /**
     * On top of the base class's size, adds each present group's size from computeMessageSize,
     * under the same field numbers writeTo uses.
     */
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((presenceBits & 0x00000001) != 0) size += CodedOutput.computeMessageSize(1, ambient);
        if ((presenceBits & 0x00000002) != 0) size += CodedOutput.computeMessageSize(2, thermal);
        if ((presenceBits & 0x00000004) != 0) size += CodedOutput.computeMessageSize(3, pressure);
        if ((presenceBits & 0x00000008) != 0) size += CodedOutput.computeMessageSize(4, humidity);
        if ((presenceBits & 0x00000010) != 0) size += CodedOutput.computeMessageSize(5, accel);
        if ((presenceBits & 0x00000020) != 0) size += CodedOutput.computeMessageSize(6, gyro);
        return size;
    }

    /**
     * Tags here are (field number << 3) | wire type, so 10, 18, 26, 34, 42 and 50 are fields 1 to
     * 6 with wire type 2, length-delimited. The loop ends when readTag returns 0 or skipField
     * returns false, and it returns this instance.
     */
    public final MessageBase mergeFrom(CodedInput source) throws IOException {
        SensorBatch message = this;
        for (; ; ) {
            int tag = source.readTag();
            switch (tag) {
                case 0:
                    return message;
                case 10: {
                    // An existing group is read into rather than replaced, so earlier contents and
                    // repeated occurrences of the field are merged by readMessage. The bit is set
                    // only after that read completes without throwing.
                    if (message.ambient == null) {
                        message.ambient = new SensorGroup();
                    }
                    source.readMessage(message.ambient);
                    message.presenceBits |= 0x00000001;
                    break;
                }
                case 18: {
                    if (message.thermal == null) {
                        message.thermal = new SensorGroup();
                    }
                    source.readMessage(message.thermal);
                    message.presenceBits |= 0x00000002;
                    break;
                }
                case 26: {
                    if (message.pressure == null) {
                        message.pressure = new SensorGroup();
                    }
                    source.readMessage(message.pressure);
                    message.presenceBits |= 0x00000004;
                    break;
                }
                case 34: {
                    if (message.humidity == null) {
                        message.humidity = new SensorGroup();
                    }
                    source.readMessage(message.humidity);
                    message.presenceBits |= 0x00000008;
                    break;
                }
                case 42: {
                    if (message.accel == null) {
                        message.accel = new SensorGroup();
                    }
                    source.readMessage(message.accel);
                    message.presenceBits |= 0x00000010;
                    break;
                }
                case 50: {
                    if (message.gyro == null) {
                        message.gyro = new SensorGroup();
                    }
                    source.readMessage(message.gyro);
                    message.presenceBits |= 0x00000020;
                    break;
                }
                // Any other tag goes to skipField, including a known field with another wire type
                // such as 8 (field 1, wire type 0). A false result ends parsing and returns what
                // was read so far.
                default: {
                    if (!source.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Bit n-1 marks field n as present; only the low six bits are used.
     */
    private int presenceBits;
}
