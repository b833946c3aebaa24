/*
 * Assigns an array to the meshRot field of a rigid body element, storing the caller's reference
 * rather than a copy.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RigidBodyMeshRotSetter implements BiConsumer<RigidBodyElement, double[]> {
    @Override
    public void accept(RigidBodyElement o, double[] v) {
        o.meshRot = v;
    }
    public static final RigidBodyMeshRotSetter INSTANCE = new RigidBodyMeshRotSetter();
}
