/*
 * Returns an element's massOffset for the optional mass_offset attribute; it is null when no
 * offset was given.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class MassOffsetGetter implements Function {
    public static final MassOffsetGetter INSTANCE = new MassOffsetGetter();

    @Override
    public final Object apply(Object obj) {
        OverrideableElement element = (OverrideableElement) obj;

        return element.massOffset;
    }
}
