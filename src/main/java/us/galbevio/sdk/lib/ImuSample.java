/*
 * Holds one inertial sample and converts it to and from a tagged binary stream. The sample has
 * orientation angles and accelerometer, gyroscope and magnetometer floats, plus an optional nested
 * covariance message. An int of presence bits records which fields are set: setters and mergeFrom
 * set bits, writeTo and computeSerializedSize emit only set fields, and equals and hashCode follow
 * the same bits. Presence bits follow declaration order while wire field numbers do not, so every
 * method pairs each bit with its field number explicitly. clear resets the nested covariance in
 * place, keeping references returned by its getters valid.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ImuSample extends MessageBase {

    /**
     * covariance is still null here, so only the bit field and the floats are reset.
     */
    public ImuSample() {
        clear();
    }

    /**
     * Zeroes all floats and the presence bits. The covariance object is cleared but kept, so a
     * later getCovariance returns the same instance.
     */
    public ImuSample clear() {
        bitField0 = 0;
        roll = 0F;
        if ( covariance != null ) {
            covariance.clear();
        }
        pitch = 0F;
        yaw = 0F;
        accelX = 0F;
        accelY = 0F;
        accelZ = 0F;
        gyroX = 0F;
        gyroY = 0F;
        gyroZ = 0F;
        magX = 0F;
        magY = 0F;
        // Invalidates the memoized size because the contents just changed.
        memoizedSize = -1;
        return this;
    }

    /**
     * Presence bits must match field by field. Floats are compared by raw bits even when unset,
     * and covariance only when set, so a NaN equals an identical NaN while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !(o instanceof ImuSample) ) {
            return false;
        }
        final ImuSample other = ((ImuSample) o);
        if ( (bitField0 & 0x1) != (other.bitField0 & 0x1) || Float.floatToIntBits(roll) != Float.floatToIntBits(other.roll) ) {
            return false;
        }
        // Because && binds tighter than ||, this fails when the bits differ, or when covariance is
        // set in both and differs.
        if ( (bitField0 & 0x2) != (other.bitField0 & 0x2) || ((bitField0 & 0x2) != 0) && !covariance.equals(other.covariance) ) {
            return false;
        }
        if ( (bitField0 & 0x4) != (other.bitField0 & 0x4) || Float.floatToIntBits(pitch) != Float.floatToIntBits(other.pitch) ) {
            return false;
        }
        if ( (bitField0 & 0x8) != (other.bitField0 & 0x8) || Float.floatToIntBits(yaw) != Float.floatToIntBits(other.yaw) ) {
            return false;
        }
        if ( (bitField0 & 0x10) != (other.bitField0 & 0x10) || Float.floatToIntBits(accelX) != Float.floatToIntBits(other.accelX) ) {
            return false;
        }
        if ( (bitField0 & 0x20) != (other.bitField0 & 0x20) || Float.floatToIntBits(accelY) != Float.floatToIntBits(other.accelY) ) {
            return false;
        }
        if ( (bitField0 & 0x40) != (other.bitField0 & 0x40) || Float.floatToIntBits(accelZ) != Float.floatToIntBits(other.accelZ) ) {
            return false;
        }
        if ( (bitField0 & 0x80) != (other.bitField0 & 0x80) || Float.floatToIntBits(gyroX) != Float.floatToIntBits(other.gyroX) ) {
            return false;
        }
        if ( (bitField0 & 0x100) != (other.bitField0 & 0x100) || Float.floatToIntBits(gyroY) != Float.floatToIntBits(other.gyroY) ) {
            return false;
        }
        if ( (bitField0 & 0x200) != (other.bitField0 & 0x200) || Float.floatToIntBits(gyroZ) != Float.floatToIntBits(other.gyroZ) ) {
            return false;
        }
        if ( (bitField0 & 0x400) != (other.bitField0 & 0x400) || Float.floatToIntBits(magX) != Float.floatToIntBits(other.magX) ) {
            return false;
        }
        if ( (bitField0 & 0x800) != (other.bitField0 & 0x800) || Float.floatToIntBits(magY) != Float.floatToIntBits(other.magY) ) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 17/31 mix as equals. Covariance counts only when set and the floats always
     * count by bit pattern, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 17;
        h = (h * 31) + getClass().getName().hashCode();
        h = (h * 31) + Float.floatToIntBits(roll);
        h = (h * 31) + ((bitField0 & 0x2) == 0 ? 0 : covariance.hashCode());
        h = (h * 31) + Float.floatToIntBits(pitch);
        h = (h * 31) + Float.floatToIntBits(yaw);
        h = (h * 31) + Float.floatToIntBits(accelX);
        h = (h * 31) + Float.floatToIntBits(accelY);
        h = (h * 31) + Float.floatToIntBits(accelZ);
        h = (h * 31) + Float.floatToIntBits(gyroX);
        h = (h * 31) + Float.floatToIntBits(gyroY);
        h = (h * 31) + Float.floatToIntBits(gyroZ);
        h = (h * 31) + Float.floatToIntBits(magX);
        h = (h * 31) + Float.floatToIntBits(magY);
        return h;
    }

    /**
     * Fields are written in field-number order, which differs from bit order. Field 8 is gyroZ
     * (bit 0x200), fields 9 and 10 are magX and magY, field 11 is gyroY (bit 0x100) and field 12
     * is covariance (bit 0x2). Base-class output comes last.
     */
    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ( (bitField0 & 1) != 0 ) {
            output.writeFloat(1, roll);
        }
        if ( (bitField0 & 4) != 0 ) {
            output.writeFloat(2, pitch);
        }
        if ( (bitField0 & 8) != 0 ) {
            output.writeFloat(3, yaw);
        }
        if ( (bitField0 & 16) != 0 ) {
            output.writeFloat(4, accelX);
        }
        if ( (bitField0 & 32) != 0 ) {
            output.writeFloat(5, accelY);
        }
        if ( (bitField0 & 64) != 0 ) {
            output.writeFloat(6, accelZ);
        }
        if ( (bitField0 & 128) != 0 ) {
            output.writeFloat(7, gyroX);
        }
        // Bit 0x100 (gyroY) is skipped at this point, because gyroY is written as field 11 further
        // down.
        if ( (bitField0 & 512) != 0 ) {
            output.writeFloat(8, gyroZ);
        }
        if ( (bitField0 & 1024) != 0 ) {
            output.writeFloat(9, magX);
        }
        if ( (bitField0 & 2048) != 0 ) {
            output.writeFloat(10, magY);
        }
        if ( (bitField0 & 256) != 0 ) {
            output.writeFloat(11, gyroY);
        }
        if ( (bitField0 & 2) != 0 ) {
            output.writeMessage(12, covariance);
        }
        super.writeTo(output);
    }

    /**
     * Must check the same bit for each field number as writeTo, or the size will not match the
     * bytes written. For example, with only roll and covariance set, the size is the base size
     * plus computeFloatSize(1) plus computeMessageSize(12, covariance).
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ( (bitField0 & 1) != 0 ) {
            // A float is fixed width, so its size depends only on the field number.
            size += CodedOutput.computeFloatSize(1);
        }
        if ( (bitField0 & 4) != 0 ) {
            size += CodedOutput.computeFloatSize(2);
        }
        if ( (bitField0 & 8) != 0 ) {
            size += CodedOutput.computeFloatSize(3);
        }
        if ( (bitField0 & 16) != 0 ) {
            size += CodedOutput.computeFloatSize(4);
        }
        if ( (bitField0 & 32) != 0 ) {
            size += CodedOutput.computeFloatSize(5);
        }
        if ( (bitField0 & 64) != 0 ) {
            size += CodedOutput.computeFloatSize(6);
        }
        if ( (bitField0 & 128) != 0 ) {
            size += CodedOutput.computeFloatSize(7);
        }
        if ( (bitField0 & 512) != 0 ) {
            size += CodedOutput.computeFloatSize(8);
        }
        if ( (bitField0 & 1024) != 0 ) {
            size += CodedOutput.computeFloatSize(9);
        }
        if ( (bitField0 & 2048) != 0 ) {
            size += CodedOutput.computeFloatSize(10);
        }
        if ( (bitField0 & 256) != 0 ) {
            size += CodedOutput.computeFloatSize(11);
        }
        if ( (bitField0 & 2) != 0 ) {
            size += CodedOutput.computeMessageSize(12, covariance);
        }
        return size;
    }

    /**
     * Merges a stream into this sample. Each float tag is field<<3 | 5, so 8<<3 | 5 = 69 for gyroZ
     * and 11<<3 | 5 = 93 for gyroY, and covariance is 12<<3 | 2 = 98. A float read later
     * overwrites an earlier one, and a repeated covariance merges into the existing object.
     */
    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        //noinspection InfiniteLoopStatement
        for (;;) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: { // end of input
                    return this;
                }
                case 13: { // got field 1: float roll
                    // The fixed32 bits are reinterpreted as an IEEE 754 float.
                    roll = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x1;
                    break;
                }
                case 21: { // got field 2: float pitch
                    pitch = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x4;
                    break;
                }
                case 29: { // got field 3: float yaw
                    yaw = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x8;
                    break;
                }
                case 37: { // got field 4: float accelX
                    accelX = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x10;
                    break;
                }
                case 45: { // got field 5: float accelY
                    accelY = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x20;
                    break;
                }
                case 53: { // got field 6: float accelZ
                    accelZ = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x40;
                    break;
                }
                case 61: { // got field 7: float gyroX
                    gyroX = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x80;
                    break;
                }
                // Field 8 carries gyroZ, so it sets bit 0x200 rather than the bit right after
                // gyroX.
                case 69: { // got field 8: float gyroZ
                    gyroZ = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x200;
                    break;
                }
                case 77: { // got field 9: float magX
                    magX = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x400;
                    break;
                }
                case 85: { // got field 10: float magY
                    magY = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x800;
                    break;
                }
                // gyroY arrives as field 11 but keeps bit 0x100, between gyroX and gyroZ.
                case 93: { // got field 11: float gyroY
                    gyroY = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x100;
                    break;
                }
                case 98: { // got field 12: TimedValue covariance
                    // Created on first occurrence only, so repeats merge into one object.
                    if ( covariance == null ) {
                        covariance = new TimedValue();
                    }
                    input.readMessage(covariance);
                    bitField0 |= 0x2;
                    break;
                }
                // Unknown tags go to skipField. If it reports false, parsing stops and the partly
                // filled sample is returned.
                default: {
                    if ( !input.skipField(tag) ) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public float getRoll() {
        return roll;
    }

    /**
     * Setters mark their field present so it is written, and return this for chaining, as in new
     * ImuSample().setRoll(r).setPitch(p).
     */
    public ImuSample setRoll(final float val) {
        roll = val;
        bitField0 |= 0x1;
        return this;
    }

    public boolean hasRoll() {
        return (bitField0 & 0x1) != 0;
    }

    /**
     * Creates covariance lazily without setting bit 0x2. Changes through this reference are not
     * written unless the bit is set by getMutableCovariance or mergeFrom.
     */
    public TimedValue getCovariance() {
        if ( covariance == null ) {
            covariance = new TimedValue();
        }
        return covariance;
    }

    /**
     * Sets bit 0x2 so the covariance is serialized and counted by equals, even if empty.
     */
    public TimedValue getMutableCovariance() {
        TimedValue ret = getCovariance();
        bitField0 |= 0x2;
        return ret;
    }

    public boolean hasCovariance() {
        return (bitField0 & 0x2) != 0;
    }

    public float getPitch() {
        return pitch;
    }

    public ImuSample setPitch(final float val) {
        pitch = val;
        bitField0 |= 0x4;
        return this;
    }

    public boolean hasPitch() {
        return (bitField0 & 0x4) != 0;
    }

    public float getYaw() {
        return yaw;
    }

    public ImuSample setYaw(final float val) {
        yaw = val;
        bitField0 |= 0x8;
        return this;
    }

    public boolean hasYaw() {
        return (bitField0 & 0x8) != 0;
    }

    /**
     * The accelerometer, gyroscope and magnetometer values have getters and presence checks, but
     * in this class they are set only through mergeFrom.
     */
    public float getAccelX() {
        return accelX;
    }

    public boolean hasAccelX() {
        return (bitField0 & 0x10) != 0;
    }

    public float getAccelY() {
        return accelY;
    }

    public boolean hasAccelY() {
        return (bitField0 & 0x20) != 0;
    }

    public float getAccelZ() {
        return accelZ;
    }

    public boolean hasAccelZ() {
        return (bitField0 & 0x40) != 0;
    }

    public float getGyroX() {
        return gyroX;
    }

    public boolean hasGyroX() {
        return (bitField0 & 0x80) != 0;
    }

    public float getGyroY() {
        return gyroY;
    }

    public boolean hasGyroY() {
        return (bitField0 & 0x100) != 0;
    }

    public float getGyroZ() {
        return gyroZ;
    }

    public boolean hasGyroZ() {
        return (bitField0 & 0x200) != 0;
    }

    public float getMagX() {
        return magX;
    }

    public boolean hasMagX() {
        return (bitField0 & 0x400) != 0;
    }

    public float getMagY() {
        return magY;
    }

    public boolean hasMagY() {
        return (bitField0 & 0x800) != 0;
    }

    /**
     * Bit layout: 0x1 roll, 0x2 covariance, 0x4 pitch, 0x8 yaw, 0x10 to 0x40 accel X to Z, 0x80 to
     * 0x200 gyro X to Z, 0x400 magX and 0x800 magY.
     */
    private int bitField0;
    private float roll;
    private TimedValue covariance;
    private float pitch;
    private float yaw;
    private float accelX;
    private float accelY;
    private float accelZ;
    private float gyroX;
    private float gyroY;
    private float gyroZ;
    private float magX;
    private float magY;

}
