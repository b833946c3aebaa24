/*
 * Returns a LinkElement's twist for the required twist attribute, or null if none has been stored.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkTwistGetter implements Function {
    public static final LinkTwistGetter INSTANCE = new LinkTwistGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.twist;
    }
}
