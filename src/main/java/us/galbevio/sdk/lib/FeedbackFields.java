/*
 * Turns each DeviceSnapshot into one row of a MatLogWriter log made of 34 named double series. An
 * instance initializer registers every series by name through addSeries and keeps the returned
 * Series in a final field. writeSample then reads the control gains, motion state and diagnostic
 * pose from the snapshot and puts exactly one value into each series. The field list, the
 * registration block and writeSample must change together, so that every series still receives one
 * value per sample.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Isolates various hard-coded names for Series instances
 */
public final class FeedbackFields extends MatLogWriter {

    /**
     * Passes name, chunkRows and columns straight to MatLogWriter. The series are created by the
     * instance initializer, which Java runs after this super call returns and before the
     * constructor ends.
     */
    public FeedbackFields(String name, int chunkRows, int columns) {
        super(name, chunkRows, columns);
    }

    /**
     * Called once per sample: it takes three sub-objects from the snapshot and writes one value
     * into each of the 34 series, so after n calls every series holds n values. An IOException
     * from any put propagates at once and leaves the later series of that row unwritten.
     */
    @Override
    protected final void writeSample(DeviceSnapshot feedback) throws IOException {

        // Extract sub-objects
        final ControlGains config = feedback.getControlConfig();
        // Each sub-object is fetched once and reused: config feeds the IMU and orientation group,
        // state the GPS group, and arPose the altitude, AR pose and battery values.
        final MotionState state = feedback.getMotionState();
        final TrackingPose arPose = feedback.getDiagnosticState();

        // Time
        pcRxTimeField.put(TimeUtil.toSeconds(feedback.getRxCount()));
        // The four time series get the snapshot's rx, tx, error and drop counts, each passed
        // through TimeUtil.toSeconds before being stored.
        pcTxTimeField.put(TimeUtil.toSeconds(feedback.getTxCount()));
        hwRxTimeField.put(TimeUtil.toSeconds(feedback.getErrorCount()));
        hwTxTimeField.put(TimeUtil.toSeconds(feedback.getDropCount()));

        // IMU, altitude and orientation
        accelXField.put(config.getPositionGain());
        accelYField.put(config.getVelocityGain());
        accelZField.put(config.getEffortGain());
        gyroXField.put(config.getFilterGain());
        gyroYField.put(config.getOutputGain());
        gyroZField.put(config.getSettleWindow());
        magnetometerXField.put(config.getHoldTime());
        magnetometerYField.put(config.getRampTime());
        magnetometerZField.put(config.getRampRate());
        // altitude is the one value in this group read from arPose rather than config.
        altitudeField.put(arPose.getConfidence());
        orientationWField.put(config.getJerk());
        orientationXField.put(config.getSoftStop());
        orientationYField.put(config.getHardStop());
        orientationZField.put(config.getBrakeDelay());

        // GPS, AR pose and battery
        gpsLatitudeField.put(state.getLatitude());
        gpsLongitudeField.put(state.getLongitude());
        gpsAltitudeField.put(state.getAltitude());
        gpsHeadingField.put(state.getHeading());
        gpsHorizontalAccuracyField.put(state.getHorizontalAccuracy());
        gpsVerticalAccuracyField.put(state.getVerticalAccuracy());
        gpsTimestampField.put(state.getTimestamp());
        arOrientationWField.put(arPose.getPosZ());
        arOrientationXField.put(arPose.getTimestamp());
        arOrientationYField.put(arPose.getPosX());
        arOrientationZField.put(arPose.getPosY());
        arPositionXField.put(arPose.getRotX());
        arPositionYField.put(arPose.getRotY());
        arPositionZField.put(arPose.getRotZ());
        // arQuality stores the numeric value of the tracking state, not the object itself; a null
        // tracking state would throw NullPointerException here.
        arQualityField.put(arPose.getTrackingState().getValue());
        batteryLevelField.put(arPose.getRotW());

    }

    {
        // Time series
        pcRxTimeField = addSeries("pcRxTime");
        // Each addSeries call registers one series under the given name, and its result goes into
        // the matching final field. Every final field must be assigned exactly once in this block
        // or the class does not compile.
        pcTxTimeField = addSeries("pcTxTime");
        hwRxTimeField = addSeries("hwRxTime");
        hwTxTimeField = addSeries("hwTxTime");

        // IMU and altitude
        accelXField = addSeries("accelX");
        accelYField = addSeries("accelY");
        accelZField = addSeries("accelZ");
        gyroXField = addSeries("gyroX");
        gyroYField = addSeries("gyroY");
        gyroZField = addSeries("gyroZ");
        magnetometerXField = addSeries("magnetometerX");
        magnetometerYField = addSeries("magnetometerY");
        magnetometerZField = addSeries("magnetometerZ");
        altitudeField = addSeries("altitude");

        // Orientation
        orientationWField = addSeries("orientationW");
        orientationXField = addSeries("orientationX");
        orientationYField = addSeries("orientationY");
        orientationZField = addSeries("orientationZ");

        // GPS
        gpsLatitudeField = addSeries("gpsLatitude");
        gpsLongitudeField = addSeries("gpsLongitude");
        gpsAltitudeField = addSeries("gpsAltitude");
        gpsHeadingField = addSeries("gpsHeading");
        gpsHorizontalAccuracyField = addSeries("gpsHorizontalAccuracy");
        gpsVerticalAccuracyField = addSeries("gpsVerticalAccuracy");
        gpsTimestampField = addSeries("gpsTimestamp");

        // AR Pose
        arOrientationWField = addSeries("arOrientationW");
        arOrientationXField = addSeries("arOrientationX");
        arOrientationYField = addSeries("arOrientationY");
        arOrientationZField = addSeries("arOrientationZ");
        arPositionXField = addSeries("arPositionX");
        arPositionYField = addSeries("arPositionY");
        arPositionZField = addSeries("arPositionZ");
        arQualityField = addSeries("arQuality");

        // Battery
        batteryLevelField = addSeries("batteryLevel");
    }

    // Time
    private final Series pcRxTimeField;
    /**
     * One Series per logged quantity, assigned only in the initializer above and written only by
     * writeSample.
     */
    private final Series pcTxTimeField;
    private final Series hwRxTimeField;
    private final Series hwTxTimeField;

    // IMU and altitude
    private final Series accelXField;
    private final Series accelYField;
    private final Series accelZField;
    private final Series gyroXField;
    private final Series gyroYField;
    private final Series gyroZField;
    private final Series magnetometerXField;
    private final Series magnetometerYField;
    private final Series magnetometerZField;
    private final Series altitudeField;

    // Orientation
    private final Series orientationWField;
    private final Series orientationXField;
    private final Series orientationYField;
    private final Series orientationZField;

    // GPS
    private final Series gpsLatitudeField;
    private final Series gpsLongitudeField;
    private final Series gpsAltitudeField;
    private final Series gpsHeadingField;
    private final Series gpsHorizontalAccuracyField;
    private final Series gpsVerticalAccuracyField;
    private final Series gpsTimestampField;

    // AR Pose
    private final Series arOrientationWField;
    private final Series arOrientationXField;
    private final Series arOrientationYField;
    private final Series arOrientationZField;
    private final Series arPositionXField;
    private final Series arPositionYField;
    private final Series arPositionZField;
    private final Series arQualityField;

    // Battery
    private final Series batteryLevelField;

}
