/*
 * Supplies a new, empty LinkElement on each call, which the link binding fills while parsing.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class LinkElementFactory implements Supplier {
    public static final LinkElementFactory INSTANCE = new LinkElementFactory();

    @Override
    public final Object get() {
        return new LinkElement();
    }
}
