/*
 * Reads outputRot from a RigidBodyOutput; RigidBodyOutput.FORMAT uses it as the getter for the rot
 * attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RigidBodyOutputRotGetter implements Function<RigidBodyOutput, double[]> {
    @Override
    public double[] apply(RigidBodyOutput o) {
        return o.outputRot;
    }
    public static final RigidBodyOutputRotGetter INSTANCE = new RigidBodyOutputRotGetter();
}
