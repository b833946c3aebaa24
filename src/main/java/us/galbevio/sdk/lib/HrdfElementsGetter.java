/*
 * Returns a Robot's element list; HrdfReader registers it with Robot.FORMAT.choice
 * as that list's accessor.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class HrdfElementsGetter implements Function {
    public static final HrdfElementsGetter INSTANCE = new HrdfElementsGetter();

    public HrdfElementsGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((Robot)o).elements;
    }
}
