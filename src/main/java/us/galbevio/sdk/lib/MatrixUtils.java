/*
 * Copies plain Java double arrays into objects of types cap and ata, and copies a caq list of cap
 * objects out into a 4x4xN array whose last index selects the entry. It also declares abstract
 * tree read, write and node-creation hooks over types df, cg and cb for subclasses to implement.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public abstract class MatrixUtils {

    /**
     * Checks the row count and the first row's length, then passes all 16 entries to result.a in
     * row order.
     */
    public static void fillTransform(double[][] input, cap result) {
        Check.checkArgument(input.length == 4 && input[0].length == 4, "Expected 4x4 matrix");
        result.a(
                input[0][0], input[0][1], input[0][2], input[0][3],
                input[1][0], input[1][1], input[1][2], input[1][3],
                input[2][0], input[2][1], input[2][2], input[2][3],
                input[3][0], input[3][1], input[3][2], input[3][3]
        );
    }

    public static void fillMatrix(double[][] input, ata result) {
        Check.checkNotNull(input);
        Check.checkNotNull(result);

        final int rows = input.length;
        // An empty input gives a size of 0x0 and the loop writes nothing; the column count comes
        // from the first row, so every row is read with that width.
        final int cols = rows == 0 ? 0 : input[0].length;
        result.a(rows, cols, false);
        result.a_8();

        final ata out = result;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                out.b(r, c, input[r][c]);
            }
        }
    }

    public static void fillTransforms(caq list, double[][][] result) {
        final int matrixCount = list.a_2();
        // The destination must already be allocated as 4x4xN with N equal to list.a_2(); for 3
        // entries that is double[4][4][3], and entry i fills the slice [row][col][i].
        if (result.length != 4 || result[0].length != 4 || result[0][0].length != matrixCount)
            throw new IllegalArgumentException("Expected 4x4x" + matrixCount + " destination matrix");

        for (int i = 0; i < matrixCount; i++) {
            cap transform = (cap) list.a(i);
            result[0][0][i] = transform.a11;
            result[0][1][i] = transform.a12;
            result[0][2][i] = transform.a13;
            result[0][3][i] = transform.a14;
            result[1][0][i] = transform.a21;
            result[1][1][i] = transform.a22;
            result[1][2][i] = transform.a23;
            result[1][3][i] = transform.a24;
            result[2][0][i] = transform.a31;
            result[2][1][i] = transform.a32;
            result[2][2][i] = transform.a33;
            result[2][3][i] = transform.a34;
            // The bottom row is always written as 0 0 0 1, so only the twelve upper fields of each
            // cap are read.
            result[3][0][i] = 0;
            result[3][1][i] = 0;
            result[3][2][i] = 0;
            result[3][3][i] = 1;
        }
    }

    public abstract <T extends df> T readTree(cg jp) throws IOException, co;

    public abstract void writeTree(cb jg, df rootNode) throws IOException, co;

    /**
     * Both missingNode and nullNode return null unless a subclass overrides them.
     */
    public df missingNode() {return null;}

    public df nullNode() {return null;}

    public abstract df createArrayNode();

    public abstract df createObjectNode();

    public abstract cg treeAsTokens(df n);

}
