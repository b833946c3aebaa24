/*
 * Pool whose new slots are filled with fresh Matrix2x2 instances.
 */
package us.galbevio.sdk.lib;

final class MatrixArray extends PooledArray<Matrix2x2> {

    @Override
    protected final Matrix2x2 newElement() {
        return new Matrix2x2();
    }
}
