/*
 * Reusable list of matrices whose elements are created as empty 6 by 0 Jacobian instances when the
 * list grows; the overrides only delegate to the base list and make those methods final.
 */
package us.galbevio.sdk.lib;

public final class JacobianArray extends ObjectArrayList<DenseMatrix> {

    public static JacobianArray create() {
        return new JacobianArray();
    }

    private JacobianArray() {
    }

    @Override
    protected final DenseMatrix createElement() {
        return new Jacobian();
    }

    @Override
    public final void clear() {
        super.clear();
    }

    @Override
    public final void setSize(int newLength) {
        super.setSize(newLength);
    }

    @Override
    public final int getSize() {
        return super.getSize();
    }
}
