/*
 * Returns a RigidBodyOutput's element list; HrdfReader registers it with
 * RigidBodyOutput.FORMAT.choice for the nested elements.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IncludeListGetter implements Function {
    public static final IncludeListGetter INSTANCE = new IncludeListGetter();

    public IncludeListGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((RigidBodyOutput)o).elements;
    }
}
