package us.galbevio.sdk.lib;

/**
 * Subclasses fill themselves from the feedback buffer and its timestamp.
 */
public abstract class MapsFeedbackHandler
{

  protected abstract void onFeedback(long feedbackTime, FeedbackBuffer feedback);

}
