/*
 * Reads a 4x4 transformation matrix argument into a transform.
 */
package us.galbevio.sdk.lib;

public final class TransformParsers {

    public static Transform parse(DynamicValue input, int position, Transform out) {
        if (!input.isNumericMatrixOfSize(4, 4))
            throw ArgParser.unsupportedArgument(position, "4x4 transformation matrix");
        return MatrixParsers.copyTo(input.getDoubleMatrix(), out);
    }

    private TransformParsers() {
    }

}
