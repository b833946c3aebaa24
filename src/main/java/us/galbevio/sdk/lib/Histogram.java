/*
 * Stores a histogram as a list of float thresholds and a list of integer bucket counts, with
 * bitField0 bit 0x01 marking thresholds and 0x02 marking buckets. Both lists are final and mutated
 * in place: copyFrom replaces their contents and mergeFrom appends to them. The parser accepts
 * each list either packed or as one tag per element. The binary writer always emits the
 * one-tag-per-element form, and getSerializedSize counts exactly those bytes.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Histogram extends MessageBase implements Cloneable {

    private Histogram() {
    }

    public static Histogram create() {
        return new Histogram();
    }

    private final FloatList thresholds = FloatList.newInstance();

    private boolean hasThresholds() {
        return (bitField0 & 0x00000001) != 0;
    }


    private final IntList buckets = IntList.newInstance();

    private boolean hasBuckets() {
        return (bitField0 & 0x00000002) != 0;
    }


    public final Histogram copyFrom(Histogram other) {
        this.memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            thresholds.copyFrom(other.thresholds);
            buckets.copyFrom(other.buckets);
        }
        return this;
    }

    /**
     * Appends rather than replaces: merging thresholds [1, 2] into [0] gives [0, 1, 2], so merging
     * the same source twice duplicates its entries.
     */
    public final Histogram mergeFrom(Histogram other) {
        if (other.isEmpty())
            return this;
        this.memoizedSize = -1;

        if (other.hasThresholds()) {
            this.bitField0 |= 0x00000001;
            thresholds.addAll(other.thresholds);
        }
        if (other.hasBuckets()) {
            this.bitField0 |= 0x00000002;
            buckets.addAll(other.buckets);
        }

        return this;
    }

    @Override
    public final Histogram clear() {
        Histogram result = this;

        if (result.isEmpty()) {
            return result;
        }

        result.memoizedSize = -1;
        result.bitField0 = 0;
        result.thresholds.clear();
        result.buckets.clear();
        return result;
    }

    @Override
    public final Histogram clearQuick() {
        Histogram result = this;

        // Same effect as clear here: the bits drop to zero and both lists are emptied.
        if (result.isEmpty())
            return result;

        result.memoizedSize = -1;
        result.bitField0 = 0;
        result.thresholds.clear();
        result.buckets.clear();
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Histogram)) {
            return false;
        }
        Histogram other = (Histogram) o;
        // Lists are compared only when their bit is set, and only after bitField0 itself matches.
        return bitField0 == other.bitField0
                && (!hasThresholds() || thresholds.equals(other.thresholds))
                && (!hasBuckets() || buckets.equals(other.buckets))
                ;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {

        // A set bit with an empty list writes nothing. Each threshold gets its own 0x0d tag, field
        // 1 with the 32-bit wire type, followed by four float bytes.
        if (hasThresholds()) {
            for (int i = 0; i < this.thresholds.length(); i++) {
                output.writeRawByte((byte) 0x0d);
                output.writeFloatNoTag(this.thresholds.array()[i]);
            }
        }
        if (hasBuckets()) {
            for (int i = 0; i < this.buckets.length(); i++) {
                // Tag 0x10 is field 2 as a varint, repeated before every bucket count.
                output.writeRawByte((byte) 0x10);
                output.writeRawVarint32(this.buckets.array()[i]);
            }
        }
    }

    @Override
    protected final int getSerializedSize() {
        int size = 0;
        if (hasThresholds()) {
            // Each threshold costs one tag byte plus four value bytes, so three thresholds add 15
            // bytes.
            size += 0x01 * thresholds.length()
                    + (4 * thresholds.length());
        }
        if (hasBuckets()) {
            // Buckets cost one tag byte each plus the summed varint lengths of the counts.
            size += 0x01 * buckets.length()
                    + CodedOutput.computeRepeatedUInt32SizeNoTag(buckets);
        }

        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();

        // Each list goes out whole through writeFloats or writeInts, not element by element.
        if (hasThresholds()) {
            writer.writeRepeatedFloat(HistogramFields.thresholdsKey, thresholds);
        }
        if (hasBuckets()) {
            writer.writeRepeatedInt32(HistogramFields.bucketsKey, buckets);
        }

        writer.endObject();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Query and common methods
    ///////////////////////////////////////////////////////////////////////////

    private Histogram copy() {
        return new Histogram().copyFrom(this);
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
        return mergeFrom((Histogram) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) throws IOException {
        CodedInput reader = input;
        Histogram result = this;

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
                case 13: {
                    // Unpacked thresholds arrive with one tag per value; readRepeatedFloats
                    // returns the tag after the run, and the switch matches it without another
                    // readTag.
                    tag = reader.readRepeatedFloat(result.thresholds, tag);
                    result.bitField0 |= 0x00000001;
                    continue;
                }

                case 10: {
                    // Tag 10 is field 1 with wire type 2, the packed form of thresholds, whose
                    // values are read as one length-delimited block.
                    reader.readPackedFloat(result.thresholds);
                    result.bitField0 |= 0x00000001;
                    tag = reader.readTag();
                    if (tag != 18) {
                        continue;
                    }
                }

                case 18: {
                    // Tag 18 is the packed form of buckets; after it, only a zero tag ends the
                    // parse directly.
                    reader.readPackedInt32(result.buckets);
                    result.bitField0 |= 0x00000002;
                    tag = reader.readTag();
                    if (tag != 0) {
                        continue;
                    }
                }
                return result;

                case 16: {
                    // Tag 16 is unpacked buckets; it sits after the return, so it is reached only
                    // by a direct match.
                    tag = reader.readRepeatedInt32(result.buckets, tag);
                    result.bitField0 |= 0x00000002;
                    continue;
                }

            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((Histogram) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
