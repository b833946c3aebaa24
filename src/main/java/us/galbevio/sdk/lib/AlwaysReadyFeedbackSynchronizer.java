/*
 * Accepts every parsed packet into its device slot, because isReady skips the candidate's
 * feedback-validity check.
 */
package us.galbevio.sdk.lib;

/**
 * Decodes all values regardless of consistency
 */
public final class AlwaysReadyFeedbackSynchronizer extends FeedbackSynchronizer {

    public AlwaysReadyFeedbackSynchronizer(AddressMap addressMap) {
        super(addressMap);
    }

    @Override
    protected boolean isReady() {
        return true;
    }

}
