/*
 * Stores a two-dimensional histogram: float threshold lists for the x and y axes and one integer
 * bucket list, flagged by bitField0 bits 0x01, 0x02 and 0x04. It follows the same pattern as
 * Histogram: the lists are final, copyFrom replaces them, mergeFrom appends to them, and clear or
 * reset empties them. The binary writer emits one tag per element, while the parser takes each
 * list either packed or unpacked, in any order.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Histogram2D extends MessageBase implements Cloneable {

    private Histogram2D() {
    }

    public static Histogram2D create() {
        return new Histogram2D();
    }

    private final FloatList xThresholds = FloatList.newInstance();

    private boolean hasXThresholds() {
        return (bitField0 & 0x00000001) != 0;
    }


    private final FloatList yThresholds = FloatList.newInstance();

    private boolean hasYThresholds() {
        return (bitField0 & 0x00000002) != 0;
    }


    private final IntList buckets = IntList.newInstance();

    private boolean hasBuckets() {
        return (bitField0 & 0x00000004) != 0;
    }


    /**
     * bitField0 is taken from other rather than combined, and the three lists are overwritten only
     * when either side has content.
     */
    public final Histogram2D copyFrom(Histogram2D other) {
        this.memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            xThresholds.copyFrom(other.xThresholds);
            yThresholds.copyFrom(other.yThresholds);
            buckets.copyFrom(other.buckets);
        }
        return this;
    }

    /**
     * Each set list in other is appended to the matching list here; lists that are unset in other
     * leave this side unchanged.
     */
    public final Histogram2D mergeFrom(Histogram2D other) {
        if (other.isEmpty())
            return this;
        this.memoizedSize = -1;

        if (other.hasXThresholds()) {
            this.bitField0 |= 0x00000001;
            xThresholds.addAll(other.xThresholds);
        }
        if (other.hasYThresholds()) {
            this.bitField0 |= 0x00000002;
            yThresholds.addAll(other.yThresholds);
        }
        if (other.hasBuckets()) {
            this.bitField0 |= 0x00000004;
            buckets.addAll(other.buckets);
        }

        return this;
    }

    @Override
    public final Histogram2D clear() {
        Histogram2D result = this;

        if (result.isEmpty()) {
            return result;
        }

        result.memoizedSize = -1;
        result.bitField0 = 0;
        result.xThresholds.clear();
        result.yThresholds.clear();
        result.buckets.clear();
        return result;
    }

    @Override
    public final Histogram2D clearQuick() {
        Histogram2D result = this;

        if (result.isEmpty())
            return result;

        // Identical to clear in effect: all three lists are emptied along with the bits.
        result.memoizedSize = -1;
        result.bitField0 = 0;
        result.xThresholds.clear();
        result.yThresholds.clear();
        result.buckets.clear();
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Histogram2D)) {
            return false;
        }
        Histogram2D other = (Histogram2D) o;
        // Compares bitField0 first; a list whose bit is clear is ignored, so two instances with no
        // bits set are equal whatever their lists hold.
        return bitField0 == other.bitField0
                && (!hasXThresholds() || xThresholds.equals(other.xThresholds))
                && (!hasYThresholds() || yThresholds.equals(other.yThresholds))
                && (!hasBuckets() || buckets.equals(other.buckets))
                ;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {

        if (hasXThresholds()) {
            for (int i = 0; i < this.xThresholds.length(); i++) {
                // 0x0d is field 1 with the 32-bit wire type, and each x threshold is preceded by
                // its own tag.
                output.writeRawByte((byte) 0x0d);
                output.writeFloatNoTag(this.xThresholds.array()[i]);
            }
        }
        if (hasYThresholds()) {
            for (int i = 0; i < this.yThresholds.length(); i++) {
                // 0x15 is field 2 with the 32-bit wire type, so each y threshold gets its own tag.
                output.writeRawByte((byte) 0x15);
                output.writeFloatNoTag(this.yThresholds.array()[i]);
            }
        }
        if (hasBuckets()) {
            for (int i = 0; i < this.buckets.length(); i++) {
                // 0x18 is field 3 as a varint, written once per bucket count.
                output.writeRawByte((byte) 0x18);
                output.writeRawVarint32(this.buckets.array()[i]);
            }
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;
        // Each float costs 1 tag byte plus 4 value bytes, so two x thresholds and three y
        // thresholds add 10 + 15 = 25 bytes.
        if (hasXThresholds()) {
            size += 0x01 * xThresholds.length()
                    + (4 * xThresholds.length());
        }
        if (hasYThresholds()) {
            size += 0x01 * yThresholds.length()
                    + (4 * yThresholds.length());
        }
        if (hasBuckets()) {
            // Buckets add one tag byte per element plus the varint lengths of the counts.
            size += 0x01 * buckets.length()
                    + CodedOutput.computeRepeatedUInt32SizeNoTag(buckets);
        }

        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();

        // Keys come from Histogram2DFields, and each list is written whole.
        if (hasXThresholds()) {
            writer.writeRepeatedFloat(Histogram2DFields.xThresholdsKey, xThresholds);
        }
        if (hasYThresholds()) {
            writer.writeRepeatedFloat(Histogram2DFields.yThresholdsKey, yThresholds);
        }
        if (hasBuckets()) {
            writer.writeRepeatedInt32(Histogram2DFields.bucketsKey, buckets);
        }

        writer.endObject();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Query and common methods
    ///////////////////////////////////////////////////////////////////////////

    private Histogram2D copy() {
        return new Histogram2D().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((Histogram2D) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        CodedInput reader = input;
        Histogram2D result = this;

        int tag = reader.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    return result;
                default: {
                    if (!reader.skipField(tag)) {
                        return result;
                    }
                    tag = reader.readTag();
                    continue;
                }
                case 21: {
                    // Tag 21 is unpacked y thresholds; the returned tag, the first one after the
                    // run, is dispatched again by the switch.
                    tag = reader.readRepeatedFloat(result.yThresholds, tag);
                    result.bitField0 |= 0x00000002;
                    continue;
                }

                case 10: {
                    // Tag 10 is packed x thresholds; packed tags chain by fall-through in field
                    // order 10, 18, 26.
                    reader.readPackedFloat(result.xThresholds);
                    result.bitField0 |= 0x00000001;
                    tag = reader.readTag();
                    if (tag != 18) {
                        continue;
                    }
                }

                case 18: {
                    // Tag 18 is packed y thresholds.
                    reader.readPackedFloat(result.yThresholds);
                    result.bitField0 |= 0x00000002;
                    tag = reader.readTag();
                    if (tag != 26) {
                        continue;
                    }
                }

                case 26: {
                    // Tag 26 is packed buckets; only a following zero tag falls through to the
                    // return.
                    reader.readPackedInt32(result.buckets);
                    result.bitField0 |= 0x00000004;
                    tag = reader.readTag();
                    if (tag != 0) {
                        continue;
                    }
                }
                return result;

                case 13: {
                    // Tag 13 is unpacked x thresholds, the form writeTo produces, so parsing this
                    // class's own output passes through here, then through 21 and 24.
                    tag = reader.readRepeatedFloat(result.xThresholds, tag);
                    result.bitField0 |= 0x00000001;
                    continue;
                }

                case 24: {
                    // Tag 24 is unpacked buckets; the run ends at the first different tag, which
                    // the switch then handles.
                    tag = reader.readRepeatedInt32(result.buckets, tag);
                    result.bitField0 |= 0x00000004;
                    continue;
                }

            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((Histogram2D) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
