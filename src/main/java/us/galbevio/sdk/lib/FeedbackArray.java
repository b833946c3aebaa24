package us.galbevio.sdk.lib;

public interface FeedbackArray {

    /**
     * @return local timestamp
     */
    long getTimestamp();

    /**
     * @return Feedback set count
     */
    int getCount();

    NanoFeedbackView getFeedback(int index);

}
