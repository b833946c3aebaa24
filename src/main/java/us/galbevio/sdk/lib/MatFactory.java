/*
 * Makes the variables of a .mat file (on jmatio) and writes a file of them.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

import com.jmatio.io.MatFileWriter;
import com.jmatio.types.MLChar;
import com.jmatio.types.MLDouble;
import com.jmatio.types.MLInt8;
import com.jmatio.types.MLSingle;

/**
 * Builds jmatio-backed variables (scalars, strings, numeric arrays of three element types, structs
 * and cells) and writes a container of them to a file. Every array starts with an empty name;
 * MatContainer.put assigns the real name when the variable is added, and write passes the
 * container's list to jmatio's writer in insertion order.
 */
public final class MatFactory {

    /**
     * One shared 0x0 double matrix; adding it to a container sets the name on that single array,
     * so the last name given wins.
     */
    public static final MatVariable EMPTY_MATRIX = newDoubleMatrix(0, 0);

    public static MatContainer newFile() {
        return new MatContainer();
    }

    /**
     * jmatio's MatFileWriter writes the whole file inside its constructor, so no further call is
     * needed.
     */
    public static void write(MatContainer file, File out) throws IOException {
        new MatFileWriter(out, file.variables);
    }

    public static MatStruct newStruct() {
        return new MatStruct();
    }

    public static MatCell newCell(int size) {
        return new MatCell(size);
    }

    public static MatVariable newScalar(double value) {
        return new MatVariable(new MLDouble("", new double[]{value}, 1));
    }

    public static MatVariable newString(String value) {
        return new MatVariable(new MLChar("", value));
    }

    public static MatVariable newDoubleMatrix(int rows, int cols) {
        return newArray(dims(rows, cols), MatDataType.Double);
    }

    public static MatVariable newMatrix(int rows, int cols, MatDataType type) {
        return newArray(dims(rows, cols), type);
    }

    public static MatVariable newArray(int[] dims, MatDataType type) {
        switch (type) {
            case Single:
                return new MatVariable(new MLSingle("", dims, MLSingle.mxSINGLE_CLASS, 0));
            case Int8:
                return new MatVariable(new MLInt8("", dims));
            default:
                return new MatVariable(new MLDouble("", dims));
        }
    }

    /**
     * Returns the varargs array itself: dims(2, 3) gives {2, 3}.
     */
    public static int[] dims(int... sizes) {
        return sizes;
    }

    /**
     * The index of an element: x, y and then the indices of the further dimensions.
     */
    public static int[] index(int x, int y, int[] rest) {
        int[] index = new int[2 + rest.length];
        index[0] = x;
        index[1] = y;
        System.arraycopy(rest, 0, index, 2, rest.length);
        return index;
    }

    private MatFactory() {
    }

}
