/*
 * Returns the meshPath field of a rigid body element as a function, through one shared stateless
 * instance.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RigidBodyMeshPathGetter implements Function<RigidBodyElement, String> {
    @Override
    public String apply(RigidBodyElement o) {
        return o.meshPath;
    }
    public static final RigidBodyMeshPathGetter INSTANCE = new RigidBodyMeshPathGetter();
}
