/*
 * Callback for each complete feedback group. readAll passes the same feedback and user state
 * objects every time, with count starting at 0.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

@FunctionalInterface
public interface FeedbackHandler {
    /**
     * @param feedback  contains the latest feedback packet from each module
     * @param userState contains the latest user state entry that was logged
     * @param count     that increases by 1 every time feedback is updated
     */
    void accept(GroupFeedbackEvent feedback, UserStateEvent userState, long count) throws IOException;
}
