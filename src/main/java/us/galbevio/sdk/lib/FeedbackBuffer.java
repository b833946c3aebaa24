/*
 * The last maps feedback frame received, kept for the structs that a feedback request fills
 * (FeedbackFrame under the name the connection holds it by).
 */
package us.galbevio.sdk.lib;

public final class FeedbackBuffer extends FeedbackFrame {

    public static FeedbackBuffer create() {
        return new FeedbackBuffer();
    }

    /**
     * Makes this buffer hold the given frame.
     */
    public FeedbackBuffer update(FeedbackFrame frame) {
        copyFrom(frame);
        return this;
    }

}
