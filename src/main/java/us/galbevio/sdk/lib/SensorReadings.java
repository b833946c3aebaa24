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

    double getScale();

    int getIndex();

    boolean isActive();

    double getOffset();

    int getMode();

    double getMinValue();

    int getPriority();

    double getMaxValue();

}
