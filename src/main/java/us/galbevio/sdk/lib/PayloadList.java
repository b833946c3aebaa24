/*
 * The binary payloads a module reports, as a repeated bytes field (number 1). Each entry is a
 * ByteList that clear keeps for reuse.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PayloadList extends MessageBase<PayloadList> {

    public static PayloadList create() {
        return new PayloadList();
    }

    public int size() {
        return size;
    }

    /**
     * Only indexes below size are valid; entries beyond size are left over from earlier use and
     * are rejected.
     */
    public ByteList get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + size);
        }
        return values.get(index);
    }

    @Override
    public PayloadList clear() {
        // Only the count is reset. The ByteList objects stay in values and are refilled by the
        // next mergeFrom.
        size = 0;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (int i = 0; i < size; i++) {
            output.writeTag(1, CodedOutput.WIRETYPE_LENGTH_DELIMITED);
            output.writeBytesNoTag(values.get(i));
        }
    }

    @Override
    protected int computeSerializedSize() {
        int bytes = 0;
        for (int i = 0; i < size; i++) {
            bytes += CodedOutput.computeTagSize(1) + CodedOutput.computeBytesSizeNoTag(values.get(i));
        }
        return bytes;
    }

    @Override
    public PayloadList mergeFrom(CodedInput input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Accepts field 1 with the length-delimited wire type, tag 10 (1 << 3 | 2); every
            // other tag is skipped.
            if (tag == (1 << 3 | CodedOutput.WIRETYPE_LENGTH_DELIMITED)) {
                // A new ByteList is added only when every existing one is in use, so after clear
                // the old ones are reused in order.
                if (size == values.size()) values.add(ByteList.newInstance());
                input.readBytes(values.get(size++));
            } else {
                input.skipField(tag);
            }
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the first size entries of each list, so stale entries beyond size don't
        // affect equality; hashCode uses the same prefix.
        return o instanceof PayloadList && values.subList(0, size).equals(((PayloadList) o).values.subList(0, ((PayloadList) o).size));
    }

    @Override
    public int hashCode() {
        return values.subList(0, size).hashCode();
    }

    private final List<ByteList> values = new ArrayList<>();
    private int size;

}
