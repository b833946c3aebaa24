/*
 * Stores a string into the meshPath field of a rigid body element; one shared stateless instance
 * serves all callers.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RigidBodyMeshPathSetter implements BiConsumer<RigidBodyElement, String> {
    @Override
    public void accept(RigidBodyElement o, String v) {
        o.meshPath = v;
    }
    public static final RigidBodyMeshPathSetter INSTANCE = new RigidBodyMeshPathSetter();
}
