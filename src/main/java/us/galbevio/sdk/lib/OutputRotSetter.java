/*
 * Stores the converted output_rot array on a RigidBodyElement by reference; the cast requires a
 * double array or null.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class OutputRotSetter implements BiConsumer {
    public static final OutputRotSetter INSTANCE = new OutputRotSetter();

    @Override
    public final void accept(Object target, Object value) {
        RigidBodyElement element = (RigidBodyElement) target;
        double[] outputRot = (double[]) value;

        element.outputRot = outputRot;
        return;
    }
}
