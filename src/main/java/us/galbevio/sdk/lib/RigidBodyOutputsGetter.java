/*
 * Hands the child-list binding the element's live outputs list, so any entries added to it land on
 * the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RigidBodyOutputsGetter implements Function {
    public static final RigidBodyOutputsGetter INSTANCE = new RigidBodyOutputsGetter();

    @Override
    public final Object apply(Object obj) {
        RigidBodyElement element = (RigidBodyElement) obj;

        return element.outputs;
    }
}
