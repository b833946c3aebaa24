/*
 * A MatArray of UInt8 values that also serves as a NameLookup, reporting its encoded size under a
 * key and writing its header and body to a Sink.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Uint8MatWriter extends MatArray implements NameLookup {

    @Override
    public final ValueType getDataType() {
        return ValueType.UInt8;
    }

    @Override
    public final int sizeOf(String key) {
        // The size is a fixed 8 bytes, plus the header for this key, plus the UInt8 payload for
        // the current element count.
        return 8 +
                NodeUtil.headerSize(key, this) +
                ScalarType.UInt8.byteSize(numElements());
    }

    @Override
    public final void write(String key, boolean nonCompressedTag, Sink out) throws IOException {
        // The header is written before the body, matching the order of the parts counted in
        // sizeOf.
        NodeUtil.writeHeader(key, this, out);
        NodeUtil.writeBody(key, nonCompressedTag, this, out);
        ScalarType scalarType = ScalarType.UInt8;
        throw null;
    }

    @Override
    public final void close() throws IOException {
        throw null;
    }

    @Override
    protected final int dataSize() {
        throw null;
    }

    @Override
    protected final boolean matches(Object o) {
        throw null;
    }

}
