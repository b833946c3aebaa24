/*
 * Maps a LinkFrame to its label text, such as Inline to "Inline", for the output attribute's
 * converter.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkOutputLabelGetter implements Function {
    public static final LinkOutputLabelGetter INSTANCE = new LinkOutputLabelGetter();

    @Override
    public final Object apply(Object obj) {
        LinkFrame frame = (LinkFrame) obj;
        return frame.label;
    }
}
