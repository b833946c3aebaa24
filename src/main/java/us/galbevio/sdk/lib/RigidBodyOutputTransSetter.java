/*
 * Writes the given array into the outputTrans field of a rigid body element, through one shared
 * stateless instance.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RigidBodyOutputTransSetter implements BiConsumer<RigidBodyElement, double[]> {
    @Override
    public void accept(RigidBodyElement o, double[] v) {
        o.outputTrans = v;
    }
    public static final RigidBodyOutputTransSetter INSTANCE = new RigidBodyOutputTransSetter();
}
