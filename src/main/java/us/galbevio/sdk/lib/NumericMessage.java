/*
 * Holds six optional scalar fields and a repeated list of longs, and converts them to and from the
 * protobuf wire format through CodedOutput and CodedInput. bitField records which scalars were set
 * or read, and writeTo and computeSerializedSize check it to decide what to emit, so the two must
 * stay in step field by field. mergeFrom reads tags until end of input. For each scalar it stores
 * the value and sets its bit, and it appends repeated values whether they arrive packed or
 * unpacked, while writeTo emits them only in packed form. The constructor runs clear, which resets
 * every field and bit.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class NumericMessage extends MessageBase {

    /**
     * Presence bits: 1 timestamp, 2 count, 4 index, 8 mode, 16 minValue, 32 maxValue; values has
     * no bit and is written only when non-empty.
     */
    private int bitField;

    private long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    public final NumericMessage setTimestamp(long value) {
        timestamp = value;
        // Setting the bit is what makes writeTo emit the field, even when value is 0.
        bitField |= 1;
        return this;
    }

    private int count;

    public final int getCount() {
        return count;
    }

    public final NumericMessage setCount(int value) {
        count = value;
        bitField |= 2;
        return this;
    }

    private int index;

    /**
     * No setter exists here for index; only mergeFrom assigns it along with bit 4.
     */
    public final int getIndex() {
        return index;
    }

    private int mode;

    public final int getMode() {
        return mode;
    }

    public final NumericMessage clearMode() {
        mode = 0;
        bitField |= 8;
        return this;
    }

    private long minValue;

    public final long getMinValue() {
        return minValue;
    }

    public final NumericMessage clearMinValue() {
        minValue = 0L;
        bitField |= 16;
        return this;
    }

    /**
     * Tests bit 16 only, since the stored value is 0 both when unset and after clearMinValue.
     */
    public final boolean hasMinValue() {
        return ((bitField & 16) != 0);
    }

    private long maxValue;

    public final long getMaxValue() {
        return maxValue;
    }

    public final NumericMessage clearMaxValue() {
        maxValue = 0L;
        bitField |= 32;
        return this;
    }

    public final boolean hasMaxValue() {
        return ((bitField & 32) != 0);
    }

    /**
     * Public, so callers may replace or null it; writeTo, computeSerializedSize and mergeFrom all
     * treat null as an empty list.
     */
    public long[] values;

    public NumericMessage() {
        clear();
    }

    public final NumericMessage clear() {
        bitField = 0;
        timestamp = 0L;
        count = 0;
        index = 0;
        mode = 0;
        minValue = 0L;
        maxValue = 0L;
        values = WireFormatUtil.EMPTY_LONG_ARRAY;
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NumericMessage)) return false;

        final NumericMessage other = (NumericMessage) obj;

        // A field matches only if both its presence bit and its value agree, so a message after
        // setCount(0) differs from a fresh one whose count is also 0 but unset.
        if (
                (bitField & 1) != (other.bitField & 1)
                        || (timestamp != other.timestamp)) return false;

        if (
                (bitField & 2) != (other.bitField & 2)
                        || (count != other.count)) return false;

        if (
                (bitField & 4) != (other.bitField & 4)
                        || (index != other.index)) return false;

        if (
                (bitField & 8) != (other.bitField & 8)
                        || (mode != other.mode)) return false;

        if (
                (bitField & 16) != (other.bitField & 16)
                        || (minValue != other.minValue)) return false;

        if (
                (bitField & 32) != (other.bitField & 32)
                        || (maxValue != other.maxValue)) return false;

        if (!ArrayUtil.arraysEqual(values, other.values)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31. Each long is folded to an int by XORing its halves, so a timestamp
        // of 1L << 32 contributes 1. Presence bits are left out, which still gives equal messages
        // equal hashes.
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + (int) (timestamp ^ (timestamp >>> 32));
        hash = hash * 31 + count;
        hash = hash * 31 + index;
        hash = hash * 31 + mode;
        hash = hash * 31 + (int) (minValue ^ (minValue >>> 32));
        hash = hash * 31 + (int) (maxValue ^ (maxValue >>> 32));
        hash = hash * 31 + ArrayUtil.arrayHashCode(values);
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Fields go out in ascending field-number order. count, index and mode use the fixed
        // 4-byte encoding, and the three longs use varints.
        if ((bitField & 1) != 0) output.writeInt64(10, timestamp);

        if ((bitField & 2) != 0) output.writeFixed32(20, count);

        if ((bitField & 4) != 0) output.writeFixed32(21, index);

        if ((bitField & 8) != 0) output.writeFixed32(22, mode);

        if ((bitField & 16) != 0) output.writeInt64(40, minValue);

        if ((bitField & 32) != 0) output.writeInt64(41, maxValue);

        if (values != null && values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < values.length; i++) {
                dataSize += CodedOutput.computeInt64SizeNoTag(values[i]);
            }
            // 338 is field 42 with wire type 2 (42 << 3 | 2). The byte length must precede the
            // elements, which is why dataSize is summed in a first pass.
            output.writeRawVarint32(338);
            output.writeRawVarint32(dataSize);
            for (int i = 0; i < values.length; i++) {
                output.writeInt64NoTag(values[i]);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if ((bitField & 1) != 0) {
            size += CodedOutput.computeInt64Size(10, timestamp);
        }

        if ((bitField & 2) != 0) {
            // Fixed32 size depends only on the field number, so no value is passed.
            size += CodedOutput.computeFixed32Size(20);
        }

        if ((bitField & 4) != 0) {
            size += CodedOutput.computeFixed32Size(21);
        }

        if ((bitField & 8) != 0) {
            size += CodedOutput.computeFixed32Size(22);
        }

        if ((bitField & 16) != 0) {
            size += CodedOutput.computeInt64Size(40, minValue);
        }

        if ((bitField & 32) != 0) {
            size += CodedOutput.computeInt64Size(41, maxValue);
        }

        if (values != null && values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < values.length; i++) {
                dataSize += CodedOutput.computeInt64SizeNoTag(values[i]);
            }
            size += dataSize;
            // 2 is the size of tag 338 as a varint: it is above 127 and below 16384, so it needs
            // two bytes.
            size += 2;
            // Adds the length prefix that writeTo writes before the packed elements.
            size += CodedOutput.computeRawVarint32Size(dataSize);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // A tag is the field number shifted left 3 bits, OR'd with the wire type; 0 ends the
            // input and returns the merged message.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 80 is field 10 as a varint (10 << 3); the fixed32 cases follow the same rule
                // with wire type 5, e.g. 165 = 20 << 3 | 5.
                case 80: {
                    timestamp = input.readInt64();
                    bitField |= 1;
                    break;
                }
                case 165: {
                    count = input.readFixed32();
                    bitField |= 2;
                    break;
                }
                case 173: {
                    index = input.readFixed32();
                    bitField |= 4;
                    break;
                }
                case 181: {
                    mode = input.readFixed32();
                    bitField |= 8;
                    break;
                }
                case 320: {
                    minValue = input.readInt64();
                    bitField |= 16;
                    break;
                }
                case 328: {
                    maxValue = input.readInt64();
                    bitField |= 32;
                    break;
                }
                // 336 is field 42 unpacked, one tag per element; the new elements are appended
                // after any existing values rather than replacing them.
                case 336: {
                    final int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 336);
                    final int i = values == null ? 0 : values.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) System.arraycopy(values, 0, newArray, 0, i);
                    int x = i;
                    // Reads each element and then the tag before the next one, stopping before the
                    // last. That leaves the tag after the final element for the outer readTag:
                    // with arrayLength 3, two readTag calls run here.
                    for (; x < newArray.length - 1; x++) {
                        newArray[x] = input.readInt64();
                        input.readTag();
                    }
                    newArray[x] = input.readInt64();
                    values = newArray;
                    break;
                }
                case 338: {
                    // The value pushLimit returns is passed back to popLimit after the elements,
                    // so later fields are read against the outer limit again.
                    final int length = input.pushLimit(input.readRawVarint32());
                    // First pass to count number of elements.
                    int arrayLength = 0;
                    // Varints differ in length, so a counting pass finds the element count and the
                    // position is then rewound for the reading pass.
                    final int readerIndex = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(readerIndex);

                    final int i = values == null ? 0 : values.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) System.arraycopy(values, 0, newArray, 0, i);
                    for (int x = i; x < newArray.length; x++) {
                        newArray[x] = input.readInt64();
                    }
                    values = newArray;
                    input.popLimit(length);
                    break;
                }
                default: {
                    // Any other tag is skipped, and the merge stops and returns this message when
                    // skipField reports false.
                    if (!input.skipField(tag)) return this;
                    break;
                }
            }
        }
    }

}
