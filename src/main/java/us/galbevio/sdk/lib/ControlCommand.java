/*
 * Holds one command message (a header, three float targets and five nested messages) and converts
 * it to and from a tagged binary stream. One int of presence bits records which fields are set.
 * mergeFrom sets a bit for every field it reads, writeTo and computeSerializedSize emit only
 * fields whose bit is set, and equals and hashCode key on the same bits. Nested messages are
 * created lazily by the getters and reused afterwards, so clear resets them in place instead of
 * dropping them. Only the getMutable accessors mark a nested message as present; plain getters
 * just make sure the object exists.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ControlCommand extends MessageBase {

    /**
     * Nested fields are still null at this point, so clear only zeroes the bit field and the
     * scalar targets.
     */
    public ControlCommand() {
        clear();
    }

    /**
     * Resets every field to its unset state and returns this for chaining. Nested messages are
     * cleared in place rather than set to null, so objects earlier returned by getters stay
     * attached to this message.
     */
    public ControlCommand clear() {
        bitField0 = 0;
        if ( header != null ) {
            header.clear();
        }
        positionTarget = 0F;
        velocityTarget = 0F;
        torqueTarget = 0F;
        if ( positionGains != null ) {
            positionGains.clear();
        }
        if ( velocityGains != null ) {
            velocityGains.clear();
        }
        if ( torqueGains != null ) {
            torqueGains.clear();
        }
        if ( sample != null ) {
            sample.clear();
        }
        if ( metrics != null ) {
            metrics.clear();
        }
        // Invalidates the memoized size with -1 because the contents just changed.
        memoizedSize = -1;
        return this;
    }

    /**
     * Two commands are equal only when every presence bit matches. Nested messages are compared
     * only when their bit is set, while floats are compared by raw bit pattern even when unset.
     * Using floatToIntBits makes a NaN equal to an identical NaN and keeps 0.0 and -0.0 distinct.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !(o instanceof ControlCommand) ) {
            return false;
        }
        final ControlCommand other = ((ControlCommand) o);
        // Because && binds tighter than ||, this fails when the bits differ, or when the header is
        // set in both and the headers differ.
        if ( (bitField0 & 0x1) != (other.bitField0 & 0x1) || ((bitField0 & 0x1) != 0) && !header.equals(other.header) ) {
            return false;
        }
        if ( (bitField0 & 0x2) != (other.bitField0 & 0x2) || Float.floatToIntBits(positionTarget) != Float.floatToIntBits(other.
                positionTarget) ) {
            return false;
        }
        if ( (bitField0 & 0x4) != (other.bitField0 & 0x4) || Float.floatToIntBits(velocityTarget) != Float.floatToIntBits(
                other.velocityTarget) ) {
            return false;
        }
        if ( (bitField0 & 0x8) != (other.bitField0 & 0x8) || Float.floatToIntBits(torqueTarget) != Float.floatToIntBits(
                other.torqueTarget) ) {
            return false;
        }
        if ( (bitField0 & 0x10) != (other.bitField0 & 0x10) || ((bitField0 & 0x10) != 0) && !positionGains.equals(
                other.positionGains) ) {
            return false;
        }
        if ( (bitField0 & 0x20) != (other.bitField0 & 0x20) || ((bitField0 & 0x20) != 0) && !velocityGains.equals(
                other.velocityGains) ) {
            return false;
        }
        if ( (bitField0 & 0x40) != (other.bitField0 & 0x40) || ((bitField0 & 0x40) != 0) && !torqueGains.equals(
                other.torqueGains) ) {
            return false;
        }
        if ( (bitField0 & 0x80) != (other.bitField0 & 0x80) || ((bitField0 & 0x80) != 0) && !sample.equals(other.sample) ) {
            return false;
        }
        if ( (bitField0 & 0x100) != (other.bitField0 & 0x100) || ((bitField0 & 0x100) != 0) && !metrics.equals(other.metrics) ) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the class name and the fields with the 17/31 scheme. Unset nested messages contribute
     * 0, matching equals, which ignores their contents when unset.
     */
    @Override
    public int hashCode() {
        int h = 17;
        h = (h * 31) + getClass().getName().hashCode();
        h = (h * 31) + ((bitField0 & 0x1) == 0 ? 0 : header.hashCode());
        // Float targets always contribute their bit pattern, set or not, just as equals compares
        // them regardless of presence.
        h = (h * 31) + Float.floatToIntBits(positionTarget);
        h = (h * 31) + Float.floatToIntBits(velocityTarget);
        h = (h * 31) + Float.floatToIntBits(torqueTarget);
        h = (h * 31) + ((bitField0 & 0x10) == 0 ? 0 : positionGains.hashCode());
        h = (h * 31) + ((bitField0 & 0x20) == 0 ? 0 : velocityGains.hashCode());
        h = (h * 31) + ((bitField0 & 0x40) == 0 ? 0 : torqueGains.hashCode());
        h = (h * 31) + ((bitField0 & 0x80) == 0 ? 0 : sample.hashCode());
        h = (h * 31) + ((bitField0 & 0x100) == 0 ? 0 : metrics.hashCode());
        return h;
    }

    /**
     * Writes set fields in field-number order, from 1 to 10. Field number 2 does not appear here
     * or in mergeFrom, so the float targets start at 3. Base-class output follows all fields.
     */
    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ( (bitField0 & 1) != 0 ) {
            output.writeMessage(1, header);
        }
        if ( (bitField0 & 2) != 0 ) {
            output.writeFloat(3, positionTarget);
        }
        if ( (bitField0 & 4) != 0 ) {
            output.writeFloat(4, velocityTarget);
        }
        if ( (bitField0 & 8) != 0 ) {
            output.writeFloat(5, torqueTarget);
        }
        if ( (bitField0 & 16) != 0 ) {
            output.writeMessage(6, positionGains);
        }
        if ( (bitField0 & 32) != 0 ) {
            output.writeMessage(7, velocityGains);
        }
        if ( (bitField0 & 64) != 0 ) {
            output.writeMessage(8, torqueGains);
        }
        if ( (bitField0 & 128) != 0 ) {
            output.writeMessage(9, sample);
        }
        if ( (bitField0 & 256) != 0 ) {
            output.writeMessage(10, metrics);
        }
        super.writeTo(output);
    }

    /**
     * Must test the same bits and field numbers as writeTo so the reported size matches the bytes
     * written. It starts from the base-class size, mirroring super.writeTo at the end of writeTo.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ( (bitField0 & 1) != 0 ) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if ( (bitField0 & 2) != 0 ) {
            // A float is fixed width, so its size depends only on the field number, not the value.
            size += CodedOutput.computeFloatSize(3);
        }
        if ( (bitField0 & 4) != 0 ) {
            size += CodedOutput.computeFloatSize(4);
        }
        if ( (bitField0 & 8) != 0 ) {
            size += CodedOutput.computeFloatSize(5);
        }
        if ( (bitField0 & 16) != 0 ) {
            size += CodedOutput.computeMessageSize(6, positionGains);
        }
        if ( (bitField0 & 32) != 0 ) {
            size += CodedOutput.computeMessageSize(7, velocityGains);
        }
        if ( (bitField0 & 64) != 0 ) {
            size += CodedOutput.computeMessageSize(8, torqueGains);
        }
        if ( (bitField0 & 128) != 0 ) {
            size += CodedOutput.computeMessageSize(9, sample);
        }
        if ( (bitField0 & 256) != 0 ) {
            size += CodedOutput.computeMessageSize(10, metrics);
        }
        return size;
    }

    /**
     * Reads tags until end of input and merges into this message rather than replacing it. Scalars
     * take the last value seen, and a repeated nested field is read into the existing object, so
     * its contents merge. Each case label is the field number shifted left three bits plus the
     * wire type. For example, 3<<3 | 5 = 29 for the fixed32 positionTarget and 6<<3 | 2 = 50 for
     * the length-delimited positionGains.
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
                case 10: { // got field 1: Version header
                    // Creates the header only on first sight, so later occurrences merge into the
                    // same object.
                    if ( header == null ) {
                        header = new Version();
                    }
                    input.readMessage(header);
                    bitField0 |= 0x1;
                    break;
                }
                case 29: { // got field 3: float positionTarget
                    // The four raw bytes are the float's IEEE 754 bits, turned back into a float.
                    positionTarget = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x2;
                    break;
                }
                case 37: { // got field 4: float velocityTarget
                    velocityTarget = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x4;
                    break;
                }
                case 45: { // got field 5: float torqueTarget
                    torqueTarget = Float.intBitsToFloat(input.readFixed32());
                    bitField0 |= 0x8;
                    break;
                }
                case 50: { // got field 6: SensorGroup positionGains
                    if ( positionGains == null ) {
                        positionGains = new SensorGroup();
                    }
                    input.readMessage(positionGains);
                    bitField0 |= 0x10;
                    break;
                }
                case 58: { // got field 7: SensorGroup velocityGains
                    if ( velocityGains == null ) {
                        velocityGains = new SensorGroup();
                    }
                    input.readMessage(velocityGains);
                    bitField0 |= 0x20;
                    break;
                }
                case 66: { // got field 8: SensorGroup torqueGains
                    if ( torqueGains == null ) {
                        torqueGains = new SensorGroup();
                    }
                    input.readMessage(torqueGains);
                    bitField0 |= 0x40;
                    break;
                }
                case 74: { // got field 9: ImuSample sample
                    if ( sample == null ) {
                        sample = new ImuSample();
                    }
                    input.readMessage(sample);
                    bitField0 |= 0x80;
                    break;
                }
                case 82: { // got field 10: SensorBatch metrics
                    if ( metrics == null ) {
                        metrics = new SensorBatch();
                    }
                    input.readMessage(metrics);
                    bitField0 |= 0x100;
                    break;
                }
                // Unknown tags are handed to skipField. When it reports false, parsing stops and
                // the message is returned as filled so far.
                default: {
                    if ( !input.skipField(tag) ) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Lazily creates the header but does not set bit 0x1. Edits through this reference are only
     * serialized if the bit is set some other way, such as by mergeFrom.
     */
    public Version getHeader() {
        if ( header == null ) {
            header = new Version();
        }
        return header;
    }

    public float getPositionTarget() {
        return positionTarget;
    }

    public boolean hasPositionTarget() {
        return (bitField0 & 0x2) != 0;
    }

    public float getVelocityTarget() {
        return velocityTarget;
    }

    public boolean hasVelocityTarget() {
        return (bitField0 & 0x4) != 0;
    }

    public float getTorqueTarget() {
        return torqueTarget;
    }

    public boolean hasTorqueTarget() {
        return (bitField0 & 0x8) != 0;
    }

    public SensorGroup getPositionGains() {
        if ( positionGains == null ) {
            positionGains = new SensorGroup();
        }
        return positionGains;
    }

    /**
     * Sets bit 0x10 so the returned gains object is written by writeTo and counted by equals, even
     * if left empty.
     */
    public SensorGroup getMutablePositionGains() {
        SensorGroup ret = getPositionGains();
        bitField0 |= 0x10;
        return ret;
    }

    public SensorGroup getVelocityGains() {
        if ( velocityGains == null ) {
            velocityGains = new SensorGroup();
        }
        return velocityGains;
    }

    public SensorGroup getMutableVelocityGains() {
        SensorGroup ret = getVelocityGains();
        bitField0 |= 0x20;
        return ret;
    }

    /**
     * Works like the other mutable getters but creates torqueGains inline; bit 0x40 marks it
     * present.
     */
    public SensorGroup getMutableTorqueGains() {
        if ( torqueGains == null ) {
            torqueGains = new SensorGroup();
        }
        final SensorGroup ret = torqueGains;
        bitField0 |= 0x40;
        return ret;
    }

    public ImuSample getSample() {
        if ( sample == null ) {
            sample = new ImuSample();
        }
        return sample;
    }

    public ImuSample getMutableSample() {
        ImuSample ret = getSample();
        bitField0 |= 0x80;
        return ret;
    }

    /**
     * Like getHeader, creates metrics lazily without marking bit 0x100 present.
     */
    public SensorBatch getMetrics() {
        if ( metrics == null ) {
            metrics = new SensorBatch();
        }
        return metrics;
    }

    /**
     * Presence bits are 0x1 for header, 0x2 to 0x8 for the three targets, 0x10 to 0x40 for the
     * gains, 0x80 for sample and 0x100 for metrics. Their written field numbers are 1 and 3 to 10,
     * in the same order.
     */
    private int bitField0;
    private Version header;
    private float positionTarget;
    private float velocityTarget;
    private float torqueTarget;
    private SensorGroup positionGains;
    private SensorGroup velocityGains;
    private SensorGroup torqueGains;
    private ImuSample sample;
    private SensorBatch metrics;

}
