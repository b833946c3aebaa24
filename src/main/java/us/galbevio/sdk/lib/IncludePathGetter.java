/*
 * Stateless Function that returns an IncludeElement's path, which the "include" binding uses for
 * its required "path" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IncludePathGetter implements Function<IncludeElement, String> {
    public static final IncludePathGetter INSTANCE = new IncludePathGetter();
    public IncludePathGetter() {}
    @Override
    public final String apply(final IncludeElement element) {
        return element.path;
    }
}
