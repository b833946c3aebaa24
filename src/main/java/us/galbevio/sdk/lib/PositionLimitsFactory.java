/*
 * Supplies a new, empty PositionLimits each time the position binding creates an object.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class PositionLimitsFactory implements Supplier {
    public static final PositionLimitsFactory INSTANCE = new PositionLimitsFactory();

    @Override
    public final java.lang.Object get() {
        return new PositionLimits();
    }
}
