/*
 * Supplies a new, empty Mstop whenever the mstop binding creates an object.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class MstopFactory implements Supplier {
    public static final MstopFactory INSTANCE = new MstopFactory();

    @Override
    public final Object get() {
        return new Mstop();
    }
}
