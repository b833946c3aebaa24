/*
 * A 2x2 block of doubles, row by row: a11 a12 / a21 a22. BlockTridiagMatrix loads its blocks into
 * one, and MatrixArray pools them for the block solver, whose elements are CopyableMatrix.
 */
package us.galbevio.sdk.lib;

final class Matrix2x2 implements CopyableMatrix {
    public double a11, a12, a21, a22;

    @Override
    public int getNumRows() {
        return 2;
    }

    @Override
    public int getNumCols() {
        return 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends CopyableMatrix> T typedCopy() {
        return (T) duplicate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends CopyableMatrix> T create(int rows, int columns) {
        if (rows != 2 || columns != 2) {
            throw new IllegalArgumentException("Matrix2x2 must be 2x2");
        }
        return (T) new Matrix2x2();
    }

    @Override
    public Matrix2x2 duplicate() {
        Matrix2x2 out = new Matrix2x2();
        out.setTo(this);
        return out;
    }

    @Override
    public void setTo(MatrixBase src) {
        Matrix2x2 m = (Matrix2x2) src;
        a11 = m.a11;
        a12 = m.a12;
        a21 = m.a21;
        a22 = m.a22;
    }

    @Override
    public void zero() {
        a11 = a12 = a21 = a22 = 0;
    }
}
