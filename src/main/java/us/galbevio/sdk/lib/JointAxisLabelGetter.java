/*
 * Maps a JointAxis to its label text, for example neg_rx to "-rx", so the enum converter can match
 * attribute text.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class JointAxisLabelGetter implements Function {
    public static final JointAxisLabelGetter INSTANCE = new JointAxisLabelGetter();

    @Override
    public final Object apply(Object obj) {
        JointAxis axis = (JointAxis) obj;
        return axis.label;
    }
}
