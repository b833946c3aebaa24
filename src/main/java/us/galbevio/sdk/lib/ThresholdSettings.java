/*
 * Models four optional float thresholds: a distance, an angle, and a minimum and maximum accepted
 * data value. Bits 0x1 to 0x8 of the inherited bitField0 mark which of them are set. Parsing and
 * merging store values and set bits, while writing, sizing, output through writeTo(FieldWriter) and
 * equals read only set fields. Each float travels as a fixed four-byte value behind a one-byte tag.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ThresholdSettings extends MessageBase implements Cloneable {
    private float distanceThreshold;
    private float angleThreshold;
    private float minAcceptedData;
    private float maxAcceptedData;

    private ThresholdSettings()
    {
        distanceThreshold = 0.0F;
        angleThreshold = 0.0F;
        minAcceptedData = 0.0F;
        maxAcceptedData = 0.0F;
    }

    public static ThresholdSettings newInstance()
    {
        return new ThresholdSettings();
    }

    private boolean hasDistanceThreshold()
    {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasAngleThreshold()
    {
        return (bitField0 & 0x2) != 0;
    }

    private boolean hasMinAcceptedData()
    {
        return (bitField0 & 0x4) != 0;
    }

    private boolean hasMaxAcceptedData()
    {
        return (bitField0 & 0x8) != 0;
    }

    /**
     * Zeroes every threshold and the mask; with no bit set it returns at once without touching
     * super.memoizedSize.
     */
    public final ThresholdSettings clear()
    {
        if (isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        bitField0 = 0;
        distanceThreshold = 0.0F;
        angleThreshold = 0.0F;
        minAcceptedData = 0.0F;
        maxAcceptedData = 0.0F;
        return this;
    }

    private ThresholdSettings copy()
    {
        return new ThresholdSettings().copyFrom(this);
    }

    /**
     * Copies super.memoizedSize and the mask, and copies the four floats only when either mask is non-zero;
     * copying an empty message onto an empty one changes nothing but super.memoizedSize.
     */
    public final ThresholdSettings copyFrom(ThresholdSettings other)
    {
        super.memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            distanceThreshold = other.distanceThreshold;
            angleThreshold = other.angleThreshold;
            minAcceptedData = other.minAcceptedData;
            maxAcceptedData = other.maxAcceptedData;
        }
        return this;
    }

    /**
     * Takes each threshold that other has set and keeps the rest; merging {distance 1.5} into
     * {angle 0.2} leaves both set, with mask 0x3.
     */
    public final ThresholdSettings mergeFrom(ThresholdSettings other)
    {
        if (other.isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        if (other.hasDistanceThreshold()) {
            bitField0 |= 0x1;
            distanceThreshold = other.distanceThreshold;
        }
        if (other.hasAngleThreshold()) {
            bitField0 |= 0x2;
            angleThreshold = other.angleThreshold;
        }
        if (other.hasMinAcceptedData()) {
            bitField0 |= 0x4;
            minAcceptedData = other.minAcceptedData;
        }
        if (other.hasMaxAcceptedData()) {
            bitField0 |= 0x8;
            maxAcceptedData = other.maxAcceptedData;
        }
        return this;
    }

    public final boolean isEmpty()
    {
        return super.bitField0 == 0;
    }

    /**
     * Clears only the mask, leaving the float values in memory; every reader checks the bits, so
     * the values are not observed until they are overwritten.
     */
    public final ThresholdSettings clearQuick()
    {
        if (isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        bitField0 = 0;
        return this;
    }

    /**
     * The masks must be equal, and then each set threshold is compared with Floats.isEqual instead of ==.
     */
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThresholdSettings)) {
            return false;
        }
        ThresholdSettings other = (ThresholdSettings) o;
        if (bitField0 == other.bitField0 && (!hasDistanceThreshold() || Floats.isEqual(distanceThreshold, other.distanceThreshold)) && (!hasAngleThreshold() || Floats.isEqual(angleThreshold, other.angleThreshold)) && (!hasMinAcceptedData() || Floats.isEqual(minAcceptedData, other.minAcceptedData)) && (!hasMaxAcceptedData() || Floats.isEqual(maxAcceptedData, other.maxAcceptedData))) {
            return true;
        }
        return false;
    }

    /**
     * Tags 13, 21, 29 and 37 are fields 1 to 4 shifted left three bits and ORed with wire type 5;
     * for example, 21 = 2<<3 | 5.
     */
    public final void writeTo(CodedOutput output)
        throws IOException
    {
        if ((bitField0 & 0x1) != 0) {
            output.writeRawByte((byte) 13);
            output.writeFloatNoTag(distanceThreshold);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(angleThreshold);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(minAcceptedData);
        }
        if ((bitField0 & 0x8) != 0) {
            output.writeRawByte((byte) 37);
            output.writeFloatNoTag(maxAcceptedData);
        }
    }

    /**
     * Each set threshold costs a constant 5 bytes, one tag byte and four value bytes, so a message
     * with all four set sizes to 20.
     */
    protected final int computeSerializedSize()
    {
        int size = 0;
        if ((bitField0 & 0x1) != 0) {
            size += 5;
        }
        if ((bitField0 & 0x2) != 0) {
            size += 5;
        }
        if ((bitField0 & 0x4) != 0) {
            size += 5;
        }
        if ((bitField0 & 0x8) != 0) {
            size += 5;
        }
        return size;
    }

    /**
     * Emits each set threshold under its key between output.beginObject() and output.endObject(), in
     * the same order as the binary writer.
     */
    public final void writeTo(FieldWriter output)
        throws IOException
    {
        output.beginObject();
        if ((bitField0 & 0x1) != 0) {
            output.writeFloat(ThresholdSettingsFieldKeys.distanceThresholdKey, distanceThreshold);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeFloat(ThresholdSettingsFieldKeys.angleThresholdKey, angleThreshold);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeFloat(ThresholdSettingsFieldKeys.minAcceptedDataKey, minAcceptedData);
        }
        if ((bitField0 & 0x8) != 0) {
            output.writeFloat(ThresholdSettingsFieldKeys.maxAcceptedDataKey, maxAcceptedData);
        }
        output.endObject();
    }

    // Reads tagged fields until the end tag or a field that cannot be skipped
    public final MessageBase mergeFrom(CodedInput input)
        throws IOException
    {
        int tag = input.readTag();
        do {
            switch (tag) {
            case 0:
                return this;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            // Each case stores the float from input.readFloat before setting the bit, so a read that
            // throws leaves the bit unset.
            case 13:
                distanceThreshold = input.readFloat();
                bitField0 |= 0x1;
                break;
            case 21:
                angleThreshold = input.readFloat();
                bitField0 |= 0x2;
                break;
            case 29:
                minAcceptedData = input.readFloat();
                bitField0 |= 0x4;
                break;
            case 37:
                maxAcceptedData = input.readFloat();
                bitField0 |= 0x8;
                break;
            }
            tag = input.readTag();
        } while (true);
    }

    /**
     * Casts to ThresholdSettings, so passing another message type throws ClassCastException.
     */
    public final MessageBase mergeFrom(MessageBase other)
    {
        return mergeFrom((ThresholdSettings) other);
    }

    public final MessageBase copyMessage()
    {
        return copy();
    }

    public final MessageBase copyFrom(MessageBase other)
    {
        return copyFrom((ThresholdSettings) other);
    }

    /**
     * Returns a fresh copy through copyFrom and never throws CloneNotSupportedException, although
     * it declares it.
     */
    public final Object clone()
        throws CloneNotSupportedException
    {
        return copy();
    }

}
