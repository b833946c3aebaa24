/*
 * Holds four optional float thresholds. Bits 1, 2, 4 and 8 of the inherited field bitField0 track
 * which of them are present, and a value counts only while its bit is set. Values enter through
 * mergeFrom, copyFrom or mergeFrom(CodedInput), which reads tagged input. They leave through
 * writeTo(CodedOutput), which writes each present field after a one-byte tag, or through
 * writeTo(FieldWriter), which labels them with the AcceptanceThresholdFields constants.
 * computeSerializedSize gives the size for writeTo(CodedOutput), and mergeFrom(MessageBase),
 * copyFrom(MessageBase) and copyMessage route to mergeFrom, copyFrom and duplicate.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Instances come only from create(), since the constructor is private; every value starts at 0
 * with no presence bit set.
 */
public final class AcceptanceThresholds extends MessageBase implements Cloneable {

    public static AcceptanceThresholds create() {
        return new AcceptanceThresholds();
    }

    private AcceptanceThresholds() {
    }

    /**
     * Raw values that mean something only while their bit in b is set; equals and both writers
     * ignore them otherwise.
     */
    private float distanceThreshold;
    private float angleThreshold;
    private float minAcceptedData;
    private float maxAcceptedData;

    private boolean hasDistanceThreshold() {
        return (bitField0 & 1) != 0;
    }

    private boolean hasAngleThreshold() {
        return (bitField0 & 2) != 0;
    }

    private boolean hasMinAcceptedData() {
        return (bitField0 & 4) != 0;
    }

    private boolean hasMaxAcceptedData() {
        return (bitField0 & 8) != 0;
    }

    /**
     * Takes other's a. Unless both objects have no bits set, it also takes other's whole bit mask
     * and all four values, even values whose bits are clear. When both are empty, nothing else is
     * touched.
     */
    public final AcceptanceThresholds copyFrom(AcceptanceThresholds other) {
        memoizedSize = other.memoizedSize;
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
     * Overlays only the fields present in other, adding their bits to this one's and leaving the
     * rest as they were. For example, bits 1|2 merged with an other holding bit 4 end as 7. An
     * empty other returns at once without touching a.
     */
    public final AcceptanceThresholds mergeFrom(AcceptanceThresholds other) {
        if (other.isEmpty())
            return this;
        memoizedSize = -1;
        if (other.hasDistanceThreshold()) {
            float distanceThreshold = other.distanceThreshold;
            bitField0 |= 1;
            this.distanceThreshold = distanceThreshold;
        }
        if (other.hasAngleThreshold()) {
            float angleThreshold = other.angleThreshold;
            bitField0 |= 2;
            this.angleThreshold = angleThreshold;
        }
        if (other.hasMinAcceptedData()) {
            float minAcceptedData = other.minAcceptedData;
            bitField0 |= 4;
            this.minAcceptedData = minAcceptedData;
        }
        if (other.hasMaxAcceptedData()) {
            float maxAcceptedData = other.maxAcceptedData;
            bitField0 |= 8;
            this.maxAcceptedData = maxAcceptedData;
        }
        return this;
    }

    @Override
    public final AcceptanceThresholds clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        this.distanceThreshold = 0f;
        this.angleThreshold = 0f;
        this.minAcceptedData = 0f;
        this.maxAcceptedData = 0f;
        return this;
    }

    @Override
    public final AcceptanceThresholds clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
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
        if (!(obj instanceof AcceptanceThresholds))
            return false;
        AcceptanceThresholds other = (AcceptanceThresholds) obj;
        // Equal only with the same bit mask; values are then compared through Floats.isEqual just for
        // present fields, so differing values behind clear bits are ignored.
        return bitField0 == other.bitField0
               && (!hasDistanceThreshold() || Floats.isEqual(distanceThreshold, other.distanceThreshold))
               && (!hasAngleThreshold() || Floats.isEqual(angleThreshold, other.angleThreshold))
               && (!hasMinAcceptedData() || Floats.isEqual(minAcceptedData, other.minAcceptedData))
               && (!hasMaxAcceptedData() || Floats.isEqual(maxAcceptedData, other.maxAcceptedData));
    }

    private AcceptanceThresholds duplicate() {
        return new AcceptanceThresholds().copyFrom(this);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeRawByte((byte) 13);
            output.writeFloatNoTag(distanceThreshold);
        }
        if ((bitField0 & 2) != 0) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(angleThreshold);
        }
        if ((bitField0 & 4) != 0) {
            output.writeRawByte((byte) 29);
            output.writeFloatNoTag(minAcceptedData);
        }
        if ((bitField0 & 8) != 0) {
            output.writeRawByte((byte) 37);
            output.writeFloatNoTag(maxAcceptedData);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int result = 0;
        if ((bitField0 & 1) != 0) {
            result += 5;
        }
        if ((bitField0 & 2) != 0) {
            result += 5;
        }
        if ((bitField0 & 4) != 0) {
            result += 5;
        }
        if ((bitField0 & 8) != 0) {
            result += 5;
        }
        return result;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        if ((bitField0 & 1) != 0) {
            writer.writeFloat(AcceptanceThresholdFields.distanceThresholdField, distanceThreshold);
        }
        if ((bitField0 & 2) != 0) {
            writer.writeFloat(AcceptanceThresholdFields.angleThresholdField, angleThreshold);
        }
        if ((bitField0 & 4) != 0) {
            writer.writeFloat(AcceptanceThresholdFields.minAcceptedDataField, minAcceptedData);
        }
        if ((bitField0 & 8) != 0) {
            writer.writeFloat(AcceptanceThresholdFields.maxAcceptedDataField, maxAcceptedData);
        }
        writer.endObject();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase obj) {
        return mergeFrom((AcceptanceThresholds) obj);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        final AcceptanceThresholds result = this;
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
            case 13: {
                result.distanceThreshold = input.readFloat();
                result.bitField0 |= 0x00000001;
                if ((tag = input.readTag()) != 21) {
                    continue done;
                }
            }
            case 21: {
                result.angleThreshold = input.readFloat();
                result.bitField0 |= 0x00000002;
                if ((tag = input.readTag()) != 29) {
                    continue done;
                }
            }
            case 29: {
                result.minAcceptedData = input.readFloat();
                result.bitField0 |= 0x00000004;
                if ((tag = input.readTag()) != 37) {
                    continue done;
                }
            }
            case 37: {
                result.maxAcceptedData = input.readFloat();
                result.bitField0 |= 0x00000008;
                // A non-zero tag after the last field leaves the switch and is dispatched again by
                // the loop.
                if ((tag = input.readTag()) == 0) {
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
        return copyFrom((AcceptanceThresholds) obj);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return duplicate();
    }
}
