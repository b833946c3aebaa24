/*
 * Models a fitting as one of three kinds: a Generic, a FourPointElbow or a Weld. Bits 0x1, 0x2 and
 * 0x4 of bitField0 mark which nested message is present. The nested objects are created once and
 * reused, so clearing a kind resets its bit and empties the child in place. Merging another
 * Fitting and reading from CodedInput both clear the other two kinds before setting one. The same
 * bits decide equality, binary output with its matching size count, and keyed output through
 * FieldWriter.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Fitting extends MessageBase implements Cloneable {
    private Fitting() {}

    public static Fitting create() {
        return new Fitting();
    }

    /**
     * Always allocated, even when unset; presence is tracked only by bitField0, never by null.
     */
    private final Generic generic = Generic.create();
    private final FourPointElbow fourPointElbow = FourPointElbow.create();
    private final Weld weld = Weld.create();

    /**
     * Mask 0x6 covers the FourPointElbow and Weld bits. Example: with bitField0 0x4, 0x4 & 0x6 is
     * nonzero, so both are cleared and bitField0 drops to 0 before the caller sets 0x1.
     */
    private void clearOthersForGeneric() {
        if ((bitField0 & 0x6) != 0) {
            clearFourPointElbow();
            clearWeld();
        }
    }

    private void clearOthersForFourPointElbow() {
        if ((bitField0 & 0x5) != 0) {
            clearGeneric();
            clearWeld();
        }
    }

    private void clearOthersForWeld() {
        if ((bitField0 & 0x3) != 0) {
            clearGeneric();
            clearFourPointElbow();
        }
    }

    private boolean hasGeneric() {
        return (bitField0 & 0x1) != 0;
    }

    private Fitting clearGeneric() {
        // 0xffffffff ^ 0x1 is 0xfffffffe, so the AND clears only this kind's bit and leaves the
        // others.
        bitField0 &= 0xffffffff ^ 0x1;
        generic.clear();
        return this;
    }

    private boolean hasFourPointElbow() {
        return (bitField0 & 0x2) != 0;
    }

    private Fitting clearFourPointElbow() {
        bitField0 &= 0xffffffff ^ 0x2;
        fourPointElbow.clear();
        return this;
    }

    private boolean hasWeld() {
        return (bitField0 & 0x4) != 0;
    }

    private Fitting clearWeld() {
        bitField0 &= 0xffffffff ^ 0x4;
        weld.clear();
        return this;
    }

    /**
     * Copies memoizedSize even on the early return, which is taken only when both sides are empty.
     * Otherwise all three children are copied, not just the set one, so each child's bits end up
     * matching other's.
     */
    public final Fitting copyFrom(Fitting other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        generic.copyFrom(other.generic);
        fourPointElbow.copyFrom(other.fourPointElbow);
        weld.copyFrom(other.weld);
        return this;
    }


    /**
     * An empty other changes nothing. Example: this holds a Weld and other a Generic, so the Weld
     * is cleared, bit 0x1 is set, and other's Generic is merged into the empty local Generic.
     */
    public final Fitting mergeFrom(final Fitting other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        Fitting target = this;
        if (other.hasGeneric()) {
            target.clearOthersForGeneric();
            target.bitField0 |= 0x1;
            target.generic.mergeFrom(other.generic);
        }
        if (other.hasFourPointElbow()) {
            target.clearOthersForFourPointElbow();
            target.bitField0 |= 0x2;
            target.fourPointElbow.mergeFrom(other.fourPointElbow);
        }
        if (other.hasWeld()) {
            target.clearOthersForWeld();
            target.bitField0 |= 0x4;
            target.weld.mergeFrom(other.weld);
        }

        return this;
    }

    @Override
    public final Fitting clear() {
        // Returns early when already empty, keeping memoizedSize. Otherwise it resets every bit
        // and clears all three children.
        if (isEmpty()) return this;
        memoizedSize = -1;
        Fitting self = this;
        self.bitField0 = 0;
        generic.clear();
        fourPointElbow.clear();
        weld.clear();
        return self;
    }

    @Override
    public final Fitting clearQuick() {
        // Like clear, but each child gets clearQuick, which in FourPointElbow leaves its ints in
        // place behind cleared bits.
        if (isEmpty()) return this;
        memoizedSize = -1;
        Fitting self = this;
        self.bitField0 = 0;
        generic.clearQuick();
        fourPointElbow.clearQuick();
        weld.clearQuick();
        return self;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof Fitting)) return false;
        Fitting other = (Fitting) object;
        // Equal bits are required first. After that only set children are compared, so leftovers
        // in unset children never change the result.
        if (bitField0 != other.bitField0) return false;
        if (hasGeneric() && !generic.equals(other.generic)) return false;
        if (hasFourPointElbow() && !fourPointElbow.equals(other.fourPointElbow)) return false;
        if (hasWeld() && !weld.equals(other.weld)) return false;

        return true;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        final Fitting self = this;
        // Each set child is written as a one-byte tag followed by the child. The tags 18, 26 and
        // 34 must match the case labels in mergeFrom(CodedInput), or written kinds are skipped as
        // unknown when read back.
        if ((self.bitField0 & 0x1) != 0) {
            output.writeRawByte((byte) 18);
            output.writeMessageNoTag(self.generic);
        }
        if ((self.bitField0 & 0x2) != 0) {
            output.writeRawByte((byte) 26);
            output.writeMessageNoTag(self.fourPointElbow);
        }
        if ((self.bitField0 & 0x4) != 0) {
            output.writeRawByte((byte) 34);
            output.writeMessageNoTag(self.weld);
        }
    }

    @Override
    protected final int getSerializedSize() {
        int bitField;
        final Fitting self = this;
        int size = 0;
        // Must mirror writeTo(CodedOutput): one byte per tag plus computeMessageSizeNoTag for each
        // set child.
        if (((bitField = self.bitField0) & 0x1) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(self.generic);
        }
        if ((bitField & 0x2) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(self.fourPointElbow);
        }
        if ((bitField & 0x4) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(self.weld);
        }

        return size;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException {
        final int bitField = this.bitField0;
        final Fitting self = this;

        // An empty Fitting writes an object with no entries.
        writer.beginObject();

        if ((bitField & 0x1) != 0) {
            writer.writeMessage(FittingKeys.generic, self.generic);
        }

        if ((bitField & 0x2) != 0) {
            writer.writeMessage(FittingKeys.fourPointElbow, self.fourPointElbow);
        }

        if ((bitField & 0x4) != 0) {
            writer.writeMessage(FittingKeys.weld, self.weld);
        }

        writer.endObject();
    }

    /**
     * Shared by copyMessage and clone, so clone never actually throws CloneNotSupportedException.
     */
    private Fitting duplicate() {
        return new Fitting().copyFrom(this);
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
        Fitting self = this;
        CodedInput in = input;
        // Loops until tag 0 or a tag that skipField refuses, skipping other unknown tags. Each
        // known tag clears the other kinds first, so when several kinds appear, the last one read
        // wins.
        for (int tag = in.readTag(); ; tag = in.readTag())
            switch (tag) {
                default: {
                    if (!in.skipField(tag)) return self;
                    break;
                }
                case 0: {
                    return self;
                }
                case 18: {
                    self.clearOthersForGeneric();
                    in.readMessage(self.generic);
                    self.bitField0 |= 1;
                    break;
                }
                case 26: {
                    self.clearOthersForFourPointElbow();
                    in.readMessage(self.fourPointElbow);
                    self.bitField0 |= 2;
                    break;
                }
                case 34: {
                    self.clearOthersForWeld();
                    in.readMessage(self.weld);
                    self.bitField0 |= 4;
                    break;
                }
            }
    }


    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException for any other MessageBase type; copyFrom below does
        // the same.
        return mergeFrom((Fitting) other);
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        return copyFrom((Fitting) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

}
