/*
 * Returns a LinkElement's extension for the required extension attribute; it is null only if no
 * value has been stored.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkExtensionGetter implements Function {
    public static final LinkExtensionGetter INSTANCE = new LinkExtensionGetter();

    @Override
    public final Object apply(Object obj) {
        LinkElement element = (LinkElement) obj;

        return element.extension;
    }
}
