/*
 * Contract for a repeating task whose rate is set and read in hertz, and that can be cancelled or
 * shut down.
 */
package us.galbevio.sdk.lib;

/**
 * Light weight handling of scheduled updates.
 *
 */
public interface Scheduler {

    /**
     * Runs the task at this frequency.
     */
    public void setFrequency(double hz);

    /**
     * @return the current update frequency
     */
    public double getFrequency();

    public void cancel();

    public void shutdown();

}
