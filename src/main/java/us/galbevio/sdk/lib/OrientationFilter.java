/*
 * Tracks a body's orientation as a unit quaternion from accelerometer and gyroscope samples. Each
 * update turns a non-zero acceleration into a unit direction. On the first such call it seeds the orientation
 * from the rotation taking that direction onto the up axis and calls alignHeading(0). It then
 * integrates the gyro rate into the quaternion and rotates the estimate part of the way to line
 * measured gravity up with the up axis. That fraction shrinks with angular rate and with how far
 * the measured magnitude strays from gravity. Scratch vectors and quaternions are fields
 * overwritten on every call.
 */
package us.galbevio.sdk.lib;

import com.google.common.math.DoubleMath;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.atan2;

/**
 * Estimates the orientation of a body based on accelerometer and gyroscope measurements using a Madgwick-style
 * filter. No magnetometer is used.
 * <br>
 * Modifications:
 * <ul>
 * <li>Uses accelerometer for roll-pitch inclination correction</li>
 * <li>Reduces correction gain with higher angular rates</li>
 * <li>Reduces correction gain when linear acceleration is present</li>
 * <li>Provides initial heading alignment</li>
 * <li>Adds heading alignment function for external yaw angles if available</li>
 * </ul>
 */
public final class OrientationFilter {

    public OrientationFilter() {
    }

    /**
     * Set the gravity tolerance in acceleration units of m/s^2.  Larger tolerances allow corrections with
     * higher linear acceleration bias
     *
     * @param tolerance in acceleration units of m/s^2
     */
    public void setGravityTolerance(double tolerance) {
        Checks.checkArgument(tolerance > 0.0, "Number must be positive");
        gravityTolerance = tolerance;
    }

    /**
     * Set the correction gain. Higher values do quicker corrections to the tilt estimation.
     *
     * @param gain value greater than zero
     */
    public void setGain(double gain) {
        // Numerator of corr in update, so doubling it doubles the feedback until the clamp at 1.
        Checks.checkArgument(gain > 0.0, "Number must be positive");
        this.gain = gain;
    }

    /**
     * @return gravity tolerance in acceleration units of m/s^2
     */
    public double getGravityTolerance() {
        return gravityTolerance;
    }

    /**
     * @return correction gain, a value greater than zero
     */
    public double getGain() {
        return gain;
    }

    /**
     * Resets the yaw orientation relative to the current orientation with respect to the world axes
     * by rotating the current orientation about the z-axis.
     *
     * @param yawInRadians desired yaw angle
     */
    public void alignHeading(double yawInRadians) {
        // Current orientation as a transform and as a matrix
        final Transform t = Transform.create()
                .setQuaternion(orientation);
        MatrixView currentOrientation = Transforms.toMatrix(t);

        // Homogeneous z-axis direction (0, 0, 1, 1)
        DenseMatrixView baseRotation = DenseMatrixView.fromMatrix(new DenseMatrix(
                4, 1,
                0, 0, 1, 1));
        // World up, as a homogeneous vector, carried through the inverse of the current
        // orientation.
        DenseMatrixView directionVector = (DenseMatrixView) ((DenseMatrixView) currentOrientation.invert()).multiply(baseRotation);

        // Compute Euler angles
        double heading = -atan2(directionVector.get(1), directionVector.get(0));

        MatrixView yawTransform = Transforms.toMatrix(Transforms.rotateZ(heading, Transform.create()));
        MatrixView projectedDirection = (DenseMatrixView) yawTransform.multiply(directionVector);

        // After the yaw step the direction lies in the x-z plane; rotationY is its angle from x
        // there.
        double rotationY = atan2(projectedDirection.get(2), projectedDirection.get(0));
        MatrixView rollPitchTransform = Transforms.toMatrix(Transforms.rotateY(rotationY, Transform.create()));

        // Removing the yaw and y rotations leaves a residual whose x rotation is read with atan2
        // from the averaged antisymmetric and symmetric parts of its lower-right 2x2 block.
        MatrixView xRotation = currentOrientation.multiply(yawTransform.transpose().multiply(rollPitchTransform.transpose()));
        double rotationX = -atan2(
                (xRotation.get(1, 2) - xRotation.get(2, 1)) / 2,
                (xRotation.get(1, 1) + xRotation.get(2, 2)) / 2);

        // Angles close to 0 are treated as zero, and so is a y rotation close to pi
        double guard = 0.0001;
        // The two z angles keep a value close to pi: it is half a turn of heading, and zeroing it
        // would leave the yaw half a turn away from the one requested.
        double maybeRotX = !MathUtil.approxEquals(abs(rotationX), 0.0, guard) ? rotationX : 0.0;
        double maybeRotY = !MathUtil.approxEquals(abs(rotationY), 0.0, guard) && !MathUtil.approxEquals(abs(rotationY), PI, guard) ? rotationY : 0.0;
        double maybeAlt = !MathUtil.approxEquals(abs(heading), 0.0, guard) ? heading : 0.0;
        double[] selectedHeading = new double[]{maybeRotX, maybeRotY, maybeAlt};

        // Align the current heading to the desired yaw
        Transform alignTransform = Transforms.rotateZ(
                yawInRadians - selectedHeading[0] - selectedHeading[2],
                Transform.create());
        // The orientation is rotateZ(x rotation) * rotateY(rotationY - pi/2) * rotateZ(heading),
        // so its heading about z is the sum of the first and last angles, and both are removed.
        // Left-multiplying applies the z rotation in the world frame, and multiply accepts t as
        // both input and output.
        Transforms.multiply(alignTransform, t, t);

        // Set the new orientation
        t.toQuaternion(orientation);
    }

    /**
     * Apply the orientation estimate to an internal transformation
     *
     * @param t The input transform
     * @return t with the orientation estimate applied
     */
    public Transform applyOrientation(Transform t) {
        // Overwrites the caller's transform, clearing its translation, and returns that same
        // instance.
        return t.setTranslation(0, 0, 0).setQuaternion(orientation);
    }

    /**
     * Update the orientation estimate with an accelerometer and gyroscope measurement
     *
     * @param accelerometer Accelerometer measurement in m/s^2
     * @param gyro          Gyroscope measurement in rad/s
     * @param dt            Time in seconds between last measurements
     */
    public void update(double[] accelerometer, double[] gyro, double dt) {
        // Values are copied into reused fields, so the arrays are not kept.
        Checks.checkArgument(accelerometer.length == 3 && gyro.length == 3, "Expected vector length of 3 (x, y, z)");
        this.accel.set(accelerometer[0], accelerometer[1], accelerometer[2]);
        this.gyro.set(gyro[0], gyro[1], gyro[2]);
        update(this.accel, this.gyro, dt);
    }

    /**
     * Update the orientation estimate with an accelerometer and gyroscope measurement
     *
     * @param accelerometer Accelerometer measurement in m/s^2
     * @param gyro          Gyroscope measurement in rad/s
     * @param dt            Time in seconds between last measurements
     */
    private void update(Vector3 accelerometer, Vector3 gyro, double dt) {
        // Normalize accelerometer measurement to maximum value (acceleration vector -> orientation vector)
        this.accelDirection.set(accelerometer.x, accelerometer.y, accelerometer.z);
        // Dividing by the largest absolute component first keeps the squares from overflowing or
        // underflowing; e.g. (0, 0, 9.8) becomes (0, 0, 1) with length 1.
        final double dirNorm = Math.max(Math.max(abs(accelDirection.x), abs(accelDirection.y)), abs(accelDirection.z));
        if (dirNorm > 0) {
            this.accelDirection.x /= dirNorm;
            this.accelDirection.y /= dirNorm;
            this.accelDirection.z /= dirNorm;
            final double dirLength = Math.sqrt(
                    accelDirection.x * accelDirection.x +
                            accelDirection.y * accelDirection.y +
                            accelDirection.z * accelDirection.z);
            this.accelDirection.x /= dirLength;
            this.accelDirection.y /= dirLength;
            this.accelDirection.z /= dirLength;
        }

        // initialized starts true and is cleared here, so seeding runs only on the first update
        // with a non-zero acceleration.
        if (initialized && dirNorm > 0) {
            QuaternionMath.toQuaternion(QuaternionMath.axisAngleBetween(accelDirection, UP_AXIS, new AxisAngle()), orientation);
            alignHeading(0.000);
            initialized = false;
        }

        // Rate of change of quaternion from gyroscope
        angularRate.w = 0;
        angularRate.x = gyro.x;
        angularRate.y = gyro.y;
        angularRate.z = gyro.z;
        QuaternionMath.multiply(orientation, angularRate, rateDerivative);
        orientation.x += dt * 0.5 * rateDerivative.x; // Numerical integration
        orientation.y += dt * 0.5 * rateDerivative.y;
        orientation.z += dt * 0.5 * rateDerivative.z;
        orientation.w += dt * 0.5 * rateDerivative.w;
        orientation.normalize();

        // Compute feedback only if linear acceleration is small enough for gravity
        final double corr = gain / (1.0 + adaptiveWeight * gyro.length()); // Adaptive based on angular rate...higher rate means less feedback
        double gravityDiff = abs(accelerometer.length() - gravity);
        double feedback;
        // With the default tolerance 0.980665, a reading of 9.3 m/s^2 gives gravityDiff of about
        // 0.507, a ratio of about 0.517 and feedback of about 0.1 x 0.483 = 0.048; a difference
        // beyond the tolerance gives zero.
        if (gravityDiff > gravityTolerance) {
            // No correction if the acceleration is not in range
            feedback = 0;
        } else {
            // Proportional feedback to correction value based on the gravity error
            feedback = corr * (1.0 - (gravityDiff / gravityTolerance));
        }
        // Clamp feedback between 0 and 1
        feedback = Math.max(Math.min(feedback, 1), 0);

        // The clamp matters once gain exceeds 1, since corr can then pass 1; at zero feedback the
        // tilt correction is skipped.
        if (feedback > 0) {

            // Rotate the measured accel direction by the current orientation estimate
            if (accelDirection.x == 0 && accelDirection.y == 0 && accelDirection.z == 0) {
                gradient.set(0, 0, 0);
            } else {
                double ax = accelDirection.x, ay = accelDirection.y, az = accelDirection.z;
                // Expanded form of q v q* for unit q: the measured direction rotated by the
                // current estimate into the world frame.
                gradient.x = orientation.w * orientation.w * ax + 2 * orientation.y * orientation.w * az - 2 * orientation.z * orientation.w * ay + orientation.x * orientation.x * ax + 2 * orientation.y * orientation.x * ay + 2 * orientation.z * orientation.x * az - orientation.z * orientation.z * ax - orientation.y * orientation.y * ax;
                gradient.y = 2 * orientation.x * orientation.y * ax + orientation.y * orientation.y * ay + 2 * orientation.z * orientation.y * az + 2 * orientation.w * orientation.z * ax - orientation.z * orientation.z * ay + orientation.w * orientation.w * ay - 2 * orientation.x * orientation.w * az - orientation.x * orientation.x * ay;
                gradient.z = 2 * orientation.x * orientation.z * ax + 2 * orientation.y * orientation.z * ay + orientation.z * orientation.z * az - 2 * orientation.w * orientation.y * ax - orientation.y * orientation.y * az + 2 * orientation.w * orientation.x * ay - orientation.x * orientation.x * az + orientation.w * orientation.w * az;
            }

            // Correction towards the up axis, scaled by the feedback
            QuaternionMath.axisAngleBetween(gradient, UP_AXIS, correctionTerm);
            // Feedback 1 would turn the rotated direction fully onto UP_AXIS; 0.05 turns it 5% of
            // the way.
            correctionTerm.theta *= feedback;

            // Apply feedback to nudge orientation toward ideal case
            QuaternionMath.toQuaternion(correctionTerm, gradientQuat);
            // Pre-multiplying applies the correction in the world frame; normalizing removes drift
            // before the result is copied back.
            QuaternionMath.multiply(gradientQuat, orientation, correctionQuat);
            correctionQuat.normalize();

            // Update orientation
            orientation.w = correctionQuat.w;
            orientation.x = correctionQuat.x;
            orientation.y = correctionQuat.y;
            orientation.z = correctionQuat.z;

        }

    }

    /**
     * Expected gravity magnitude and the tolerance for determining if the sensor is exerting other
     * accelerations besides gravity.
     */
    private double gravity = 9.80665; // m/s^2
    /**
     * 10% of gravity, about 0.98 m/s^2, computed once from the field's starting value.
     */
    private double gravityTolerance = gravity * 0.1; // m/s^2

    /**
     * Correction weight towards orientation matching gravity
     */
    private double gain = 0.3;

    /**
     * Reduces the correction gain towards higher angular velocity, which means orientation relies more on the
     * gyroscope rather than gravity at higher angular velocities
     */
    private double adaptiveWeight = 1.0;

    /**
     * Orientation estimate w.r.t. gravity in quaternion format
     */
    private Quaternion orientation = new Quaternion();
    /**
     * True means the next update seeds the orientation from the accelerometer.
     */
    private boolean initialized = true;

    // Pre-allocated temp space
    private DenseMatrix covariance = new DenseMatrix(3, 3);
    private Vector3 accel = Vector3.create(); // m/s^2
    private Vector3 gyro = Vector3.create(); // rad/s
    private Vector3 accelDirection = Vector3.create();
    private Vector3 gradient = Vector3.create();
    private AxisAngle correctionTerm = new AxisAngle();
    private Quaternion angularRate = new Quaternion();
    private Quaternion rateDerivative = new Quaternion();
    private Quaternion correctionQuat = new Quaternion();
    private Quaternion gradientQuat = new Quaternion();
    /**
     * Target direction (0, 0, 1) for both seeding and correction.
     */
    private static final Vector3 UP_AXIS = Vector3.unitZ();

}
