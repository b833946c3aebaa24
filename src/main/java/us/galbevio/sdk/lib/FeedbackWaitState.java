/*
 * Pending-feedback mailbox; a negative feedbackTime means nothing is unconsumed.
 */
package us.galbevio.sdk.lib;

final class FeedbackWaitState
{
  long feedbackTime = -1;
  final FeedbackBuffer feedbackBuffer = FeedbackBuffer.create();

  final boolean isWaiting()
  {
    return (feedbackTime < 0);
  }

}
