/*
 * Returns the stored outputRot array itself for the output_rot attribute; it is null when no
 * rotation was given.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class OutputRotGetter implements Function {
    public static final OutputRotGetter INSTANCE = new OutputRotGetter();

    @Override
    public final Object apply(Object obj) {
        RigidBodyElement element = (RigidBodyElement) obj;

        return element.outputRot;
    }
}
