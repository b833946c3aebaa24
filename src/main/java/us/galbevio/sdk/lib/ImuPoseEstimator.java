/*
 * Feeds timestamped accelerometer and gyro samples into an AttitudeEstimator and reports the
 * result as a 4x4 matrix. processImu validates each sample, turns its absolute time into the
 * interval since the previous sample, and updates the estimator. estimate applies the current
 * orientation to the sensor transform and converts that transform. All estimator state is
 * transient and readObject rebuilds it fresh, so a deserialized instance starts with no history.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import static us.galbevio.sdk.lib.Check.checkArgument;

/**
 * Estimates a pose from accelerometer and gyro measurements.
 */
public class ImuPoseEstimator implements Serializable {

    // The estimation state is transient and gets
    // recreated at deserialization

    private transient DisplayFormatter display = null;
    private transient AttitudeEstimator estimator = new AttitudeEstimator();
    private transient Transform sensorModel = Transform.identity();
    private transient MatrixConverter timeSource = MatrixConverter.newInstance();

    /**
     * Time of the previous sample; NaN means no sample has been seen yet.
     */
    double lastTime = Double.NaN;

    protected final void setMaxAccelWeight2(Args args) {
        // Each setter takes exactly one scalar argument and passes it straight to the estimator.
        checkArgument(args.size() == 1 && args.get(0).isScalar(), "Expected positive number");
        estimator.setGain(args.get(0).asDouble());
    }

    protected final void setMaxAccelNormDev2(Args args) {
        checkArgument(args.size() == 1 && args.get(0).isScalar(), "Expected positive number");
        estimator.setTolerance(args.get(0).asDouble());
    }

    protected final void setDesiredYaw(Args args) {
        checkArgument(args.size() == 1 && args.get(0).isScalar(), "Expected desired yaw in [rad]");
        estimator.setHeading(args.get(0).asDouble());
    }

    protected final Object estimate() {
        estimator.applyOrientation(sensorModel);
        return timeSource.toMatrix4x4(sensorModel);
    }

    protected final void processImu(Args args) {
        checkArgument(args.size() == 3, "Expected 3 arguments: accelerometers [m/s^2], gyros [rad/s], time [s]");
        checkArgument(args.get(0).isVector(3), "Expected xyz-accelerometer vector in [m/s^2] at index 1");
        checkArgument(args.get(1).isVector(3), "Expected xyz-gyro vector in [rad/s] at index 2");
        checkArgument(args.get(2).isScalar(), "Expected time of measurements in [s] at index 3");

        final double time = args.get(2).asDouble();
        // The first sample only sets the time base; e.g. times 1.00 then 1.02 give spans of 0 and
        // 0.02.
        if (Double.isNaN(lastTime))
            lastTime = time;
        final double timeSpan = time - lastTime;
        // Equal times are allowed and give a zero span. lastTime is updated only after this check,
        // so a rejected sample leaves it unchanged.
        Check.checkArgument(timeSpan >= 0, "Time cannot be decreasing");
        lastTime = time;
        estimator.update(args.get(0).asDoubleArray(), args.get(1).asDoubleArray(), timeSpan);
    }

    @Override
    public String toString() {
        // Created lazily and reused through clear(); a width of 15 fits the longest label,
        // maxAccelNormDev.
        if (display == null)
            display = DisplayFormatter.withWidth(15);
        return display.clear()
                .addScalar("maxAccelWeight", estimator.getGain())
                .addScalar("maxAccelNormDev", estimator.getTolerance())
                .addLine("pose", "[4x4 double]", "")
                .getText();
    }

    // ----------- private methods below -----------

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Resets the time base as well, even though lastTime is not transient, so the first sample
        // after deserialization gives a zero span.
        lastTime = Double.NaN;
        estimator = new AttitudeEstimator();
        sensorModel = Transform.identity();
        timeSource = MatrixConverter.newInstance();
    }
}
