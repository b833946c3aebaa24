/*
 * Body whose tip copies the given transform; its pivot stays identity.
 */
package us.galbevio.sdk.lib;

public final class Attachment extends Body {
    public Attachment(TransformMatrix transform) {
        tip.copyFrom(transform);
    }
}
