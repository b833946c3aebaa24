/*
 * Asks the maps device to send feedback frames to the sender for the given time (ms).
 */
package us.galbevio.sdk.lib;

public final class FeedbackRequest extends FieldMessage<FeedbackRequest> {

    public static FeedbackRequest newInstance() {
        return new FeedbackRequest();
    }

    public FeedbackRequest setTimeoutMillis(int value) { return setInt(1, value); }

}
