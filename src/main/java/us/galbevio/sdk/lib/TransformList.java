/*
 * Keeps a list of Transform elements whose new instances start as identity, and prints them one by
 * one for debugging.
 */
package us.galbevio.sdk.lib;

/**
 * List of transforms.
 */
public final class TransformList extends ObjectArrayList<Transform> {

    public static TransformList create() {
        return new TransformList();
    }

    private TransformList() {
    }
    
    @Override
    public String toString() {
        // Each element's toString ends in a newline, so the entries print one per line.
        final StringBuilder sb = new StringBuilder();
        sb.append("TransformArray[").append(getSize()).append("] {\n");
        for (int i = 0; i < getSize(); ++i) {
            sb.append("[").append(i).append("] ");
            sb.append(get(i));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Transform createElement() {
        return Transform.create();
    }
}
