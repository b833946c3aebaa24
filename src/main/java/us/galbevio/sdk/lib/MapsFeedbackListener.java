/*
 * Takes samples from the client and drops incomplete ones. It stores each complete sample in the
 * owner's shared feedback slot, then wakes all threads waiting on that slot.
 */
package us.galbevio.sdk.lib;

final class MapsFeedbackListener implements SampleListener {

    MapsFeedbackListener(final MapsConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void onSample(long sequence, FeedbackSample feedback) {
        if (!feedback.isComplete())
            return; // Ignore responses without feedback

        // Save feedback
        synchronized (owner.feedbackWait) {
            // This overwrites any sample that was not yet consumed.
            owner.feedbackWait.feedbackTime = sequence;
            owner.feedbackWait.feedbackBuffer.update(feedback.getBody());
            Concurrency.notifyAllOn(owner.feedbackWait);
        }
    }

    private MapsConnection owner;

}
