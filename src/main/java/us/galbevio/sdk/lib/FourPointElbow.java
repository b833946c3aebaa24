/*
 * Describes a four-point elbow by pipe diameter, bend radius and bend angle, each stored as its
 * raw enum number, plus a nested RegistrationPoints message. Bits 0x1, 0x2, 0x4 and 0x8 of
 * bitField0 mark which of the four are set. Copy, merge, clear, equality and both writers act only
 * on what those bits select. Reading from CodedInput keeps an enum number only if the matching
 * lookup table knows it.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class FourPointElbow extends MessageBase implements Cloneable {
    private FourPointElbow() {}

    public static FourPointElbow create() {
        return new FourPointElbow();
    }

    /**
     * These hold raw enum numbers rather than constants, and each is meaningful only while its bit
     * in bitField0 is set.
     */
    private int pipeDiameter;
    private int bendRadius;
    private int bendAngle;
    private final RegistrationPoints registrationPoints = RegistrationPoints.newInstance();

    private boolean hasPipeDiameter() {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasBendRadius() {
        return (bitField0 & 0x2) != 0;
    }

    private boolean hasBendAngle() {
        return (bitField0 & 0x4) != 0;
    }

    private boolean hasRegistrationPoints() {
        return (bitField0 & 0x8) != 0;
    }

    /**
     * Copies all three ints unconditionally, including values behind cleared bits, then delegates
     * to registrationPoints. The early return applies only when both sides are empty.
     */
    public final FourPointElbow copyFrom(FourPointElbow other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        pipeDiameter = other.pipeDiameter;
        bendRadius = other.bendRadius;
        bendAngle = other.bendAngle;
        registrationPoints.copyFrom(other.registrationPoints);
        return this;
    }


    /**
     * Each set scalar in other overwrites the value here, while registrationPoints is merged
     * rather than replaced. Example: this has bendAngle 1, and other has bendAngle 2 and
     * pipeDiameter 5, giving bendAngle 2, pipeDiameter 5 and bits 0x5.
     */
    public final FourPointElbow mergeFrom(final FourPointElbow other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        FourPointElbow target = this;
        if (other.hasPipeDiameter()) {
            int value = other.pipeDiameter;
            target.bitField0 |= 0x1;
            target.pipeDiameter = value;
        }
        if (other.hasBendRadius()) {
            int value = other.bendRadius;
            target.bitField0 |= 0x2;
            target.bendRadius = value;
        }
        if (other.hasBendAngle()) {
            int value = other.bendAngle;
            target.bitField0 |= 0x4;
            target.bendAngle = value;
        }
        if (other.hasRegistrationPoints()) {
            target.bitField0 |= 0x8;
            target.registrationPoints.mergeFrom(other.registrationPoints);
        }

        return this;
    }

    @Override
    public final FourPointElbow clear() {
        // Zeroes the ints as well as the bits, unlike clearQuick.
        if (isEmpty()) return this;
        memoizedSize = -1;
        FourPointElbow self = this;
        self.bitField0 = 0;
        self.pipeDiameter = 0;
        self.bendRadius = 0;
        self.bendAngle = 0;
        registrationPoints.clear();
        return self;
    }

    @Override
    public final FourPointElbow clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        FourPointElbow self = this;
        self.bitField0 = 0;
        registrationPoints.clear();
        return self;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof FourPointElbow)) return false;
        FourPointElbow other = (FourPointElbow) object;
        // Bits must match first. Then each set field is compared, so values behind cleared bits,
        // such as those clearQuick leaves, never matter.
        if (bitField0 != other.bitField0) return false;
        if (hasPipeDiameter() && (pipeDiameter != other.pipeDiameter)) return false;
        if (hasBendRadius() && (bendRadius != other.bendRadius)) return false;
        if (hasBendAngle() && (bendAngle != other.bendAngle)) return false;
        if (hasRegistrationPoints() && !registrationPoints.equals(other.registrationPoints)) return false;

        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        final FourPointElbow self = this;
        // Tags 16, 24 and 32 precede int32 enum values and tag 10 precedes the nested message.
        // Each must match its case label in mergeFrom(CodedInput). registrationPoints is written
        // last even though its tag is the smallest.
        if ((self.bitField0 & 0x1) != 0) {
            output.writeRawByte((byte) 16);
            output.writeInt32NoTag(self.pipeDiameter);
        }
        if ((self.bitField0 & 0x2) != 0) {
            output.writeRawByte((byte) 24);
            output.writeInt32NoTag(self.bendRadius);
        }
        if ((self.bitField0 & 0x4) != 0) {
            output.writeRawByte((byte) 32);
            output.writeInt32NoTag(self.bendAngle);
        }
        if ((self.bitField0 & 0x8) != 0) {
            output.writeRawByte((byte) 10);
            output.writeMessageNoTag(self.registrationPoints);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int bitField;
        final FourPointElbow self = this;
        int size = 0;
        // Adds one tag byte per set field plus the size computed for its int32 or nested message,
        // matching writeTo(CodedOutput) field for field.
        if (((bitField = self.bitField0) & 0x1) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(self.pipeDiameter);
        }
        if ((bitField & 0x2) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(self.bendRadius);
        }
        if ((bitField & 0x4) != 0) {
            size += 1 + CodedOutput.computeInt32SizeNoTag(self.bendAngle);
        }
        if ((bitField & 0x8) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(self.registrationPoints);
        }

        return size;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException {
        final int bitField = this.bitField0;
        final FourPointElbow self = this;

        writer.beginObject();

        if ((bitField & 0x1) != 0) {
            // Each enum is written with its lookup table alongside the stored number, so the
            // writer receives both the int and a table that can resolve it.
            writer.writeEnum(FourPointElbowKeys.pipeDiameter, self.pipeDiameter, PipeDiameter.getPipeDiameterMap());
        }

        if ((bitField & 0x2) != 0) {
            writer.writeEnum(FourPointElbowKeys.bendRadius, self.bendRadius, BendRadius.getBendRadiusMap());
        }

        if ((bitField & 0x4) != 0) {
            writer.writeEnum(FourPointElbowKeys.bendAngle, self.bendAngle, BendAngle.getBendAngleMap());
        }

        if ((bitField & 0x8) != 0) {
            writer.writeMessage(FourPointElbowKeys.registrationPoints, self.registrationPoints);
        }

        writer.endObject();
    }

    private FourPointElbow duplicate() {
        return new FourPointElbow().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return duplicate();
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        FourPointElbow self = this;
        CodedInput in = input;
        for (int tag = in.readTag(); ; tag = in.readTag())
            switch (tag) {
                default: {
                    if (!in.skipField(tag)) return self;
                    break;
                }
                case 0: {
                    return self;
                }
                case 16: {
                    int value;

                    // The enum is read first and kept only if forNumber knows it. Reading 0 or 17
                    // returns null, so the value is dropped and the bit stays as it was; reading 3
                    // maps to Inch3 and is stored.
                    if (PipeDiameter.forNumber((value = in.readEnum())) != null) {
                        self.pipeDiameter = value;
                        self.bitField0 |= 0x1;
                    }
                    break;
                }
                case 24: {
                    int value;

                    if (BendRadius.forNumber((value = in.readEnum())) != null) {
                        self.bendRadius = value;
                        self.bitField0 |= 0x2;
                    }
                    break;
                }
                case 32: {
                    int value;

                    if (BendAngle.forNumber((value = in.readEnum())) != null) {
                        self.bendAngle = value;
                        self.bitField0 |= 0x4;
                    }
                    break;
                }
                case 10: {
                    // Merges into the existing registrationPoints before marking it present.
                    in.readMessage(self.registrationPoints);
                    self.bitField0 |= 8;
                    break;
                }
            }
    }


    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // Casting throws ClassCastException when other is not a FourPointElbow.
        return mergeFrom((FourPointElbow) other);
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((FourPointElbow) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to duplicate and never throws CloneNotSupportedException.
        return duplicate();
    }

}
