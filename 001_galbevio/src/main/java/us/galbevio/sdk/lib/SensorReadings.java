/*
 * Read-only sensor parameters: enabled and active flags, integer count, scale, index and offset,
 * and double mode, priority and value range.
 */
package us.galbevio.sdk.lib;

/**
 * Sensor parameters
 *
 */
public interface SensorReadings {

    /**
     * @return the feedback configuration status
     */
    boolean isEnabled();

    int getCount();

    int getScale();

    int getIndex();

    boolean isActive();

    int getOffset();

    double getMode();

    double getMinValue();

    double getPriority();

    double getMaxValue();

}
