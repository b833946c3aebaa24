/*
 * Writes outputRot on a RigidBodyOutput; RigidBodyOutput.FORMAT pairs it with the rot getter to
 * fill that attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RigidBodyOutputRotSetter implements BiConsumer<RigidBodyOutput, double[]> {
    @Override
    public void accept(RigidBodyOutput o, double[] v) {
        o.outputRot = v;
    }
    public static final RigidBodyOutputRotSetter INSTANCE = new RigidBodyOutputRotSetter();
}
