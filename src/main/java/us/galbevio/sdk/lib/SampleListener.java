/*
 * Callback that takes one timestamped FeedbackSample at a time.
 */
package us.galbevio.sdk.lib;

public interface SampleListener {
    void onSample(long timestamp, FeedbackSample sample);
}
