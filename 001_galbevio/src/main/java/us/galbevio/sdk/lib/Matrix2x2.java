/*
 * A 2x2 block of doubles, row by row: a11 a12 / a21 a22. BlockTridiagMatrix loads its blocks into
 * one, and MatrixArray pools them for the block solver.
 */
package us.galbevio.sdk.lib;

final class Matrix2x2 {
    public double a11, a12, a21, a22;
}
