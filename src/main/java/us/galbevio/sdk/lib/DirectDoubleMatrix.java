/*
 * Holds a fixed-size matrix of doubles in a direct, native-order buffer taken from a
 * TempFileBufferPool and serializes it as a Double matrix element. put receives values one at a
 * time, fills each row before moving to the next, and writes straight to the buffer's native
 * address. writeTo checks that exactly rows*cols values were put and copies the raw buffer to the
 * sink, and close hands the buffer back to the pool.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import us.galbevio.glue.DirectBuffer6;

final class DirectDoubleMatrix extends AbstractMatrixBase implements Series, MatSerializable {

    DirectDoubleMatrix(int rows, int cols, TempFileBufferPool allocator) {
        super(DimensionUtil.of(rows, cols));
        this.allocator = allocator;
        // Computed as long so the product cannot overflow int. For example, 20000 x 20000 x 8 is
        // 3,200,000,000 bytes, which is above Integer.MAX_VALUE, so it is refused instead of
        // wrapping to a negative size.
        long byteCount = (long) rows * cols * Double.BYTES;
        if (byteCount > Integer.MAX_VALUE)
            throw new IllegalArgumentException(
                    "Individual matrices can't be larger than 2 GB");
        this.buffer = allocator.allocate((int) byteCount);
        Preconditions2.verify(buffer.isDirect(), "Buffer is non-direct");
        Preconditions2.verify(buffer.order() == ByteOrder.nativeOrder(), "Buffer has non-native order");
        // put writes through this raw address with Unsafe in native byte order, which is why the
        // buffer has to be direct and native-ordered.
        this.address = DirectBuffer6.getAddress(buffer);
    }

    @Override
    public final void close() throws IOException {
        allocator.release(buffer);
    }

    @Override
    public final MatDataType getDataType() {
        return MatDataType.Double;
    }

    @Override
    public final int sizeInBytes(String name) {
        int bytes = 0;
        bytes += MatHeaderWriter.computeHeaderSize(name, this);
        bytes += MatElementType.Double.computeSerializedSize(getElementCount());
        bytes += 8;
        return bytes;
    }

    @Override
    public final void writeTo(String name, boolean isCompressed, MatFileHandle out) throws IOException {

        // Make sure sink is in native order
        if (out.order() != ByteOrder.nativeOrder()) {
            // The buffer's bytes are copied unchanged, so a sink with another byte order would
            // read every double wrongly.
            throw new IOException("Expected sink to be in native order");
        }

        // Validate size
        if (rowIndex != getRowCount() - 1 || columnIndex != getColumnCount()) {
            // Exactly rows*cols puts leave rowIndex on the last row and columnIndex equal to the
            // column count; for a 2x3 matrix that is rowIndex 1 and columnIndex 3 after six puts.
            String format = "Matrix %s has an unexpected size. Expected %dx%d but got %dx%d";
            throw new IllegalStateException(String.format(format, name,
                    getRowCount(),
                    getColumnCount(),
                    rowIndex + 1,
                    columnIndex));
        }

        // Write to file
        MatHeaderWriter.writeTag(name, this, out);
        MatHeaderWriter.writeHeader(name, isCompressed, this, out);
        MatElementType.Double.writeTag(getElementCount(), out);
        // Rewinding before the copy sends the whole buffer, and rewinding after resets its
        // position so a later writeTo sends it again.
        buffer.rewind();
        out.writeByteBuffer(buffer);
        buffer.rewind();
        MatElementType.Double.writePadding(getElementCount(), out);
    }

    @Override
    public final void put(double value) throws IOException {

        // Increase row
        if (columnIndex == getColumnCount()) {
            // The row only advances when the next value arrives, so the final put leaves
            // columnIndex at the column count instead of starting a row past the end.
            rowIndex++;
            columnIndex = 0;
        }

        // Put value
        int index = getIndex(rowIndex, columnIndex++);
        long offset = address + (long) index * Double.BYTES;
        UnsafeHolder.UNSAFE.putDouble(offset, value);

    }

    @Override
    protected final int getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final boolean sameAs(Object o) {
        throw new UnsupportedOperationException();
    }

    // Matrix index
    private int rowIndex = 0;
    private int columnIndex = 0;

    // Native address
    private long address;
    private ByteBuffer buffer;

    // Where to release the buffer
    private TempFileBufferPool allocator;

}
