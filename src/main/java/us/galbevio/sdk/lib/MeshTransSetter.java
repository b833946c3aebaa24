/*
 * Stores the mesh_trans translation array directly on a RigidBodyElement, keeping the converter's
 * array by reference instead of copying it.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class MeshTransSetter implements BiConsumer {
    public static final MeshTransSetter INSTANCE = new MeshTransSetter();

    @Override
    public final void accept(Object target, Object value) {
        RigidBodyElement element = (RigidBodyElement) target;
        double[] meshTrans = (double[]) value;

        element.meshTrans = meshTrans;
        return;
    }
}
