/*
 * Returns the outputReversed flag as a boxed Boolean for the output_reversed attribute; the field
 * starts out false.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkOutputReversedGetter implements Function {
    public static final LinkOutputReversedGetter INSTANCE = new LinkOutputReversedGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.outputReversed;
    }
}
