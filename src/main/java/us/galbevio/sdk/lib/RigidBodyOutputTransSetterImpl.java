/*
 * Sets outputTrans on a RigidBodyOutput; RigidBodyOutput.FORMAT uses it as the trans setter,
 * distinct from RigidBodyOutputTransSetter.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RigidBodyOutputTransSetterImpl implements BiConsumer<RigidBodyOutput, double[]> {
    @Override
    public void accept(RigidBodyOutput o, double[] v) {
        o.outputTrans = v;
    }
    public static final RigidBodyOutputTransSetterImpl INSTANCE = new RigidBodyOutputTransSetterImpl();
}
