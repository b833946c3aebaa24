/*
 * Collects the caller's feedback structs and timeout for awaitFeedback, reusing one handler array
 * between calls.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

final class FeedbackStructsParser extends FeedbackConfig
{

  {
    pendingTimeout = 2000L;
    feedbacks = new MapsFeedbackHandler[0];
  }

  @Override
  public final void reset()
  {
    super.reset();
    // Drops references to the previous call's structs but keeps the array's length.
    Arrays.fill(feedbacks, null);
  }

  @Override
  protected final MapsFeedbackHandler[] readFeedbackStructs(DynamicValue input)
  {
    if(input.isOfType(MapsFeedbackHandler.class)) {
      // A single struct becomes a one-element array; the array is reallocated only when the count
      // changes.
      if(feedbacks.length != 1)
        feedbacks = new MapsFeedbackHandler[1];
      feedbacks[0] = (MapsFeedbackHandler) input.getValue();
      return feedbacks;
    } else if(input.isOfType(Object[].class) || input.isOfType(MapsFeedbackHandler[].class)) {
      // An empty array passes, and awaitFeedback then consumes the pending sample without filling
      // anything.
      Object[] structs = (Object[]) input.getValue();
      if(feedbacks.length != structs.length)
        feedbacks = new MapsFeedbackHandler[structs.length];
      for(int i = 0; i < structs.length; i++) {
        // Each element is checked; a non-struct throws, and the slots before it have already been
        // overwritten.
        if(!(structs[i] instanceof MapsFeedbackHandler))
          throw unsupportedArgument(position(), "Type is not a Maps Feedback struct");
        feedbacks[i] = (MapsFeedbackHandler) structs[i];
      }
      return feedbacks;
    }
    throw unsupportedArgument(position(), "Type is not a Maps Feedback struct");
  }

  @Override
  protected final long readTimeout(DynamicValue input)
  {
    return ModuleFeedbackConfig.toTimeoutMillis(position(), input);
  }

  private MapsFeedbackHandler[] feedbacks;

}
