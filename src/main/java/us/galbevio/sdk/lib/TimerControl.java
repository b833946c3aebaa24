/*
 * A restartable timer as TimedTask.configureTimer drives it: reset clears the old settings, the
 * period and the first delay are set in milliseconds, and start runs it with them.
 */
package us.galbevio.sdk.lib;

public interface TimerControl {

    void reset();

    void setPeriod(long millis);

    void setDelay(long millis);

    void start();

}
