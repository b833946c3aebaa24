/*
 * Returns a LinkElement's output frame; once LinkDefaultsApplier has run on a parsed element, this
 * is never null.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkOutputGetter implements Function {
    public static final LinkOutputGetter INSTANCE = new LinkOutputGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.output;
    }
}
