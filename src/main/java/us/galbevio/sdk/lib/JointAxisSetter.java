/*
 * Stores a converted JointAxis into a JointElement for the axis attribute; the joint SCHEMA
 * registers the shared, stateless INSTANCE.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class JointAxisSetter implements BiConsumer {
    public static final JointAxisSetter INSTANCE = new JointAxisSetter();

    @Override
    public final void accept(Object target, Object value) {
        JointElement element = (JointElement) target;
        JointAxis axis = (JointAxis) value;

        element.axis = axis;
        return;
    }
}
