/*
 * Returns the stored comTransOffset array itself, not a copy, so a caller that edits it changes
 * the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ComTransOffsetGetter implements Function {
    public static final ComTransOffsetGetter INSTANCE = new ComTransOffsetGetter();

    @Override
    public final Object apply(Object obj) {
        OverrideableElement element = (OverrideableElement) obj;

        return element.comTransOffset;
    }
}
