/*
 * Reads a three-dimensional double array argument, treating an empty argument as null rather than
 * as an error.
 */
package us.galbevio.sdk.lib;

final class MatrixArrayParser extends MatrixParser {

    @Override
    protected final double[][][] parseMatrix3d(ArgReader args) {
        // Callers receive null for an empty argument and must handle it before use.
        if (args.isEmpty()) return null;
        else if (args.isInstanceOf(double[][][].class)) {
            return (double[][][]) args.readObject();
        }
        throw error(argIndex(), "NxMx6 matrix");
    }

}
