/*
 * Returns the inputReversed flag boxed as a Boolean; it stays false unless a setter has stored
 * true.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkInputReversedGetter implements Function {
    public static final LinkInputReversedGetter INSTANCE = new LinkInputReversedGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.inputReversed;
    }
}
