/*
 * Wraps an accelerometer and gyro estimator for MATLAB-style calls. Setters take one scalar
 * argument and forward it to the estimator. processSample validates one accelerometer, gyro and
 * time sample and feeds it in together with the elapsed time. update2 calls the estimator's update
 * with the parameter set and returns the state the transform reader derives from those parameters.
 * lastTime, the time of the previous sample, is the only non-transient field; the estimator,
 * parameters, reader and display are rebuilt on deserialization.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Gyro and Accelerometer filter for IMU AHRS
 *
 */
public class ImuFilter implements Serializable {

    public ImuFilter() {
        lastTime = Double.NaN;
    }

    /**
     * Each of these setters requires exactly one scalar argument and passes its double value
     * straight to the estimator.
     */
    protected final void setMaxAccelNormDev2(ArgumentList input) {
        Check.checkArgument(input.size() == 1 && input.get(0).isScalar(), "Expected positive number");
        estimator.setMaxAccelNormDev(input.get(0).asDouble());
    }

    protected final void setAccelNormBias2(ArgumentList input) {
        Check.checkArgument(input.size() == 1 && input.get(0).isScalar(), "Expected positive number");
        estimator.setAccelNormBias(input.get(0).asDouble());
    }

    protected final void setMaxAccelWeight2(ArgumentList input) {
        Check.checkArgument(input.size() == 1 && input.get(0).isScalar(), "Expected positive number");
        estimator.setMaxAccelWeight(input.get(0).asDouble());
    }

    protected final void setGyroScale2(ArgumentList input) {
        Check.checkArgument(input.size() == 1 && input.get(0).isScalar(), "Expected positive number");
        estimator.setGyroScale(input.get(0).asDouble());
    }

    protected final void reset() {
        estimator.reset();
    }

    protected final Object update2() {
        estimator.update(params);
        return model.stateOf(params);
    }

    //region signal processing
    protected final void processSample(ArgumentList input) {
        Check.checkArgument(input.size() == 3,
                "Expected 3 arguments: accelerometers [g], gyros [rad/s], time [s]");
        Check.checkArgument(input.get(0).isVector(3),
                "Expected xyz-accelerometer vector in [g] at index 1");
        Check.checkArgument(input.get(1).isVector(3),
                "Expected xyz-gyro vector in [rad/s] at index 2");
        Check.checkArgument(input.get(2).isScalar(),
                "Expected time of measurements in [s] at index 3");

        // the first sample has no elapsed time
        double nowSeconds = input.get(2).asDouble();
        // The first sample after construction or deserialization finds lastTime NaN, so it is
        // treated as having zero elapsed time.
        if (Double.isNaN(lastTime))
            lastTime = nowSeconds;

        // time must not go backwards
        double secondsElapsed = nowSeconds - lastTime;
        // The check runs before lastTime is updated, so a rejected sample leaves the previous time
        // in place. For example, samples at 1.0 and 1.25 give 0.25 s, and a following sample at
        // 1.1 is rejected.
        Check.checkArgument(secondsElapsed >= 0, "Time cannot be decreasing");

        // process
        lastTime = nowSeconds;
        estimator.update(input.get(0).asVector(), input.get(1).asVector(), secondsElapsed);
    }
    //endregion signal processing

    //region display
    @Override
    public String toString() {

        // display is transient and starts null, so it is created lazily here, including after
        // deserialization. Width 15 fits the longest label, maxAccelNormDev.
        if (display == null) {
            final int maxFieldNameLength = 15;
            display = DisplayBuilder.withWidth(maxFieldNameLength);
        }

        return display.clear()
                .appendScalar("gyroScale", estimator.getGyroScale())
                .appendScalar("maxAccelWeight", estimator.getMaxAccelWeight())
                .appendScalar("maxAccelNormDev", estimator.getMaxAccelNormDev())
                .appendScalar("accelNormBias", estimator.getAccelNormBias())
                .appendField("pose", "[4x4 double]", "")
                .build();
    }
    //endregion display

    //region serialization
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Transient fields are not restored from the stream, so each is recreated with fresh
        // defaults. lastTime is reset so that the next sample starts a new time base.
        lastTime = Double.NaN;
        estimator = new AccelEstimator();
        params = ImuParams.defaults();
        model = TransformReader.create();
    }
    //endregion serialization

    //region members
    double lastTime;
    private transient DisplayBuilder display = null;
    private transient AccelEstimator estimator = new AccelEstimator();
    private transient ImuParams params = ImuParams.defaults();
    private transient TransformReader model = TransformReader.create();
    //endregion members

}
