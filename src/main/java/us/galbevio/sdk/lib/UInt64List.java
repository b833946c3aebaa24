/*
 * The ids of the modules chained after a module, as a repeated varint field (number 1) held in a
 * growing long array. clear keeps the array; size, get and add are all a reader and a writer need.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Arrays;

public final class UInt64List extends MessageBase<UInt64List> {

    public static UInt64List create() {
        return new UInt64List();
    }

    public int size() {
        return size;
    }

    /**
     * The bound is size, not the array length, because slots past size can hold spare capacity or
     * values left over from before clear.
     */
    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + size);
        }
        return values[index];
    }

    public UInt64List add(long value) {
        // When the array is full its capacity doubles, with at least 4 slots; for example the
        // fifth add grows the array from 4 to 8.
        if (size == values.length) values = Arrays.copyOf(values, Math.max(4, size * 2));
        values[size++] = value;
        return this;
    }

    @Override
    public UInt64List clear() {
        // Only size is reset; the array and its old values stay for reuse, and later adds
        // overwrite them.
        size = 0;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (int i = 0; i < size; i++) {
            // Each value is written as its own field-1 tag followed by a varint, so the sizes
            // summed below match these bytes.
            output.writeUInt64(1, values[i]);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = 0;
        for (int i = 0; i < size; i++) {
            bytes += CodedOutput.computeUInt64Size(1, values[i]);
        }
        return bytes;
    }

    @Override
    public UInt64List mergeFrom(CodedInput input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Only field 1 with varint wire type is added. Values are appended to what the list
            // already holds, and every other tag is skipped.
            if (tag == (1 << 3 | CodedOutput.WIRETYPE_VARINT)) {
                add(input.readUInt64());
            } else {
                input.skipField(tag);
            }
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Only the first size values are compared, so spare capacity and stale slots never affect
        // equality.
        return o instanceof UInt64List && Arrays.equals(values, 0, size, ((UInt64List) o).values, 0, ((UInt64List) o).size);
    }

    @Override
    public int hashCode() {
        // The hash is taken over a copy cut to size, which keeps it consistent with equals.
        return Arrays.hashCode(Arrays.copyOf(values, size));
    }

    private long[] values = new long[4];
    private int size;

    public int length() {
        return size;
    }
}
