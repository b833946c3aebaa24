/*
 * Holds a message with two 64-bit integers, a transmit time and a sequence number, each with a
 * presence bit in the inherited bitField0. The public setters store a value and set its bit
 * together, and mergeFrom reuses them. Copy, equality, binary and JSON output, and size
 * computation all skip fields whose bit is clear. The inherited memoizedSize is copied by copyFrom
 * and reset to -1 by merge and clear, so a stored size is not reused after the content changes.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class TxStamp extends MessageBase implements Cloneable {

    private TxStamp() {

    }

    public static TxStamp newInstance() {
        return new TxStamp();
    }

    private boolean hasTxTime() {
        return (this.bitField0 & TxStamp.BIT_TX_TIME) != 0;
    }

    /**
     * Returns this so calls can be chained, as in newInstance().setTxTime(t).setSequenceNumber(s).
     */
    public final TxStamp setTxTime(long value) {
        this.bitField0 |= TxStamp.BIT_TX_TIME;
        this.txTime = value;
        return this;
    }

    private boolean hasSequenceNumber() {
        return (this.bitField0 & TxStamp.BIT_SEQUENCE_NUMBER) != 0;
    }

    public final TxStamp setSequenceNumber(long value) {
        this.bitField0 |= TxStamp.BIT_SEQUENCE_NUMBER;
        this.sequenceNumber = value;
        return this;
    }

    /**
     * Replaces this message's content and bits with other's. When other is empty and this is not,
     * bitField0 becomes 0, so the copied values are never read.
     */
    public final TxStamp copyFrom(TxStamp other) {
        super.memoizedSize = other.memoizedSize;

        if ((this.bitField0 | other.bitField0) != 0) {
            this.bitField0 = other.bitField0;

            this.txTime = other.txTime;
            this.sequenceNumber = other.sequenceNumber;
        }

        return this;

    }

    /**
     * Only fields present in other are set; for example, merging {sequenceNumber=7} into
     * {txTime=100, sequenceNumber=3} gives {txTime=100, sequenceNumber=7}.
     */
    public final TxStamp mergeFrom(TxStamp other) {
        // Nothing to merge from an empty message
        if (other.isEmpty()) return this;

        super.memoizedSize = -1;

        if (other.hasTxTime()) this.setTxTime(other.txTime);
        if (other.hasSequenceNumber()) this.setSequenceNumber(other.sequenceNumber);

        return this;
    }

    @Override
    public final TxStamp clear() {
        if (this.isEmpty()) return this;

        super.memoizedSize = -1;
        this.bitField0 = 0;

        this.txTime = 0L;
        this.sequenceNumber = 0L;

        return this;
    }

    /**
     * Leaves old values in place behind a zero bitField0; a setter or readFrom must set the bit
     * again before a value counts.
     */
    @Override
    public final TxStamp clearQuick() {
        if (this.isEmpty()) return this;
        super.memoizedSize = -1;
        this.bitField0 = 0;
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return this.bitField0 == 0;
    }

    /**
     * Identical bit sets are required, so checking presence on this side alone is enough.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        else if (!(o instanceof TxStamp))
            return false;

        TxStamp other = (TxStamp) o;

        if (this.bitField0 != other.bitField0)
            return false;

        do {
            if (!this.hasTxTime()) break;
            if (this.txTime != other.txTime) return false;
        } while (false);

        do {
            if (!this.hasSequenceNumber()) break;
            if (this.sequenceNumber != other.sequenceNumber) return false;
        } while (false);

        return true;

    }

    @Override
    public final void writeTo(CodedOutput stream) throws IOException {

        if ((this.bitField0 & TxStamp.BIT_TX_TIME) != 0) {
            stream.writeRawByte((byte) TxStamp.TX_TIME_TAG);
            stream.writeInt64NoTag(this.txTime);
        }

        if ((this.bitField0 & TxStamp.BIT_SEQUENCE_NUMBER) != 0) {
            stream.writeRawByte((byte) TxStamp.SEQUENCE_NUMBER_TAG);
            stream.writeInt64NoTag(this.sequenceNumber);
        }

    }

    /**
     * Counts one tag byte per present field plus the length that computeInt64Size reports, so two
     * present fields cost 2 bytes plus both value lengths. The result must agree with what writeTo
     * emits.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = 0;

        if ((this.bitField0 & TxStamp.BIT_TX_TIME) != 0)
            size += 1 + CodedOutput.computeInt64SizeNoTag(this.txTime);

        if ((this.bitField0 & TxStamp.BIT_SEQUENCE_NUMBER) != 0)
            size += 1 + CodedOutput.computeInt64SizeNoTag(this.sequenceNumber);

        return size;
    }

    @Override
    public final void writeTo(FieldWriter json) throws IOException {
        json.beginObject();

        if ((this.bitField0 & TxStamp.BIT_TX_TIME) != 0)
            json.writeInt64(TxStampKeys.TX_TIME, this.txTime);

        if ((this.bitField0 & TxStamp.BIT_SEQUENCE_NUMBER) != 0)
            json.writeInt64(TxStampKeys.SEQUENCE_NUMBER, this.sequenceNumber);

        json.endObject();
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return this.copyFrom((TxStamp) other);
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return this.mergeFrom((TxStamp) other);
    }

    @Override
    public final MessageBase copyMessage() {
        return this.copyInstance();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copyInstance();
    }

    private TxStamp copyInstance() {
        return new TxStamp().copyFrom(this);
    }

    /**
     * Accumulates into the current state: a repeated tag keeps the last value, and unknown tags
     * are skipped, with reading stopping when skipField returns false.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput stream) throws IOException {

        // A tag of 0 marks the end of the input
        for (int n = stream.readTag(); n != 0; n = stream.readTag()) {
            switch (n) {

                case TxStamp.TX_TIME_TAG:
                    this.txTime = stream.readInt64();
                    this.bitField0 |= TxStamp.BIT_TX_TIME;
                    break;

                case TxStamp.SEQUENCE_NUMBER_TAG:
                    this.sequenceNumber = stream.readInt64();
                    this.bitField0 |= TxStamp.BIT_SEQUENCE_NUMBER;
                    break;

                default:
                    if (!stream.skipField(n)) return this;
                    break;
            }
        }

        return this;
    }

    private long txTime;

    private long sequenceNumber;

    // Wire tags: field number << 3 | wire type
    private static final int TX_TIME_TAG = 8;
    /**
     * Both fields are varints: 8 = 1 << 3 | 0 and 16 = 2 << 3 | 0, each fitting in the single raw
     * byte that writeTo emits.
     */
    private static final int SEQUENCE_NUMBER_TAG = 16;

    private static final int BIT_TX_TIME = 1 << 0;
    private static final int BIT_SEQUENCE_NUMBER = 1 << 1;
}
