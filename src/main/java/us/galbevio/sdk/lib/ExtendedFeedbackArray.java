/*
 * Narrows getFeedback so each indexed entry is returned as ExtendedFeedback.
 */
package us.galbevio.sdk.lib;

public interface ExtendedFeedbackArray extends FeedbackArray {

    @Override
    ExtendedFeedback getFeedback(final int index);

}
