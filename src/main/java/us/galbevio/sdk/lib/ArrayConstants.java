/*
 * Holds a shared empty Object array so callers need not allocate one.
 */
package us.galbevio.sdk.lib;

public final class ArrayConstants {

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    static {
        double[] emptyDoubles = new double[0];
    }

}
