/*
 * Stateless Supplier that creates a new, empty IncludeElement on each call; IncludeElement's
 * SCHEMA uses INSTANCE to build "include" elements.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class IncludeElementFactory implements Supplier<IncludeElement> {

    public static final IncludeElementFactory INSTANCE = new IncludeElementFactory();
    public IncludeElementFactory() {}
    @Override
    public final IncludeElement get() {
        return new IncludeElement();
    }
}
