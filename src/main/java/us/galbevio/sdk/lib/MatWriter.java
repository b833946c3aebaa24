package us.galbevio.sdk.lib;

import java.io.DataOutput;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Quick and Dirty 2D Mat Writer
 */
public final class MatWriter {

    private final LogOutputStream output;
    private final File tempFile;
    private final String name;

    private int columns = -1;
    private int valuesWritten = 0;

    public static MatWriter create(File parentDirectory, String name, int columns) {
        MatWriter writer = new MatWriter(parentDirectory, name);
        writer.columns = columns;
        return writer;
    }

    private MatWriter(File parentDirectory, String name) {
        Check.checkNotNull(parentDirectory);
        Check.checkNotNull(name);
        Check.checkState(parentDirectory.isDirectory(), "not a valid directory");
        this.tempFile = new File(parentDirectory.getPath() + "/" + name + ".tmp");
        this.tempFile.delete();
        this.output = LogOutputStream.open(tempFile);
        this.name = name;
    }

    public final void write(double val) throws IOException {
        if (!(columns != -1))
            throw new IllegalStateException();
        this.output.writeDouble(val);
        valuesWritten++;
    }

    // Compresses the mat into the specified output stream. Deletes all temporary files
    public final void compressTo(PositionalOutput positionalOutput) throws IOException {
        Check.checkState(this.columns != -1, "Not initialized");
        Check.checkOpen(output);

        try {

            // measure original compressed file length
            long blockStart = positionalOutput.position();
            int compressionHeader = 0;
            Check.writeLength(positionalOutput, compressionHeader);

            // open deflatter output stream
            Deflater deflatter = new Deflater(Deflater.DEFAULT_COMPRESSION);
            DeflaterOutputStream deflatterStream = new DeflaterOutputStream(
                    positionalOutput, deflatter, 8192);
            LogOutputStream output = LogOutputStream.wrap(deflatterStream);

            // write entire mat into one block that gets compressed
            long dataStart = positionalOutput.position();
            writeMatrix(output);
            output.flush();
            deflatterStream.finish();
            deflatterStream.flush();
            deflatter.end();
            long dataEnd = positionalOutput.position();

            // finally return to compression header
            positionalOutput.seek(blockStart);
            Check.writeLength(positionalOutput, (int)(dataEnd - dataStart));
            positionalOutput.seek(dataEnd);

        } finally {
            if (!tempFile.delete())
                throw new IllegalStateException("Unable to delete temporary file: " + tempFile);
        }
    }

    // Writes the matrix header followed by the column major data
    private void writeMatrix(DataOutput out) throws IOException {
        Check.checkState(valuesWritten % this.columns == 0, "Incomplete row");

        // Mat headers use 8 byte boundary alignment

        int rows = valuesWritten / this.columns;
        ByteBuffer buffer = ByteBuffer.allocate(256);
        int matlabMatrixSize;

        // block size
        {
            final String name = this.name;
            final int columns = this.columns;
            final int numericDataSize = Double.SIZE / Byte.SIZE;

            matlabMatrixSize = 8 // block header
                    + 32 // flags, dimensions
                    + name.length() + Check.padding(name.length()) + 8 // name
                    + (rows * numericDataSize) * columns;// data
        }

        // [BLOCK HEADER]
        {
            /*
             * [DATATYPE(4 byte)][LENGTH(4 byte)][DATA(LENGTH * type header byte)]
             */
            buffer.putInt(14); // matrix
            buffer.putInt(matlabMatrixSize);
        }

        // [FLAGS] [DIMENSIONS] [NAME] [MAT REAL/SIGNED] [LENGTH] [DATA]
        {
            // [MATRIX DATA TYPE(8 byte)][LENGTH(4 byte)][FLAGS 8 byte]
            Check.writeHeader(buffer, 6, 8);
            buffer.putShort((short)0); // array type
            buffer.put((byte)0); // array flags
            buffer.put((byte)6); // signalling for 8byte data
            buffer.putInt(0); // reserved

            // [DIMENSIONS 8 byte]
            int[] dims = new int[2];
            dims[0] = rows;
            dims[1] = columns;
            Check.writeHeader(buffer, 5, 2 * (Integer.SIZE / Byte.SIZE));
            for (int d : dims)
                buffer.putInt(d);

            // [NAME]
            Check.writeHeader(buffer, 1, name.length());
            for (int i = 0; i < name.length(); i++)
                buffer.put((byte)name.charAt(i));
            int padding = Check.padding(name.length());
            for (int i = 0; i < padding; i++)
                buffer.put((byte)0);

            // [MAT REAL/SIGNED]
            int dataTypeSize = (Double.SIZE / Byte.SIZE);
            Check.writeHeader(buffer, 9, rows * dataTypeSize * columns);
        }
        Check.writeBuffer(buffer, out);

        if (this.columns != 0 && rows != 0) {
            SeekableLogInput input = LogInputStream.open(tempFile);
            int columnBytes = this.columns * (Double.SIZE / Byte.SIZE);
            byte[] next = new byte[columnBytes];

            // temp file is stored row by row, but mat data is column major, so re-read once per column
            for (int c = 0; c < this.columns; c++) {
                input.rewind();
                int offset = c * (Double.SIZE / Byte.SIZE);
                for (int r = 0; r < rows; r++) {
                    input.readFully(next);
                    out.write(next, offset, (Double.SIZE / Byte.SIZE));
                }
            }
            input.close();

        }

    }

}
