/*
 * Wraps an orientation filter that turns timed accelerometer and gyro samples into a pose. Callers
 * tune the filter through the argument-list setters and feed samples through addImuMeasurement,
 * which derives each time step from the previous sample time. update2 reads the current pose by
 * copying the filter's orientation into a transform and converting it. The filter, transform and
 * converter are transient and are rebuilt on deserialization along with the time base, so a
 * restored object starts from a fresh filter.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import static us.galbevio.sdk.lib.Checks.checkArgument;

public class ImuEstimator implements Serializable {

    /**
     * Deserialization rebuilds every transient collaborator and resets lastTime, so the first
     * measurement afterwards is again treated as the start of a sequence; the formatter stays null
     * until toString recreates it.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        lastTime = Double.NaN;
        filter = new OrientationFilter();
        state = Transform.create();
        converter = PoseConverter.create();
    }

    /**
     * See {@link OrientationFilter#setGravityTolerance(double)}
     *
     * @param args arg1 = desired tolerance in gravity estimate
     */
    protected final void setMaxAccelNormDev2(ArgumentList args) {

        // Check args
        checkArgument(args.size() == 1 && args.get(0).isNumber(),
                "Expected positive number");

        // Apply
        filter.setGravityTolerance(args.get(0).getDouble());
    }

    /**
     * See {@link OrientationFilter#setGain(double)}
     *
     * @param args arg1 >= 0
     */
    protected final void setMaxAccelWeight2(ArgumentList args) {

        // Check args
        checkArgument(args.size() == 1 && args.get(0).isNumber(),
                "Expected positive number");

        // Apply
        filter.setGain(args.get(0).getDouble());
    }

    /**
     * See {@link OrientationFilter#alignHeading(double)}
     *
     * @param args yaw in [rad]
     */
    protected final void setDesiredYaw(ArgumentList args) {
        // Each setter takes exactly one scalar argument and passes it to the filter unchanged.
        checkArgument(args.size() == 1 && args.get(0).isNumber(),
                "Expected desired yaw in [rad]");
        filter.alignHeading(args.get(0).getDouble());
    }

    /**
     * Applies the update, and returns the current state pose
     *
     * @return SE3 pose matrix
     */
    protected final Object update2() {
        // The filter writes its orientation into the reused state transform, and the converter
        // then turns that into the returned pose.
        filter.applyOrientation(state);
        return converter.convert(state);
    }

    /**
     * See {@link OrientationFilter#update}
     *
     * @param args 1: [m/s^2] accel,
     *             2: [rad/s] velocity,
     *             3: [s] new time for IMU measurements
     */
    protected final void addImuMeasurement(ArgumentList args) {

        // Check args
        checkArgument(args.size() == 3,
                "Expected 3 arguments: accelerometers [m/s^2], gyros [rad/s], time [s]");
        // Arguments are checked in order before any state changes: a 3-element accel vector, a
        // 3-element gyro vector, then a scalar time.
        checkArgument(args.get(0).isNumericArrayOfSize(3),
                "Expected xyz-accelerometer vector in [m/s^2] at index 1");
        checkArgument(args.get(1).isNumericArrayOfSize(3),
                "Expected xyz-gyro vector in [rad/s] at index 2");
        checkArgument(args.get(2).isNumber(),
                "Expected time of measurements in [s] at index 3");

        // Parse last time measurement
        double nextTime = args.get(2).getDouble();
        // A NaN lastTime counts as no previous sample, so that call uses dT = 0;
        // e.g. times 0.5 then 0.52 give dT 0 and then 0.02 s.
        if (Double.isNaN(lastTime)) // edge-case for first call
            lastTime = nextTime;
        final double dT = nextTime - lastTime;
        checkArgument(dT >= 0, "Time cannot be decreasing");
        lastTime = nextTime;

        // Update orientation
        filter.update(
                args.get(0).getDoubleArray(),
                args.get(1).getDoubleArray(),
                dT);
    }

    @Override
    public String toString() {
        // Created lazily because the formatter is transient and absent after deserialization.
        if (formatter == null)
            formatter = DisplayBuilder.withWidth(15);
        // Width 15 fits the longest label, maxAccelNormDev, exactly; the empty dims string adds no
        // suffix.
        return formatter.clear()
                .appendScalar("maxAccelWeight", filter.getGain())
                .appendScalar("maxAccelNormDev", filter.getGravityTolerance())
                .appendField("pose", "[4x4 double]", "")
                .build();
    }

    /**
     * Time of the previous sample in seconds; NaN means no sample yet.
     */
    double lastTime = Double.NaN;

    private transient DisplayBuilder formatter = null;
    private transient OrientationFilter filter = new OrientationFilter();
    private transient Transform state = Transform.create();
    private transient PoseConverter converter = PoseConverter.create();

}
