/*
 * Runs as the link binding's onParsed hook, after the attributes have been stored.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class LinkDefaultsApplier implements Consumer {
    public static final LinkDefaultsApplier INSTANCE = new LinkDefaultsApplier();

    // Fills in missing input/output frames based on the link type
    @Override
    public final void accept(Object obj) {
        LinkElement element = (LinkElement) obj;

        // Each frame is checked separately, so an H25 link given output RightAngle keeps that
        // output and gets Inline as its input.
        if (element.input == null)
            element.input = LinkElement.defaultFrame(element.type);
        if (element.output == null)
            element.output = LinkElement.defaultFrame(element.type);

        return;
    }
}
