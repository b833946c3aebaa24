/*
 * Supplies a new, empty JointElement on each call, which the joint binding fills while parsing.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class JointElementFactory implements Supplier {
    public static final JointElementFactory INSTANCE = new JointElementFactory();

    @Override
    public final Object get() {
        return new JointElement();
    }
}
