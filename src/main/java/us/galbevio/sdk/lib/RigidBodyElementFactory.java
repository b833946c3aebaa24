/*
 * Supplies a new, empty RigidBodyElement, with an empty outputs list, for the rigid-body binding
 * to fill.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class RigidBodyElementFactory implements Supplier {
    public static final RigidBodyElementFactory INSTANCE = new RigidBodyElementFactory();

    @Override
    public final Object get() {
        return new RigidBodyElement();
    }
}
