/*
 * Returns an HrdfDocument's element list; HrdfReader registers it with HrdfDocument.FORMAT.choice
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
        return ((HrdfDocument)o).elements;
    }
}
