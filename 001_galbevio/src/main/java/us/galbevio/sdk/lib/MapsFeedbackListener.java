package us.galbevio.sdk.lib;

final class MapsFeedbackListener implements FeedbackListener {

    MapsFeedbackListener(final MapsSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onFeedback(long sequence, MapsResponse feedback) {
        if (!feedback.hasFeedback())
            return; // Ignore responses without feedback

        // Save feedback
        synchronized (owner.feedbackWaiter) {
            owner.feedbackWaiter.timestamp = sequence;
            owner.feedbackWaiter.feedbackData.copyFrom(feedback.getFeedback());
            SdkUtil.signalAll(owner.feedbackWaiter);
        }
    }

    private MapsSession owner;

}
