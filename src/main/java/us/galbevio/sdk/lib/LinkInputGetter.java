/*
 * Returns a LinkElement's input frame, which LinkDefaultsApplier makes non-null once parsing
 * completes.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkInputGetter implements Function {
    public static final LinkInputGetter INSTANCE = new LinkInputGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.input;
    }
}
