/*
 * Supplies a new, empty Limits each time the limit binding needs an object to fill.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class LimitsFactory implements Supplier {
    public static final LimitsFactory INSTANCE = new LimitsFactory();

    @Override
    public final java.lang.Object get() {
        return new Limits();
    }
}
