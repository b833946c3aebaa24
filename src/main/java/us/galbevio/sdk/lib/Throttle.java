package us.galbevio.sdk.lib;

/**
 * Common interface for throttling rates
 */
public interface Throttle {

    /**
     * Changes the rate that this throttle follows
     *
     * @param hz new frequency in Hz
     */
    void setRate(double hz);

    /**
     * Returns the configured rate
     */
    double getRate();

    /**
     * Tells the throttle to reset
     */
    void reset();

    /**
     * Blocks until rate acquired
     */
    void start();

}
