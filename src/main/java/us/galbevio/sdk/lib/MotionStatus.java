/*
 * The feedback a module sends: actuator state, orientation, accelerometer, gyro, magnetometer,
 * covariance, pressure, force and torque, and the temperatures and voltage.
 */
package us.galbevio.sdk.lib;

/**
 * Fields 1 to 8 are nested messages created by newMessage, and fields 9 to 12 are plain floats.
 * Each get and getMutable pair makes the same getMessage call.
 */
public final class MotionStatus extends FieldMessage<MotionStatus> {

    public static MotionStatus newInstance() {
        return new MotionStatus();
    }

    public SettingsBlock getActuator() {
        return getMessage(1);
    }

    public SettingsBlock getMutableActuator() {
        return getMessage(1);
    }

    public OrientationValues getOrientation() {
        return getMessage(2);
    }

    public OrientationValues getMutableOrientation() {
        return getMessage(2);
    }

    /**
     * Fields 3, 4 and 5 share the VectorMessage type for the accelerometer, gyro and magnetometer.
     * Only their field numbers keep them apart, so swapping a number would swap the sensors with
     * no error.
     */
    public VectorMessage getAccelerometer() {
        return getMessage(3);
    }

    public VectorMessage getMutableAccelerometer() {
        return getMessage(3);
    }

    public VectorMessage getGyro() {
        return getMessage(4);
    }

    public VectorMessage getMutableGyro() {
        return getMessage(4);
    }

    public VectorMessage getMagnetometer() {
        return getMessage(5);
    }

    public VectorMessage getMutableMagnetometer() {
        return getMessage(5);
    }

    /**
     * Field 6 is reachable only through this mutable getter; the class has no plain getCovariance.
     */
    public CovarianceData getMutableCovariance() {
        return getMessage(6);
    }

    public FeedbackState getEffort() {
        return getMessage(7);
    }

    public ProfileSettings getCurrent() {
        return getMessage(8);
    }

    /**
     * Fields 9 to 12 have getters only and no setters in this class.
     */
    public float getTimeoutLimit() {
        return getFloat(9);
    }

    public float getStallLimit() {
        return getFloat(10);
    }

    public float getCritLimit() {
        return getFloat(11);
    }

    public float getRetryDelay() {
        return getFloat(12);
    }

    /**
     * Maps fields 1 to 8 to their nested types, with a separate VectorMessage case for each of the
     * three sensor fields. The float fields 9 to 12 and any other number give null.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return SettingsBlock.newInstance();
            case 2:
                return OrientationValues.newInstance();
            case 3:
                return VectorMessage.newInstance();
            case 4:
                return VectorMessage.newInstance();
            case 5:
                return VectorMessage.newInstance();
            case 6:
                return CovarianceData.newInstance();
            case 7:
                return FeedbackState.newInstance();
            case 8:
                return ProfileSettings.newInstance();
            default:
                return null;
        }
    }

}
