/*
 * Returns the meshRot array held by a rigid body element, exposing that field as a plain function.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RigidBodyMeshRotGetter implements Function<RigidBodyElement, double[]> {
    @Override
    public double[] apply(RigidBodyElement o) {
        return o.meshRot;
    }
    public static final RigidBodyMeshRotGetter INSTANCE = new RigidBodyMeshRotGetter();
}
