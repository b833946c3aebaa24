/*
 * The pressure reading of feedback.
 */
package us.galbevio.sdk.lib;

public final class FeedbackState extends FieldMessage<FeedbackState> {

    public static FeedbackState newInstance() {
        return new FeedbackState();
    }

    /**
     * Field 1 read as a fixed32 float, or 0 when no float is stored there.
     */
    public float getHomeOffset() {
        return getFloat(1);
    }

}
