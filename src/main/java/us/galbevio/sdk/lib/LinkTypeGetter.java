/*
 * Returns a LinkElement's actuator type for the required type attribute; it is null only before a
 * type is stored.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkTypeGetter implements Function {
    public static final LinkTypeGetter INSTANCE = new LinkTypeGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.type;
    }
}
