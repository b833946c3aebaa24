/*
 * Reads outputTrans from a RigidBodyOutput, serving as the getter for the trans attribute in
 * RigidBodyOutput.FORMAT.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RigidBodyOutputTransGetter implements Function<RigidBodyOutput, double[]> {
    @Override
    public double[] apply(RigidBodyOutput o) {
        return o.outputTrans;
    }
    public static final RigidBodyOutputTransGetter INSTANCE = new RigidBodyOutputTransGetter();
}
