/*
 * Carries a timestamp, a sequence number and a byte payload as a message with presence bits, and
 * converts it to and from the tagged wire format. The two longs have chaining setters, while the
 * payload and its bit come only from mergeFrom. writeTo and computeSerializedSize emit the same
 * present fields, equals checks bits before values, and clear(), which the constructor runs,
 * resets all state.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Arrays;

/**
 * Message with two int64 fields and a bytes payload.
 */
public final class SequencedPayload extends MessageBase {
    /**
     * Bit 1 marks timestampMicros, bit 2 marks sequence and bit 4 marks payload.
     */
    private int presenceBits;
    
    private long timestampMicros;
    
    public final long getTimestampMicros() {
        return timestampMicros;
    }
    
    /**
     * Returns this for chaining and marks bit 1 so writeTo emits field 1.
     */
    public final SequencedPayload setTimestampMicros(final long value) {
        timestampMicros = value;
        presenceBits |= 1;
        return this;
    }
    
    public final boolean hasTimestampMicros() {
        return (presenceBits & 1) != 0;
    }
    
    private long sequence;
    
    public final long getSequence() {
        return sequence;
    }
    
    public final SequencedPayload setSequence(final long value) {
        sequence = value;
        presenceBits |= 2;
        return this;
    }
    
    public final boolean hasSequence() {
        return (presenceBits & 2) != 0;
    }
    
    /**
     * Has no accessor here; its bit 4 is set only when mergeFrom reads field 100. It starts as the
     * shared empty array instead of null, so equals and hashCode never meet null after clear().
     */
    private byte[] payload;
    
    public SequencedPayload() {
        clear();
    }
    
    public final SequencedPayload clear() {
        presenceBits = 0;
        timestampMicros = 0L;
        sequence = 0L;
        payload = WireFormatUtil.EMPTY_BYTES;
        memoizedSize = -1;
        return this;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SequencedPayload)) return false;
        final SequencedPayload other = (SequencedPayload) obj;
        if ((presenceBits & 1) != (other.presenceBits & 1)) return false;
        if (timestampMicros != other.timestampMicros) return false;
        if ((presenceBits & 2) != (other.presenceBits & 2)) return false;
        if (sequence != other.sequence) return false;
        if ((presenceBits & 4) != (other.presenceBits & 4)) return false;
        // Arrays.equals compares the payloads element by element, not by reference.
        if (!Arrays.equals(payload, other.payload)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does, so both halves
        // affect the hash.
        result = 31 * result + (int) (timestampMicros ^ (timestampMicros >>> 32));
        result = 31 * result + (int) (sequence ^ (sequence >>> 32));
        result = 31 * result + Arrays.hashCode(payload);
        return result;
    }
    
    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((presenceBits & 1) != 0) output.writeInt64(1, timestampMicros);
        if ((presenceBits & 2) != 0) output.writeInt64(2, sequence);
        // Field 100 is written last among this class's fields, before whatever super.writeTo adds.
        if ((presenceBits & 4) != 0) output.writeBytes(100, payload);
        super.writeTo(output);
    }
    
    /**
     * Adds exactly the records writeTo emits; varint sizes depend on the values, so the longs
     * themselves are passed in.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 1) != 0) size += CodedOutput.computeInt64Size(1, timestampMicros);
        if ((presenceBits & 2) != 0) size += CodedOutput.computeInt64Size(2, sequence);
        if ((presenceBits & 4) != 0) size += CodedOutput.computeBytesSize(100, payload);
        return size;
    }
    
    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                // 8 = (1 << 3) | 0 and 16 = (2 << 3) | 0, both varint; each read overwrites the
                // earlier value.
                case 8: {
                    timestampMicros = input.readInt64();
                    presenceBits |= 1;
                    continue;
                }
                case 16: {
                    sequence = input.readInt64();
                    presenceBits |= 2;
                    continue;
                }
                // 802 = (100 << 3) | 2. Each occurrence replaces the payload rather than appending
                // to it.
                case 802: {
                    payload = input.readBytes();
                    presenceBits |= 4;
                    continue;
                }
                default: {
                    // When skipping fails, the method returns early; after a successful skip, the
                    // loop reads the next tag.
                    if (!input.skipField(tag)) return this;
                }
            }
        }
    }

}
