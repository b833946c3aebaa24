/*
 * Holds eleven optional scalars (nine booleans, two floats) and two repeated float lists. Each
 * scalar has its own bit in presenceBits, and the bit order does not follow field numbers. writeTo
 * and computeSerializedSize test the same bits in the same order, so they must be changed
 * together. The lists have no bit: an empty list counts as absent. mergeFrom decodes tags one at a
 * time. It overwrites a scalar and sets its bit, and it appends list elements given in either
 * packed or unpacked form.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Sensor tuning settings message: presence-tracked flags and floats plus two repeated float lists.
 */
public final class SensorTuning extends MessageBase {


    /**
     * Takes no argument and can only set the flag to true; clear and mergeFrom are the only other
     * methods that write it.
     */
    public final SensorTuning setActive() {
        active = true;
        presenceBits |= 0x00000008;
        return this;
    }

    /**
     * Any float is stored, NaN included, and the presence bit makes writeTo emit field 5 even when
     * the value is 0.0.
     */
    public final SensorTuning setSpeed(float speed) {
        this.speed = speed;
        presenceBits |= 0x00000010;
        return this;
    }


    public SensorTuning() {
        clear();
    }


    /**
     * Resets every value to its default and drops every presence bit. The lists become the shared
     * empty array rather than null, so writeTo, sizing and merging all see length 0.
     */
    public final SensorTuning clear() {
        presenceBits = 0;
        enabled = false;
        reversed = false;
        locked = false;
        active = false;
        speed = 0.0f;
        smooth = false;
        gain = 0.0f;
        invert = false;
        limited = false;
        points = WireFormatUtil.EMPTY_FLOAT_ARRAY;
        hold = false;
        samples = WireFormatUtil.EMPTY_FLOAT_ARRAY;
        ready = false;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SensorTuning)) {
            return false;
        }
        SensorTuning other = (SensorTuning) o;
        // Each scalar pair is compared with its presence bit. Floats go through floatToIntBits, so
        // NaN equals NaN while 0.0f and -0.0f differ. The lists are compared through
        // ArrayUtil.arraysEqual.
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) &&
                (enabled == other.enabled) &&
                ((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) &&
                (reversed == other.reversed) &&
                ((presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)) &&
                (active == other.active) &&
                ((presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)) &&
                (Float.floatToIntBits(speed) == Float.floatToIntBits(other.speed)) &&
                ((presenceBits & 0x00000080) == (other.presenceBits & 0x00000080)) &&
                (invert == other.invert) &&
                ((presenceBits & 0x00000400) == (other.presenceBits & 0x00000400)) &&
                (ready == other.ready) &&
                ((presenceBits & 0x00000020) == (other.presenceBits & 0x00000020)) &&
                (smooth == other.smooth) &&
                ((presenceBits & 0x00000040) == (other.presenceBits & 0x00000040)) &&
                (Float.floatToIntBits(gain) == Float.floatToIntBits(other.gain)) &&
                ((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)) &&
                (locked == other.locked) &&
                ((presenceBits & 0x00000100) == (other.presenceBits & 0x00000100)) &&
                (limited == other.limited) &&
                (ArrayUtil.arraysEqual(points, other.points)) &&
                ((presenceBits & 0x00000200) == (other.presenceBits & 0x00000200)) &&
                (hold == other.hold) &&
                (ArrayUtil.arraysEqual(samples, other.samples));
    }

    @Override
    public final int hashCode() {
        // Every value is folded in a fixed order with multiplier 31, and presence bits are left
        // out; equal objects still hash alike because equals compares every value hashed here.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + (reversed ? 1231 : 1237);
        result = 31 * result + (locked ? 1231 : 1237);
        result = 31 * result + (active ? 1231 : 1237);
        result = 31 * result + Float.floatToIntBits(speed);
        result = 31 * result + (smooth ? 1231 : 1237);
        result = 31 * result + Float.floatToIntBits(gain);
        result = 31 * result + (invert ? 1231 : 1237);
        result = 31 * result + (limited ? 1231 : 1237);
        result = 31 * result + ArrayUtil.arrayHashCode(points);
        result = 31 * result + (hold ? 1231 : 1237);
        result = 31 * result + ArrayUtil.arrayHashCode(samples);
        result = 31 * result + (ready ? 1231 : 1237);
        return result;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException {
        // Fields are written in this fixed order, which is not ascending field number (7 comes
        // before 8, and 10 before 21). computeSerializedSize checks the same bits, so a field
        // added to one method and not the other leaves the computed size out of step with the
        // bytes written.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeBool(1, enabled);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeBool(3, reversed);
        }
        if ((presenceBits & 0x00000008) != 0) {
            output.writeBool(4, active);
        }
        if ((presenceBits & 0x00000010) != 0) {
            output.writeFloat(5, speed);
        }
        if ((presenceBits & 0x00000080) != 0) {
            output.writeBool(6, invert);
        }
        if ((presenceBits & 0x00000400) != 0) {
            output.writeBool(7, ready);
        }
        if ((presenceBits & 0x00000020) != 0) {
            output.writeBool(8, smooth);
        }
        if ((presenceBits & 0x00000040) != 0) {
            output.writeFloat(9, gain);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeBool(10, locked);
        }
        if ((presenceBits & 0x00000100) != 0) {
            output.writeBool(21, limited);
        }
        // Each point is written as its own fixed32 entry for field 22 rather than packed; an empty
        // list writes nothing.
        if ((points != null) && (points.length > 0)) {
            for (int i = 0; i < points.length; i++) {
                output.writeFloat(22, points[i]);
            }
        }
        if ((presenceBits & 0x00000200) != 0) {
            output.writeBool(23, hold);
        }
        if ((samples != null) && (samples.length > 0)) {
            for (int i = 0; i < samples.length; i++) {
                output.writeFloat(24, samples[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Only the field number is passed because a bool's encoded size, like a float's, does not
        // depend on its value.
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeBoolSize(1);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeBoolSize(3);
        }
        if ((presenceBits & 0x00000008) != 0) {
            size += CodedOutput.computeBoolSize(4);
        }
        if ((presenceBits & 0x00000010) != 0) {
            size += CodedOutput.computeFloatSize(5);
        }
        if ((presenceBits & 0x00000080) != 0) {
            size += CodedOutput.computeBoolSize(6);
        }
        if ((presenceBits & 0x00000400) != 0) {
            size += CodedOutput.computeBoolSize(7);
        }
        if ((presenceBits & 0x00000020) != 0) {
            size += CodedOutput.computeBoolSize(8);
        }
        if ((presenceBits & 0x00000040) != 0) {
            size += CodedOutput.computeFloatSize(9);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeBoolSize(10);
        }
        if ((presenceBits & 0x00000100) != 0) {
            size += CodedOutput.computeBoolSize(21);
        }
        // For example, 3 points give 12 + 6 = 18 bytes; the 2-byte tag holds because field 22's
        // tag value 181 exceeds 127 and needs two varint bytes.
        if ((points != null) && (points.length > 0)) {
            // 4 bytes per float plus a 2-byte tag per element
            size += ((4 * points.length) + (2 * points.length));
        }
        if ((presenceBits & 0x00000200) != 0) {
            size += CodedOutput.computeBoolSize(23);
        }
        // Sized like points: field 24's tag 197 also takes two bytes, so 5 samples give 30 bytes.
        if ((samples != null) && (samples.length > 0)) {
            size += ((4 * samples.length) + (2 * samples.length));
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input)
            throws IOException {
        // Reads tags until it gets 0 or skipField returns false. Each tag is the field number
        // shifted left three bits, ORed with the wire type. So 45 is field 5 as fixed32 (type 5),
        // and 178 is field 22 as length-delimited (type 2).
        SensorTuning target = this;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return target;
                case 8:
                    target.enabled = input.readBool();
                    target.presenceBits |= 0x00000001;
                    break;
                // Tag 24 is field 3 as a varint; reversed takes bit 0x2 even though locked, at
                // field 10, holds 0x4.
                case 24:
                    target.reversed = input.readBool();
                    target.presenceBits |= 0x00000002;
                    break;
                case 32:
                    target.active = input.readBool();
                    target.presenceBits |= 0x00000008;
                    break;
                case 45:
                    // The value is four little-endian bytes reinterpreted by intBitsToFloat, the
                    // fixed32 form that writeFloat produces.
                    target.speed = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                    target.presenceBits |= 0x00000010;
                    break;
                case 48:
                    target.invert = input.readBool();
                    target.presenceBits |= 0x00000080;
                    break;
                case 56:
                    target.ready = input.readBool();
                    target.presenceBits |= 0x00000400;
                    break;
                case 64:
                    target.smooth = input.readBool();
                    target.presenceBits |= 0x00000020;
                    break;
                case 77:
                    // Field 9 is decoded the same way as speed, with bit 0x40.
                    target.gain = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                    target.presenceBits |= 0x00000040;
                    break;
                case 80:
                    target.locked = input.readBool();
                    target.presenceBits |= 0x00000004;
                    break;
                // 168 is field 21 shifted left three bits with varint type 0.
                case 168:
                    target.limited = input.readBool();
                    target.presenceBits |= 0x00000100;
                    break;
                case 178: {
                    // packed encoding of field 22
                    int length = input.readRawVarint32();
                    // Reads are confined to the packed payload, and popLimit restores the
                    // enclosing limit once the elements are consumed.
                    int oldLimit = input.pushLimit(length);
                    // Each float takes 4 bytes. For example, length 12 with 2 points already
                    // present gives a 5-element array, and the 3 new values land at indices 2 to
                    // 4.
                    int arrayLength = length / 4;
                    int i = (target.points == null) ? 0 : target.points.length;
                    float[] newArray = new float[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(target.points, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; ++i) {
                        newArray[i] = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                    }
                    target.points = newArray;
                    input.popLimit(oldLimit);
                    break;
                }
                case 181: {
                    // unpacked encoding of field 22
                    int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 181);
                    // Earlier points are copied into the new array first, so repeated occurrences
                    // of field 22 accumulate instead of replacing each other.
                    int i = (target.points == null) ? 0 : target.points.length;
                    float[] newArray = new float[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(target.points, 0, newArray, 0, i);
                    }
                    // The loop reads a value and then consumes the following tag for every element
                    // but the last. The last value is read after the loop, leaving the tag that
                    // follows it for the outer readTag. With 2 existing points and arrayLength 3,
                    // indices 2 and 3 are read in the loop and index 4 after it.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                        input.readTag();
                    }

                    newArray[i] = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                    target.points = newArray;
                    break;
                }
                case 184:
                    target.hold = input.readBool();
                    target.presenceBits |= 0x00000200;
                    break;
                case 194: {
                    // packed encoding of field 24
                    int length = input.readRawVarint32();
                    int oldLimit = input.pushLimit(length);
                    // The packed form of field 24 is counted and appended exactly as for points.
                    int arrayLength = length / 4;
                    int i = (target.samples == null) ? 0 : target.samples.length;
                    float[] newArray = new float[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(target.samples, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; ++i) {
                        newArray[i] = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                    }
                    target.samples = newArray;
                    input.popLimit(oldLimit);
                    break;
                }
                case 197: {
                    // unpacked encoding of field 24
                    int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 197);
                    int i = (target.samples == null) ? 0 : target.samples.length;
                    float[] newArray = new float[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(target.samples, 0, newArray, 0, i);
                    }
                    // The tag between elements is consumed here just as for points, and the final
                    // sample is read after the loop.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                        input.readTag();
                    }

                    newArray[i] = (Float.intBitsToFloat(input.readRawLittleEndian32()));
                    target.samples = newArray;
                    break;
                }
                default: {
                    // Fields this class does not know are passed over, so the input may carry
                    // extra fields without failing.
                    if (!input.skipField(tag)) {
                        return target;
                    }
                    break;
                }
            }
        }
    }

    private boolean enabled;
    private boolean reversed;
    private boolean active;
    private float speed;
    private boolean invert;
    private boolean smooth;
    private float gain;
    private boolean locked;
    private boolean limited;
    /**
     * Repeated field 22; clear leaves it as an empty array, and its emptiness alone marks it as
     * absent.
     */
    private float[] points;
    private boolean hold;
    /**
     * Repeated field 24, handled like points.
     */
    private float[] samples;
    private boolean ready;
    /**
     * One bit per scalar: 0x1 enabled, 0x2 reversed, 0x4 locked, 0x8 active, 0x10 speed, 0x20
     * smooth, 0x40 gain, 0x80 invert, 0x100 limited, 0x200 hold, 0x400 ready.
     */
    private int presenceBits;
}
