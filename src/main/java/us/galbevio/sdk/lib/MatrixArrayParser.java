/*
 * Reads a three-dimensional double array argument, treating an empty argument as null rather than
 * as an error.
 */
package us.galbevio.sdk.lib;

final class MatrixArrayParser extends WaypointsConfig {

    @Override
    protected final double[][][] readWaypoints(DynamicValue args) {
        // Callers receive null for an empty argument and must handle it before use.
        if (args.isNull()) return null;
        else if (args.isInstanceOf(double[][][].class)) {
            return (double[][][]) args.getValue();
        }
        throw unsupportedArgument(argIndex(), "NxMx6 matrix");
    }

}
