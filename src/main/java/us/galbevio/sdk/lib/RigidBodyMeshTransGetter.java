/*
 * Returns the meshTrans array of a rigid body element; a single shared instance is used for every
 * call.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RigidBodyMeshTransGetter implements Function<RigidBodyElement, double[]> {
    @Override
    public double[] apply(RigidBodyElement o) {
        return o.meshTrans;
    }
    public static final RigidBodyMeshTransGetter INSTANCE = new RigidBodyMeshTransGetter();
}
