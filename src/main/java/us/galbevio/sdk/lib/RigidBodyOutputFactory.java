/*
 * Supplies a new, empty RigidBodyOutput on every call; RigidBodyOutput.FORMAT uses it as its
 * factory.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class RigidBodyOutputFactory implements Supplier<RigidBodyOutput> {
    @Override
    public RigidBodyOutput get() {
        return new RigidBodyOutput();
    }
    public static final RigidBodyOutputFactory INSTANCE = new RigidBodyOutputFactory();
}
