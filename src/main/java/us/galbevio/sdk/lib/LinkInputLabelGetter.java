/*
 * Maps a LinkFrame to its label for the input attribute's converter; it gives the same result as
 * LinkOutputLabelGetter for any frame.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkInputLabelGetter implements Function {
    public static final LinkInputLabelGetter INSTANCE = new LinkInputLabelGetter();

    @Override
    public final Object apply(Object obj) {
        LinkFrame frame = (LinkFrame) obj;
        return frame.label;
    }
}
