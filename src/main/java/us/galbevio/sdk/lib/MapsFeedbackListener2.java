/*
 * Callback type whose onFeedback receives a time value and a Feedback; FeedbackArrayParser
 * collects instances of it.
 */
package us.galbevio.sdk.lib;

public abstract class MapsFeedbackListener2 {
    protected abstract void onFeedback(long t, FeedbackBuffer fb);
}
