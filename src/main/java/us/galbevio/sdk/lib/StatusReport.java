/*
 * Holds a status message with a header, an int sequence and two nested messages, and converts it
 * to and from a tagged binary stream. Presence bits, set by mergeFrom and the mutable accessors,
 * decide what writeTo emits, what computeSerializedSize counts and what equals and hashCode
 * compare. Nested messages are created on demand and cleared in place by clear.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class StatusReport extends MessageBase {

    public StatusReport() {
        clear();
    }

    /**
     * Resets the bits and the sequence. Nested messages are cleared but kept, so references
     * already handed out stay tied to this report.
     */
    public StatusReport clear() {
        bitField0 = 0;
        if ( header != null ) {
            header.clear();
        }
        sequence = 0;
        if ( diagnostics != null ) {
            diagnostics.clear();
        }
        if ( metrics != null ) {
            metrics.clear();
        }
        // Invalidates the memoized size after the reset.
        memoizedSize = -1;
        return this;
    }

    /**
     * Presence bits must match. The sequence is compared even when unset, nested messages only
     * when set.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !(o instanceof StatusReport) ) {
            return false;
        }
        final StatusReport other = ((StatusReport) o);
        if ( (bitField0 & 0x1) != (other.bitField0 & 0x1) || ((bitField0 & 0x1) != 0) && !header.equals(other.header) ) {
            return false;
        }
        if ( (bitField0 & 0x2) != (other.bitField0 & 0x2) || sequence != other.sequence ) {
            return false;
        }
        if ( (bitField0 & 0x4) != (other.bitField0 & 0x4) || ((bitField0 & 0x4) != 0) && !diagnostics.equals(other.diagnostics) ) {
            return false;
        }
        if ( (bitField0 & 0x8) != (other.bitField0 & 0x8) || ((bitField0 & 0x8) != 0) && !metrics.equals(other.metrics) ) {
            return false;
        }
        return true;
    }

    /**
     * Unset nested messages hash as 0, matching equals, while the sequence always contributes its
     * value.
     */
    @Override
    public int hashCode() {
        int h = 17;
        h = (h * 31) + getClass().getName().hashCode();
        h = (h * 31) + ((bitField0 & 0x1) == 0 ? 0 : header.hashCode());
        h = (h * 31) + sequence;
        h = (h * 31) + ((bitField0 & 0x4) == 0 ? 0 : diagnostics.hashCode());
        h = (h * 31) + ((bitField0 & 0x8) == 0 ? 0 : metrics.hashCode());
        return h;
    }

    /**
     * Field numbers are 1, 2, 9 and 10, while the bits run from 0x1 to 0x8. Base-class output
     * follows the fields.
     */
    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ( (bitField0 & 1) != 0 ) {
            output.writeMessage(1, header);
        }
        if ( (bitField0 & 2) != 0 ) {
            output.writeInt32(2, sequence);
        }
        if ( (bitField0 & 4) != 0 ) {
            output.writeMessage(9, diagnostics);
        }
        if ( (bitField0 & 8) != 0 ) {
            output.writeMessage(10, metrics);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ( (bitField0 & 1) != 0 ) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if ( (bitField0 & 2) != 0 ) {
            // Unlike a float, an int32's size depends on its value, since it is written as a
            // variable-length integer.
            size += CodedOutput.computeInt32Size(2, sequence);
        }
        if ( (bitField0 & 4) != 0 ) {
            size += CodedOutput.computeMessageSize(9, diagnostics);
        }
        if ( (bitField0 & 8) != 0 ) {
            size += CodedOutput.computeMessageSize(10, metrics);
        }
        return size;
    }

    /**
     * Tags are 1<<3 | 2 = 10 for the header, 2<<3 | 0 = 16 for the varint sequence, and 74 and 82
     * for fields 9 and 10. The sequence takes the last value seen, repeated nested fields merge
     * into existing objects, and a false from skipField ends parsing.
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
                    if ( header == null ) {
                        header = new Version();
                    }
                    input.readMessage(header);
                    bitField0 |= 0x1;
                    break;
                }
                case 16: { // got field 2: int32 sequence
                    sequence = input.readInt32();
                    bitField0 |= 0x2;
                    break;
                }
                case 74: { // got field 9: MotionMessage diagnostics
                    if ( diagnostics == null ) {
                        diagnostics = new MotionMessage();
                    }
                    input.readMessage(diagnostics);
                    bitField0 |= 0x4;
                    break;
                }
                case 82: { // got field 10: SensorBatch metrics
                    if ( metrics == null ) {
                        metrics = new SensorBatch();
                    }
                    input.readMessage(metrics);
                    bitField0 |= 0x8;
                    break;
                }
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
     * Creates the header if needed and sets bit 0x1, so it is serialized even when empty.
     */
    public Version getMutableHeader() {
        if ( header == null ) {
            header = new Version();
        }
        final Version ret = header;
        bitField0 |= 0x1;
        return ret;
    }

    /**
     * Stores the sequence, marks it present and returns this for chaining.
     */
    public StatusReport setSequence(final int val) {
        sequence = val;
        bitField0 |= 0x2;
        return this;
    }

    public MotionMessage getDiagnostics() {
        if ( diagnostics == null ) {
            diagnostics = new MotionMessage();
        }
        return diagnostics;
    }

    public MotionMessage getMutableDiagnostics() {
        MotionMessage ret = getDiagnostics();
        bitField0 |= 0x4;
        return ret;
    }

    public boolean hasDiagnostics() {
        return (bitField0 & 0x4) != 0;
    }

    /**
     * Returns the metrics message (field 10), creating it if needed, and marks it present with bit
     * 0x8.
     */
    public SensorBatch getMutableConfig() {
        if ( metrics == null ) {
            metrics = new SensorBatch();
        }
        final SensorBatch ret = metrics;
        bitField0 |= 0x8;
        return ret;
    }

    /**
     * Bits: 0x1 header, 0x2 sequence, 0x4 diagnostics, 0x8 metrics.
     */
    private int bitField0;
    private Version header;
    private int sequence;
    private MotionMessage diagnostics;
    private SensorBatch metrics;

}
