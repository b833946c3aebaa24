/*
 * Supplies a new EndEffectorElement on each call, with its type starting as ProcessingMode.Custom;
 * EndEffectorElement.SPEC uses it for end-effector tags.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class EndEffectorElementFactory implements Supplier {
    public static final EndEffectorElementFactory INSTANCE = new EndEffectorElementFactory();

    public EndEffectorElementFactory() {
    }

    @Override
    public final Object get() {
        return new EndEffectorElement();
    }
}
