/*
 * Wraps a single optional RegistrationPoints message, which Fitting uses as its generic kind, with
 * bit 0x1 of bitField0 marking it present. Copying, merging, clearing, equality, binary output and
 * keyed output all test that one bit before touching the child. Reading from CodedInput sets the
 * bit whenever tag 10 is seen.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Generic extends MessageBase implements Cloneable {
    private Generic() {}

    public static Generic create() {
        return new Generic();
    }

    /**
     * Created once per Generic and reused; presence comes from bit 0x1, not from this reference.
     */
    private final RegistrationPoints registrationPoints = RegistrationPoints.newInstance();

    private boolean hasRegistrationPoints() {
        return (bitField0 & 0x1) != 0;
    }

    /**
     * memoizedSize is copied before the early return, which happens only when both messages are
     * empty. Otherwise the bits and child are copied even if other is empty.
     */
    public final Generic copyFrom(Generic other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        registrationPoints.copyFrom(other.registrationPoints);
        return this;
    }


    /**
     * Merges into the existing child rather than replacing it. An empty other leaves memoizedSize
     * untouched.
     */
    public final Generic mergeFrom(final Generic other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        Generic target = this;
        if (other.hasRegistrationPoints()) {
            target.bitField0 |= 0x1;
            target.registrationPoints.mergeFrom(other.registrationPoints);
        }

        return this;
    }

    @Override
    public final Generic clear() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        Generic self = this;
        self.bitField0 = 0;
        registrationPoints.clear();
        return self;
    }

    /**
     * Identical to clear here, since the child gets a full clear either way.
     */
    @Override
    public final Generic clearQuick() {
        if (isEmpty()) return this;
        memoizedSize = -1;
        Generic self = this;
        self.bitField0 = 0;
        registrationPoints.clear();
        return self;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof Generic)) return false;
        Generic other = (Generic) object;
        // Bits are compared first, then the child only if it is present.
        if (bitField0 != other.bitField0) return false;
        if (hasRegistrationPoints() && !registrationPoints.equals(other.registrationPoints)) return false;

        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        final Generic self = this;
        // Tag 10 precedes the nested message, and that 10 must match the case label in
        // mergeFrom(CodedInput).
        if ((self.bitField0 & 0x1) != 0) {
            output.writeRawByte((byte) 10);
            output.writeMessageNoTag(self.registrationPoints);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int bitField;
        final Generic self = this;
        int size = 0;
        // Adds one tag byte to the child's size, kept in step with writeTo(CodedOutput).
        if (((bitField = self.bitField0) & 0x1) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(self.registrationPoints);
        }

        return size;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException {
        final int bitField = this.bitField0;
        final Generic self = this;

        // An empty Generic writes an object with no entries.
        writer.beginObject();

        if ((bitField & 0x1) != 0) {
            writer.writeMessage(GenericKeys.registrationPoints, self.registrationPoints);
        }

        writer.endObject();
    }

    private Generic duplicate() {
        return new Generic().copyFrom(this);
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
        Generic self = this;
        CodedInput in = input;
        // Reads until tag 0 or a tag skipField cannot skip. A repeated tag 10 reads again into the
        // same child.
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
        // Throws ClassCastException when other is not a Generic.
        return mergeFrom((Generic) other);
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((Generic) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

}
