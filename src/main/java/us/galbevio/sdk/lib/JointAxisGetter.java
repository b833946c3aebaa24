/*
 * Returns a JointElement's axis for the required axis attribute, or null if none has been stored.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class JointAxisGetter implements Function {
    public static final JointAxisGetter INSTANCE = new JointAxisGetter();

    @Override
    public final Object apply(Object obj) {
        JointElement element = (JointElement) obj;

        return element.axis;
    }
}
