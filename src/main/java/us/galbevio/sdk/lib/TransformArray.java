/*
 * Reusable list of matrices whose elements are created as identity Transform instances when the
 * list grows; the size and clear overrides only delegate to the base list and make those methods
 * final.
 */
package us.galbevio.sdk.lib;

public final class TransformArray extends ObjectArrayList<Matrix> {

    public static TransformArray create() {
        return new TransformArray();
    }

    private TransformArray() {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransformArray[").append(super.getSize()).append("] {\n");
        for (int i = 0; i<super.getSize(); i++) {
            sb.append("[").append(i).append("] ");
            // Each element prints through its own toString; a Transform's text ends in a newline,
            // so every entry starts on a fresh line.
            sb.append(this.get(i));
        }
        sb.append("}");

        return sb.toString();
    }

    @Override
    protected final Matrix createElement() {
        return Transform.create();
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
