package us.galbevio.sdk.lib;

/**
 * Base interface for classes that expose various safety states
 *
 */
public interface SafetyStatusSource {

    /**
     * @return a logical classification of the current mechanical protection status
     */
    ProtectionState getProtectionState();

    /**
     * @return a logical classification of the current calibration state
     */
    CalibrationState getCalibrationState();

    /**
     * @return the state of the status switch (triggered / not triggered / unknown)
     */
    TriggerState getTriggerState();

    /**
     * @return the state of the locking mechanism
     */
    LockState getLockState();

    /**
     * @return the state of the position range limits
     */
    RangeState getRangeState();

    /**
     * @return the state of the lower position range limit
     */
    RangeState getLowerRangeState();

    /**
     * @return the state of the upper position range limit
     */
    RangeState getUpperRangeState();

    /**
     * @return the state of the home trigger
     */
    TriggerState getHomeTriggerState();

    /**
     * @return true if settings have been fully received
     */
    boolean isReady();

}
