/*
 * A body whose input frame is a copy of the given base transform.
 */
package us.galbevio.sdk.lib;

public final class Segment extends AbstractBody {

    public Segment(Transform base) {
        inputFrame.copyFrom(base);
    }

}
