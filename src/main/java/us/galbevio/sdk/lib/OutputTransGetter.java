/*
 * Returns the stored outputTrans array by reference for the output_trans attribute, which
 * RigidBodyOutputTransSetter fills.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class OutputTransGetter implements Function {
    public static final OutputTransGetter INSTANCE = new OutputTransGetter();

    @Override
    public final Object apply(Object obj) {
        RigidBodyElement element = (RigidBodyElement) obj;

        return element.outputTrans;
    }
}
