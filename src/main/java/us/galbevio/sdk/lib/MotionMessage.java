/*
 * Holds five float fields and one nested TimedValue header, with presence bits deciding which ones
 * are encoded. Setters, getMutableHeader and mergeFrom turn bits on, and clear turns them all off.
 * equals, hashCode, writeTo and computeSerializedSize consult the bits, so a value that was never
 * marked is ignored even when it sits in a field. Floats travel as four-byte fixed32 words. The
 * header is written as a nested message under field 12.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class MotionMessage extends MessageBase {

    // Bitfield of which fields are set
    private int presenceBits;

    public float getSpeed() {
        return speed;
    }
    private float speed;
    /**
     * Marking the bit means even 0f is written; without a setter call, speed is skipped by
     * writeTo.
     */
    public MotionMessage setSpeed(float value) {
        speed = value;
        presenceBits |= 0x00000001;
        return this;
    }
    public boolean hasSpeed() {
        return (presenceBits & 0x00000001) != 0;
    }

    /**
     * header can be non-null while bit 0x2 is off, after getHeader or clear. Only the bit decides
     * whether it is encoded or compared.
     */
    private TimedValue header;
    // Lazily creates the header without marking it as set
    public TimedValue getHeader() {
        if (header == null) {
            header = new TimedValue();
        }
        return header;
    }
    /**
     * Callers that change the header should use this instead of getHeader. Otherwise the bit stays
     * off and writeTo leaves the header out.
     */
    public TimedValue getMutableHeader() {
        final TimedValue result = getHeader();
        presenceBits |= 0x00000002;
        return result;
    }
    public boolean hasHeader() {
        return (presenceBits & 0x00000002) != 0;
    }

    public float getGain() {
        return gain;
    }
    private float gain;
    public MotionMessage setGain(float value) {
        gain = value;
        presenceBits |= 0x00000004;
        return this;
    }
    public boolean hasGain() {
        return (presenceBits & 0x00000004) != 0;
    }

    public float getOffset() {
        return offset;
    }
    private float offset;
    public MotionMessage setOffset(float value) {
        offset = value;
        presenceBits |= 0x00000008;
        return this;
    }
    public boolean hasOffset() {
        return (presenceBits & 0x00000008) != 0;
    }

    public float getLimit() {
        return limit;
    }
    /**
     * limit and tolerance have no setter. Only mergeFrom assigns them and turns on bits 0x10 and
     * 0x20.
     */
    private float limit;
    public boolean hasLimit() {
        return (presenceBits & 0x00000010) != 0;
    }

    public float getTolerance() {
        return tolerance;
    }
    private float tolerance;
    public boolean hasTolerance() {
        return (presenceBits & 0x00000020) != 0;
    }

    public MotionMessage() {
        clear();
    }

    public MotionMessage clear() {
        presenceBits = 0;
        speed = 0f;
        // The header instance is cleared and kept, not dropped, so later getHeader or mergeFrom
        // calls reuse it.
        if (header != null) {
            header.clear();
        }
        gain = 0f;
        offset = 0f;
        limit = 0f;
        tolerance = 0f;


        memoizedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof MotionMessage)) { return false; }
        MotionMessage other = (MotionMessage) o;
        // floatToIntBits makes NaN equal to NaN, and 0.0f unequal to -0.0f. The header is compared
        // only when bit 0x2 is set. By then both bits are equal and on, and each path that sets
        // the bit first creates the header, so neither side is null.
        return (((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)) && (Float.floatToIntBits(speed) == Float.floatToIntBits(other.speed))) &&
         (((presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)) && ((presenceBits & 0x00000002) == 0 || header.equals(other.header))) &&
         (((presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)) && (Float.floatToIntBits(gain) == Float.floatToIntBits(other.gain))) &&
         (((presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)) && (Float.floatToIntBits(offset) == Float.floatToIntBits(other.offset))) &&
         (((presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)) && (Float.floatToIntBits(limit) == Float.floatToIntBits(other.limit))) &&
         (((presenceBits & 0x00000020) == (other.presenceBits & 0x00000020)) && (Float.floatToIntBits(tolerance) == Float.floatToIntBits(other.tolerance)));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = 31 * hashCode + getClass().getName().hashCode();
        hashCode = 31 * hashCode + Float.floatToIntBits(speed);
        // An absent header contributes 0. A stale cleared header therefore never changes the hash,
        // and a null header is never dereferenced.
        hashCode = 31 * hashCode + ((presenceBits & 0x00000002) == 0 ?  0 : header.hashCode());
        hashCode = 31 * hashCode + Float.floatToIntBits(gain);
        hashCode = 31 * hashCode + Float.floatToIntBits(offset);
        hashCode = 31 * hashCode + Float.floatToIntBits(limit);
        hashCode = 31 * hashCode + Float.floatToIntBits(tolerance);
        return hashCode;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        
        // Fields go out in number order: floats 1 to 5, then the header as field 12.
        if (hasSpeed()) { output.writeFloat(1, speed); }
        
        if (hasGain()) { output.writeFloat(2, gain); }
        
        if (hasOffset()) { output.writeFloat(3, offset); }
        
        if (hasLimit()) { output.writeFloat(4, limit); }
        
        if (hasTolerance()) { output.writeFloat(5, tolerance); }
        
        if (hasHeader()) { output.writeMessage(12, header); }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        
        // Only the field number is passed, because a float always takes four bytes after its tag.
        // For example, field 1 costs one tag byte plus four, which is five.
        if (hasSpeed()) { size += CodedOutput.computeFloatSize(1); }
        
        if (hasGain()) { size += CodedOutput.computeFloatSize(2); }
        
        if (hasOffset()) { size += CodedOutput.computeFloatSize(3); }
        
        if (hasLimit()) { size += CodedOutput.computeFloatSize(4); }
        
        if (hasTolerance()) { size += CodedOutput.computeFloatSize(5); }
        
        if (hasHeader()) { size += CodedOutput.computeMessageSize(12, header); }

        return size;
    }

    @Override
    public MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // Tags 13, 21, 29, 37 and 45 are fields 1 to 5 with wire type 5 (fixed32), for example
            // 1 << 3 | 5 = 13. Tag 98 is field 12 length-delimited.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                case 13: {
                    // The raw 32-bit word is turned back into a float and passed through the
                    // setter, so the bit is set exactly as for a caller.
                    setSpeed(Float.intBitsToFloat(input.readFixed32()));
                    break;
                }

                case 21: {
                    setGain(Float.intBitsToFloat(input.readFixed32()));
                    break;
                }

                case 29: {
                    setOffset(Float.intBitsToFloat(input.readFixed32()));
                    break;
                }

                case 37: {
                    // With no setter available, the value and bit 0x10 are assigned directly.
                    limit = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 0x00000010;
                    break;
                }

                case 45: {
                    tolerance = Float.intBitsToFloat(input.readFixed32());
                    presenceBits |= 0x00000020;
                    break;
                }

                case 98: {
                    // An existing header object is reused, and readMessage reads into it. A new
                    // one is created only when none exists.
                    if (header == null) {
                        header = new TimedValue();
                    }
                    input.readMessage(header);
                    presenceBits |= 0x00000002;
                    break;
                }

                default:

                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
