/*
 * Provides static entry points for writing a mat file and for building its values: dimension
 * arrays, cells, structs, strings and numeric matrices. Numeric matrices are backed by a
 * ByteBuffer taken from one shared HeapBufferPool, sized as element count times the scalar byte
 * size of the value type. writeMatFile opens a sink, writes the whole container into it and always
 * closes the sink, even when writing fails.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MatFiles {

    /**
     * Writes mat-file content to output file
     *
     * @param mat a container of the mat-file contents to write
     * @return the provided outFile
     */
    public static File writeMatFile(MatFileData mat, File outFile) throws IOException {
        // Both arguments are checked before any file is opened, so a null argument leaves no file
        // behind.
        NullChecks.checkNotNull(mat, "MatFile can't be empty");
        NullChecks.checkNotNull(outFile, "Output file can't be empty");
        Sink sink;
        long estimatedSize = mat.estimatedSize();
        // Only estimates from 131072 up to Integer.MAX_VALUE pass a size hint to the sink; for
        // example 200000 opens a sized sink, while 100000 or a value above the int range opens an
        // unsized one.
        if (estimatedSize < 131072 || estimatedSize > Integer.MAX_VALUE)
            sink = MatOutputFactory.open(outFile);
        else
            sink = MatOutputFactory.open(outFile, Math.toIntExact(estimatedSize));

        // The finally block closes the sink even when writeTo throws, and the exception still
        // reaches the caller.
        try {
            mat.writeTo(sink);
        } finally {
            sink.close();
        }

        return outFile;
    }

    public static MatFileBuilder newBuilder() {
        return new MatFileBuilder();
    }

    public static MatFileReader createReader(Sink data) {
        return new MatFileReader(data);
    }

    /**
     * Places n and m first and appends the extra dimensions; for example concatDims(3, 4, 5) gives
     * {3, 4, 5}, and with no extras it gives {3, 4}.
     */
    public static int[] concatDims(int n, int m, int... p) {
        int[] dims = new int[p.length + 2];
        dims[0] = n;
        dims[1] = m;
        System.arraycopy(p, 0, dims, 2, p.length);
        return dims;
    }

    public static int[] dims(int rows, int cols) {
        return new int[]{rows, cols};
    }

    public static int[] dimsWith(int n, int m, int... p) {
        return concatDims(n, m, p);
    }

    public static CellArray newCell(int length) {
        // A cell of the given length is laid out as a length-by-1 column.
        return new CellArrayImpl(dims(length, 1));
    }

    public static Member newStruct() {
        return new StructArrayImpl(dims(1, 1));
    }

    public static StringArray newString(String value) {
        // The column count is the String's length in UTF-16 chars, not its encoded byte count.
        return new StringArrayImpl(
                dims(1, value.length()),
                CharEncoding.Utf8,
                BufferHandle.wrap(value));
    }

    public static DoubleMatrix newScalar(double value) {
        // A 1x1 double matrix whose only element is set to the value.
        DoubleMatrix matrix = newDoubleMatrix(1, 1);
        matrix.set(0, 0, value);
        return matrix;
    }

    public static DoubleMatrix newDoubleMatrix(int m, int n) {
        return MatFiles.allocate(dims(m, n), ValueType.Double);
    }

    public static DoubleMatrix newMatrix(int m, int n, ValueType type) {
        return MatFiles.allocate(dims(m, n), type);
    }

    public static DoubleMatrix newMatrixFromDims(int[] dims, ValueType type) {
        return MatFiles.allocate(dims, type);
    }

    // must be initialized before EMPTY, which allocates from it
    private static final BufferPool DEFAULT_POOL = new HeapBufferPool();

    /**
     * A 0x0 double matrix shared by all callers through this one static instance.
     */
    public static final Value EMPTY = newDoubleMatrix(0, 0);

    //--------------------------------------------------------------------------------
    // Memory defaults
    //--------------------------------------------------------------------------------

    private static DoubleMatrix allocate(int[] dims, ValueType type) {
        return createBuffered(dims, type, false, false, defaultPool());
    }

    //--------------------------------------------------------------------------------
    // Implementation
    //--------------------------------------------------------------------------------

    private static DoubleMatrix createBuffered(
            int[] dims,                       // dimensions
            ValueType dataType,              // data storage type
            boolean isGlobal,
            boolean isLogical,
            BufferPool bufferPool) { // specific buffer pool
        return new DoubleMatrixImpl(dims, dataType, false, allocateBuffer(dataType, dims, bufferPool), null);
    }

    private static NumericArray allocateBuffer(ValueType dataType, int[] dims, BufferPool bufferPool) {
        ScalarType scalarType = ScalarType.fromValueType(dataType);
        // The byte count is element count times scalar size, for example 12 elements for a 3x4
        // matrix times the type's byteSize; Math.toIntExact guards the narrowing to int.
        int nBytes = Math.toIntExact(MatArray.elementCount(dims) * scalarType.byteSize());
        // The pool is passed along with its buffer so the data object can return the buffer to the
        // same pool.
        return new BufferedDataImpl(scalarType, bufferPool.acquire(nBytes), bufferPool);
    }

    static BufferPool defaultPool() {
        return DEFAULT_POOL;
    }

    /**
     * Byte order of the running platform, applied by HeapBufferPool to every buffer it hands out.
     */
    public final static ByteOrder NATIVE_ORDER = ByteOrder.nativeOrder();

}
