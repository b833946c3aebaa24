/*
 * Transport callback that puts each complete feedback sample into its owner's FeedbackWaitState
 * and wakes any thread waiting for it.
 */
package us.galbevio.sdk.lib;

final class FeedbackListener implements SampleListener
{
  private MapsConnection owner;

  FeedbackListener(MapsConnection owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onSample(long timestamp, FeedbackSample sample)
  {
    if (!sample.isComplete())
      return;
    synchronized (owner.feedbackWait)
    {
      // Overwrites any unconsumed time, so only the newest sample is kept.
      owner.feedbackWait.feedbackTime = timestamp;
      owner.feedbackWait.feedbackBuffer.update(sample.getBody());
      Concurrency.notifyAllOn(owner.feedbackWait);
    }
  }

}
