/*
 * Callback that receives each complete feedback group, the latest user state and the group's
 * zero-based index.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Callback for log file entries
 */
@FunctionalInterface
public interface EntryHandler {
    void handle(FeedbackArray feedback, UserStateEvent userState, long index) throws IOException;
}
