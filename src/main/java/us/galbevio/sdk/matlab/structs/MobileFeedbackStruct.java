/*
 * Collects per-module sensor readings for a fixed run of feedback samples into matrices that can
 * be handed to MATLAB as a struct. The constructor sizes every matrix once: rows are timesteps,
 * columns are modules, and time has a single column. The base class then calls fillSample once per
 * row, which pulls timing, inertial, GPS-like, tracking and battery values from each device in the
 * DeviceList. describeFields lists every matrix with its unit label in a fixed order, and toString
 * feeds that list into a shared formatter. Rows never grow, so a timestep outside the size given
 * to the constructor fails with an array index exception.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.BaseFeedbackStruct;
import us.galbevio.sdk.lib.ControlGains;
import us.galbevio.sdk.lib.DeviceList;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.MotionState;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.TrackingPose;
import us.galbevio.sdk.lib.UserStateEvent;

public class MobileFeedbackStruct extends BaseFeedbackStruct {

    /**
     * All matrices are plain Java arrays, so every entry reads 0.0 until fillSample writes its
     * row. For example, new MobileFeedbackStruct(10, 3) gives a 10x1 time matrix and a 10x3 matrix
     * for each of the others. A negative count throws NegativeArraySizeException from the
     * allocation.
     */
    public MobileFeedbackStruct(int timesteps, int modules) {
        // fillSample later loops over the inherited numModules, so that count must not exceed the
        // modules columns allocated below.
        super(timesteps, modules);
        // Time is shared by all modules in one sample, which is why it has one column rather than
        // one per module.
        time = new double[timesteps][1];
        pcRxTime = new double[timesteps][modules];
        pcTxTime = new double[timesteps][modules];
        hwRxTime = new double[timesteps][modules];
        hwTxTime = new double[timesteps][modules];
        accelX = new double[timesteps][modules];
        accelY = new double[timesteps][modules];
        accelZ = new double[timesteps][modules];
        gyroX = new double[timesteps][modules];
        gyroY = new double[timesteps][modules];
        gyroZ = new double[timesteps][modules];
        magnetometerX = new double[timesteps][modules];
        magnetometerY = new double[timesteps][modules];
        magnetometerZ = new double[timesteps][modules];
        altitude = new double[timesteps][modules];
        orientationW = new double[timesteps][modules];
        orientationX = new double[timesteps][modules];
        orientationY = new double[timesteps][modules];
        orientationZ = new double[timesteps][modules];
        gpsLatitude = new double[timesteps][modules];
        gpsLongitude = new double[timesteps][modules];
        gpsAltitude = new double[timesteps][modules];
        gpsHeading = new double[timesteps][modules];
        gpsHorizontalAccuracy = new double[timesteps][modules];
        gpsVerticalAccuracy = new double[timesteps][modules];
        gpsTimestamp = new double[timesteps][modules];
        arOrientationW = new double[timesteps][modules];
        arOrientationX = new double[timesteps][modules];
        arOrientationY = new double[timesteps][modules];
        arOrientationZ = new double[timesteps][modules];
        arPositionX = new double[timesteps][modules];
        arPositionY = new double[timesteps][modules];
        arPositionZ = new double[timesteps][modules];
        arQuality = new double[timesteps][modules];
        batteryLevel = new double[timesteps][modules];
    }

    /**
     * For every matrix below, the row index is the timestep and the column index is the module;
     * time is the only one with a single column.
     */
    final public double[][] time;
    final public double[][] pcRxTime;
    final public double[][] pcTxTime;
    final public double[][] hwRxTime;
    final public double[][] hwTxTime;
    final public double[][] accelX;
    final public double[][] accelY;
    final public double[][] accelZ;
    final public double[][] gyroX;
    final public double[][] gyroY;
    final public double[][] gyroZ;
    final public double[][] magnetometerX;
    final public double[][] magnetometerY;
    final public double[][] magnetometerZ;
    final public double[][] altitude;
    final public double[][] orientationW;
    final public double[][] orientationX;
    final public double[][] orientationY;
    final public double[][] orientationZ;
    final public double[][] gpsLatitude;
    final public double[][] gpsLongitude;
    final public double[][] gpsAltitude;
    final public double[][] gpsHeading;
    final public double[][] gpsHorizontalAccuracy;
    final public double[][] gpsVerticalAccuracy;
    final public double[][] gpsTimestamp;
    final public double[][] arOrientationW;
    final public double[][] arOrientationX;
    final public double[][] arOrientationY;
    final public double[][] arOrientationZ;
    final public double[][] arPositionX;
    final public double[][] arPositionY;
    final public double[][] arPositionZ;
    final public double[][] arQuality;
    final public double[][] batteryLevel;

    @Override
    protected final void fillSample(int timestep, long timestamp, DeviceList hardwareContainer, UserStateEvent userState) {
        // The sample timestamp and the four per-device transfer times below all go through
        // TimeUtil.toSeconds. gpsTimestamp does not, and is stored exactly as the motion state
        // returns it.
        time[timestep][0] = TimeUtil.toSeconds(timestamp);
        // Column i holds device i of the DeviceList, so the device order in the list decides which
        // column a module's data lands in.
        for (int i = 0; i < numModules; i++) {
            // The three per-device views are fetched once and reused for the many fields read from
            // each, while the four transfer times are read straight off the device.
            ControlGains controlGains = hardwareContainer.getDevice(i).getControlConfig();
            MotionState motionState = hardwareContainer.getDevice(i).getMotionState();
            TrackingPose trackingPose = hardwareContainer.getDevice(i).getDiagnosticState();
            pcRxTime[timestep][i] = TimeUtil.toSeconds(hardwareContainer.getDevice(i).getRxCount());
            pcTxTime[timestep][i] = TimeUtil.toSeconds(hardwareContainer.getDevice(i).getTxCount());
            hwRxTime[timestep][i] = TimeUtil.toSeconds(hardwareContainer.getDevice(i).getErrorCount());
            hwTxTime[timestep][i] = TimeUtil.toSeconds(hardwareContainer.getDevice(i).getDropCount());
            accelX[timestep][i] = controlGains.getPositionGain();
            accelY[timestep][i] = controlGains.getVelocityGain();
            accelZ[timestep][i] = controlGains.getEffortGain();
            gyroX[timestep][i] = controlGains.getFilterGain();
            gyroY[timestep][i] = controlGains.getOutputGain();
            gyroZ[timestep][i] = controlGains.getSettleWindow();
            magnetometerX[timestep][i] = controlGains.getHoldTime();
            magnetometerY[timestep][i] = controlGains.getRampTime();
            magnetometerZ[timestep][i] = controlGains.getRampRate();
            altitude[timestep][i] = trackingPose.getConfidence();
            orientationW[timestep][i] = controlGains.getJerk();
            orientationX[timestep][i] = controlGains.getSoftStop();
            orientationY[timestep][i] = controlGains.getHardStop();
            orientationZ[timestep][i] = controlGains.getBrakeDelay();
            gpsLatitude[timestep][i] = motionState.getLatitude();
            gpsLongitude[timestep][i] = motionState.getLongitude();
            gpsAltitude[timestep][i] = motionState.getAltitude();
            gpsHeading[timestep][i] = motionState.getHeading();
            gpsHorizontalAccuracy[timestep][i] = motionState.getHorizontalAccuracy();
            gpsVerticalAccuracy[timestep][i] = motionState.getVerticalAccuracy();
            gpsTimestamp[timestep][i] = motionState.getTimestamp();
            arOrientationW[timestep][i] = trackingPose.getPosZ();
            arOrientationX[timestep][i] = trackingPose.getTimestamp();
            arOrientationY[timestep][i] = trackingPose.getPosX();
            arOrientationZ[timestep][i] = trackingPose.getPosY();
            arPositionX[timestep][i] = trackingPose.getRotX();
            arPositionY[timestep][i] = trackingPose.getRotY();
            arPositionZ[timestep][i] = trackingPose.getRotZ();
            // Stores the numeric code from getValue rather than the enum itself, because the
            // matrices hold only doubles; describeFields labels this column with the HebiEnum
            // unit.
            arQuality[timestep][i] = trackingPose.getTrackingState().getValue();
            batteryLevel[timestep][i] = trackingPose.getRotW();
        }
    }

    @Override
    protected final DisplayBuilder describeFields(DisplayBuilder builder) {
        // Entries are appended in the same order as the field declarations, each with the unit
        // label shown next to it, and the orientation columns carry an empty unit. The builder
        // passed in is returned so that toString can call build on it directly.
        return builder
                .appendMatrix("time", time, "s")
                .appendMatrix("pcRxTime", pcRxTime, "s")
                .appendMatrix("pcTxTime", pcTxTime, "s")
                .appendMatrix("hwRxTime", hwRxTime, "s")
                .appendMatrix("hwTxTime", hwTxTime, "s")
                .appendMatrix("accelX", accelX, "m/s^2")
                .appendMatrix("accelY", accelY, "m/s^2")
                .appendMatrix("accelZ", accelZ, "m/s^2")
                .appendMatrix("gyroX", gyroX, "rad/s")
                .appendMatrix("gyroY", gyroY, "rad/s")
                .appendMatrix("gyroZ", gyroZ, "rad/s")
                .appendMatrix("magnetometerX", magnetometerX, "T")
                .appendMatrix("magnetometerY", magnetometerY, "T")
                .appendMatrix("magnetometerZ", magnetometerZ, "T")
                .appendMatrix("altitude", altitude, "m")
                .appendMatrix("orientationW", orientationW, "")
                .appendMatrix("orientationX", orientationX, "")
                .appendMatrix("orientationY", orientationY, "")
                .appendMatrix("orientationZ", orientationZ, "")
                .appendMatrix("gpsLatitude", gpsLatitude, "deg")
                .appendMatrix("gpsLongitude", gpsLongitude, "deg")
                .appendMatrix("gpsAltitude", gpsAltitude, "m")
                .appendMatrix("gpsHeading", gpsHeading, "deg")
                .appendMatrix("gpsHorizontalAccuracy", gpsHorizontalAccuracy, "m")
                .appendMatrix("gpsVerticalAccuracy", gpsVerticalAccuracy, "m")
                .appendMatrix("gpsTimestamp", gpsTimestamp, "s")
                .appendMatrix("arOrientationW", arOrientationW, "")
                .appendMatrix("arOrientationX", arOrientationX, "")
                .appendMatrix("arOrientationY", arOrientationY, "")
                .appendMatrix("arOrientationZ", arOrientationZ, "")
                .appendMatrix("arPositionX", arPositionX, "m")
                .appendMatrix("arPositionY", arPositionY, "m")
                .appendMatrix("arPositionZ", arPositionZ, "m")
                .appendMatrix("arQuality", arQuality, "HebiEnum")
                .appendMatrix("batteryLevel", batteryLevel, "%");
    }

    // Shared builder instance used by toString
    private final static MobileFeedbackStructLocal mobileFeedbackFormatter = new MobileFeedbackStructLocal();

    @Override
    public String toString() {
        // clear is called on the shared formatter before describing, so text from an earlier
        // toString call is not mixed into this one.
        return describeFields(mobileFeedbackFormatter.get().clear()).build();
    }

    /**
     * Declared explicitly so that Java serialization does not derive an identifier from the shape
     * of the class.
     */
    private static final long serialVersionUID = 1L;

}
