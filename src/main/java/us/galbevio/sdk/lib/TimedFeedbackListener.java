/*
 * Callback type whose onUpdate receives a time value and a FeedbackBuffer; subclasses supply the
 * handling.
 */
package us.galbevio.sdk.lib;

public abstract class TimedFeedbackListener {
    protected abstract void onUpdate(long t, FeedbackBuffer msg);
}
