/*
 * Holds one optional RegistrationPoints message as the weld kind of a Fitting, flagged by bit 0x1
 * of bitField0. Copy and merge carry that bit and the child across. Equality, getSerializedSize
 * and both writeTo methods include the child only when the bit is set, and mergeFrom(CodedInput)
 * fills the child from tag 10 and then sets the bit.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Weld extends MessageBase implements Cloneable {
    private Weld() {}

    public static Weld create() {
        return new Weld();
    }

    /**
     * Allocated with the Weld and reused across clears; bit 0x1, not this reference, says whether
     * it holds data.
     */
    private final RegistrationPoints registrationPoints = RegistrationPoints.newInstance();

    private boolean hasRegistrationPoints() {
        return (bitField0 & 0x1) != 0;
    }

    /**
     * Skips work only when both sides are empty, and memoizedSize is taken from other before that
     * check.
     */
    public final Weld copyFrom(Weld other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        registrationPoints.copyFrom(other.registrationPoints);
        return this;
    }


    /**
     * The child is merged, not overwritten, and memoizedSize is reset to -1 only if other has
     * content.
     */
    public final Weld mergeFrom(final Weld other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        Weld target = this;
        if (other.hasRegistrationPoints()) {
            target.bitField0 |= 0x1;
            target.registrationPoints.mergeFrom(other.registrationPoints);
        }

        return this;
    }

    @Override
    public final Weld clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        Weld self = this;
        self.bitField0 = 0;
        registrationPoints.clear();
        return self;
    }

    @Override
    public final Weld clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        Weld self = this;
        self.bitField0 = 0;
        registrationPoints.clear();
        return self;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof Weld)) return false;
        Weld other = (Weld) object;
        // Differing bits decide first, and an unset child is never compared.
        if (bitField0 != other.bitField0) return false;
        if (hasRegistrationPoints() && !registrationPoints.equals(other.registrationPoints)) return false;

        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        final Weld self = this;
        if ((self.bitField0 & 0x1) != 0) {
            // The tag byte 10 must equal the case label read in mergeFrom(CodedInput).
            output.writeRawByte((byte) 10);
            output.writeMessageNoTag(self.registrationPoints);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int bitField;
        final Weld self = this;
        int size = 0;
        // Adds one byte for the tag to the child's size, matching what writeTo(CodedOutput) emits.
        if (((bitField = self.bitField0) & 0x1) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(self.registrationPoints);
        }

        return size;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException {
        final int bitField = this.bitField0;
        final Weld self = this;

        writer.beginObject();

        // With the bit unset, only the empty object is written.
        if ((bitField & 0x1) != 0) {
            writer.writeMessage(WeldKeys.registrationPoints, self.registrationPoints);
        }

        writer.endObject();
    }

    private Weld duplicate() {
        return new Weld().copyFrom(this);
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
        Weld self = this;
        CodedInput in = input;
        // Stops at tag 0 or when skipField returns false, skipping other unknown tags.
        for (int tag = in.readTag(); ; tag = in.readTag())
            switch (tag) {
                default: {
                    if (!in.skipField(tag)) return self;
                    break;
                }
                case 0: {
                    return self;
                }
                case 10: {
                    in.readMessage(self.registrationPoints);
                    self.bitField0 |= 1;
                    break;
                }
            }
    }


    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // Casting rejects other MessageBase types with ClassCastException.
        return mergeFrom((Weld) other);
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((Weld) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

}
