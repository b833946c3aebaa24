/*
 * Stateless BiConsumer that stores a string as an IncludeElement's path; the "include" binding
 * uses it to fill the required "path" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class IncludePathSetter implements BiConsumer<IncludeElement, String> {
    public static final IncludePathSetter INSTANCE = new IncludePathSetter();

    public IncludePathSetter() {
    }

    @Override
    public final void accept(final IncludeElement element, final String path) {
        element.path = path;
    }
}
