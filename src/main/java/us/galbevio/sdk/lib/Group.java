/*
 * A group of modules as GroupHandle sees it: network groups, log replays, and the empty and
 * disposed stand-ins all answer these calls.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

public interface Group {

    String getName();

    int getModuleCount();

    void setFeedbackFrequency(double frequencyHz);

    double getFeedbackFrequency();

    void setCommandLifetime(double seconds);

    /**
     * @return true once new feedback has arrived; a timeout of 0 only polls
     */
    boolean waitForFeedback(long timeoutMs);

    /**
     * @return the requested feedback, info, gains or safety parameters, or null if none is there
     */
    AbstractObject request(ModuleFeedbackConfig request);

    Object sendCommand(GroupCommand command);

    String startLogging(FileLogSettings request);

    boolean isLogging();

    Object finishLogging(ViewLogConfig request);

    void setLocalState(LocalStateConfig request);

    LocalStateStruct getLocalState();

    void close();

    /**
     * @param closeable closed together with the group
     */
    void addCloseable(Closeable closeable);

}
