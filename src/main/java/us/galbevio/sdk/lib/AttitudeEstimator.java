/*
 * Estimates orientation as a unit quaternion by integrating angular-rate readings and pulling the
 * estimate toward the measured gravity direction. On its first call with a nonzero acceleration, update aligns the orientation
 * with gravity. Every update then integrates the rate with one Euler step and applies a fraction
 * of the rotation that maps the rotated accelerometer direction onto +Z. That fraction shrinks as
 * the rate grows or as the acceleration magnitude departs from standard gravity. setHeading
 * rewrites the rotation about z, applyOrientation copies the estimate into a Transform, and
 * scratch vectors and quaternions held as fields are reused on every call.
 */
package us.galbevio.sdk.lib;

public final class AttitudeEstimator {

    public AttitudeEstimator() {
        new MatrixData(3, 3);
    }

    public void setTolerance(double tolerance) {
        Checks.checkArgument(tolerance > 0, "Number must be positive");
        this.tolerance = tolerance;
    }

    public void setGain(double gain) {
        Checks.checkArgument(gain > 0, "Number must be positive");
        this.gain = gain;
    }


    public double getTolerance() {
        return tolerance;
    }

    public double getGain() {
        return gain;
    }

    /**
     * Standard gravity in m/s^2; tolerance defaults to ten percent of it, 0.980665, and
     * setTolerance replaces that value without changing center.
     */
    private double center = 9.80665;
    private double tolerance = center * 0.1;
    private double gain = 0.3;
    private double dampingFactor = 1.0;

    private Quaternion orientation = new Quaternion();
    // true until the first update has initialized the orientation
    private boolean initialized = true;

    /**
     * Sets the current heading
     *
     * @param heading in rad
     */
    public void setHeading(double heading) {
        // Convenience variables
        Transform orientation = Transform.identity().setQuaternion(this.orientation);
        // The quaternion is expanded into a Transform and then a dense 4x4 matrix so the angles
        // can be extracted with matrix products.
        DenseMatrix o = RotationCheck.toMatrix(orientation);
        // Homogeneous column (0, 0, 1, 1), shaped so it can multiply the 4x4 matrix.
        DenseMatrix otz = DenseMatrix.wrap(new MatrixData(4, 1, 0.0, 0.0, 1.0, 1.0));

        // Find yaw
        DenseMatrix unitz = (DenseMatrix) ((DenseMatrix) o.transpose()).mult(otz);
        // Yaw is chosen so that rotating about z by theta brings the vector into the xz plane; a
        // vector along +y gives theta = -pi/2.
        double theta = -Math.atan2(unitz.get(1), unitz.get(0));
        DenseMatrix roz = RotationCheck.toMatrix(RotationCheck.rotZ(theta, Transform.identity()));

        // Find pitch
        DenseMatrix unitzYawed = (DenseMatrix) roz.mult(unitz);
        // With yaw removed, pitch is the angle of the vector in the xz plane measured from x.
        double psi = Math.atan2(unitzYawed.get(2), unitzYawed.get(0));
        DenseMatrix roy = RotationCheck.toMatrix(RotationCheck.rotY(psi, Transform.identity()));

        // Find roll
        DenseMatrix rox = (DenseMatrix) o.mult(((DenseMatrix) roz.invert()).mult(roy.invert()));
        // Roll is read from what remains after undoing yaw and pitch, as an atan2 of averaged sine
        // and cosine terms from its lower-right 2x2 block.
        double phi = -Math.atan2((rox.get(1, 2) - rox.get(2, 1)) / 2.0,
                (rox.get(1, 1) + rox.get(2, 2)) / 2.0);

        // Treat angles close to 0 as 0, and a pitch close to pi too; the two z angles keep a value
        // close to pi, which is half a turn of heading
        if (MathUtil.approxEquals(Math.abs(phi), 0, 0.0001))
            phi = 0;

        if (MathUtil.approxEquals(Math.abs(psi), 0, 0.0001)
                || MathUtil.approxEquals(Math.abs(psi), Math.PI, 0.0001))
            psi = 0;

        if (MathUtil.approxEquals(Math.abs(theta), 0, 0.0001))
            theta = 0;

        // The orientation is rotZ(phi) * rotY(psi - pi/2) * rotZ(theta), so both z angles are removed
        Transform rotation = RotationCheck.rotZ(heading - phi - theta, Transform.identity());
        // The z rotation is multiplied onto the expanded matrix, and the result is converted back
        // into the stored quaternion.
        RotationCheck.mult(rotation, orientation, orientation);
        orientation.toQuaternion(this.orientation);
    }

    /**
     * Apply the current orientation estimate to the destination transform
     * (translation is 0)
     */
    public Transform applyOrientation(Transform dst) {
        // Translation is zeroed and the rotation block is overwritten, so dst holds only the
        // estimate; dst is also returned for chaining.
        return dst.setTranslation(0, 0, 0).setQuaternion(orientation);
    }


    private Vector3 accel = Vector3.create(), mag = Vector3.create();
    private Vector3 normalizedAccel = Vector3.create();
    private Vector3 correction = Vector3.create();
    private AxisAngle scaledCorrection = new AxisAngle();

    private Quaternion omegaQuat = new Quaternion(), quatDerivative = new Quaternion();
    private Quaternion correctionQuat = new Quaternion(), correctionProduct = new Quaternion();

    private static final Vector3 UNIT_Z = Vector3.unitZ();

    /**
     * Updates the orientation estimate based on the accelerometer readings
     * [x y z], the angular rate readings [x y z] that get integrated into the
     * orientation, and the elapsed time in (s)
     */
    public void update(double[] accelData, double[] magData, double dt) {
        // Only the lengths are checked; both arrays must be non-null.
        Checks.checkArgument(accelData.length == 3 && magData.length == 3,
                "Expected vector length of 3 (x, y, z)");

        accel.set(accelData[0], accelData[1], accelData[2]);
        mag.set(magData[0], magData[1], magData[2]);

        // Normalize the accelerometer reading (scaled by its largest component first)
        normalizedAccel.set(accel.x, accel.y, accel.z);
        // Dividing by the largest absolute component before squaring keeps the squares from
        // overflowing or underflowing. Example: (0, 0, 9.8) becomes (0, 0, 1) with length 1.
        double max = Math.max(Math.max(Math.abs(normalizedAccel.x), Math.abs(normalizedAccel.y)),
                Math.abs(normalizedAccel.z));
        if (max > 0) {
            double x = normalizedAccel.x / max;
            double y = normalizedAccel.y / max;
            double z = normalizedAccel.z / max;
            double length = Math.sqrt(x * x + y * y + z * z);
            normalizedAccel.x = x / length;
            normalizedAccel.y = y / length;
            normalizedAccel.z = z / length;
        }

        // On the first update with a nonzero reading, align the orientation with the measured gravity direction
        if (initialized && max > 0) {
            // Sets the orientation to the rotation between the measured gravity direction and +Z,
            // then zeroes the heading; this happens once, and later updates skip it.
            SparseCholeskyCounts.toQuaternion(
                    SparseCholeskyCounts.axisAngleBetween(normalizedAccel, UNIT_Z, new AxisAngle()),
                    orientation);
            setHeading(0.0);
            initialized = false;
        }

        // Integrate the angular rate: dq = 0.5 * q * omega * dt
        omegaQuat.a = 0.0;
        // The second array is used as the angular rate and becomes the vector part of a pure
        // quaternion.
        omegaQuat.b = mag.x;
        omegaQuat.c = mag.y;
        omegaQuat.d = mag.z;
        SparseCholeskyCounts.multiply(orientation, omegaQuat, quatDerivative);

        // One Euler step, which moves the quaternion off unit length; normalize then restores it.
        orientation.b += (dt * .5) * quatDerivative.b;
        orientation.c += (dt * .5) * quatDerivative.c;
        orientation.d += (dt * .5) * quatDerivative.d;
        orientation.a += (dt * .5) * quatDerivative.a;
        orientation.normalize();

        // Correction amount, reduced as the acceleration magnitude departs from gravity
        double amount = gain / (1 + dampingFactor * mag.norm());
        // With the defaults, gain 0.3 and zero rate give 0.3. An acceleration norm of 10.3 gives
        // diff about 0.493 and a factor about 0.497, so amount is about 0.149. A norm of 11
        // exceeds the tolerance of 0.980665 and sets amount to 0.
        double diff = Math.abs(accel.norm() - center);
        if (diff > tolerance) {
            amount = 0;
        } else {
            amount *= (1 - (diff / tolerance));
        }

        // Clamp to [0, 1]
        amount = Math.max(Math.min(amount, 1), 0);
        // Returns after the integration alone when no correction is due; the negated comparison
        // also returns when amount is NaN.
        if (!(amount > 0))
            return;

        // Rotate the normalized accelerometer reading by the current orientation
        if (normalizedAccel.x == 0 && normalizedAccel.y == 0 && normalizedAccel.z == 0) {
            correction.set(0, 0, 0);
        } else {
            double rotW = orientation.a, rotX = orientation.b, rotY = orientation.c, rotZ = orientation.d;
            double srcX = normalizedAccel.x, srcY = normalizedAccel.y, srcZ = normalizedAccel.z;

            // Expanded form of rotating the vector by the quaternion, q v q* with a as the scalar
            // part, written out to avoid temporary quaternions.
            correction.x = rotW * rotW * srcX + 2 * rotY * rotW * srcZ - 2 * rotZ
                    * rotW * srcY + rotX * rotX * srcX + 2 * rotY * rotX * srcY
                    + 2 * rotZ * rotX * srcZ - rotZ * rotZ * srcX - rotY * rotY
                    * srcX;
            correction.y = 2 * rotX * rotY * srcX + rotY * rotY * srcY + 2 * rotZ
                    * rotY * srcZ + 2 * rotW * rotZ * srcX - rotZ * rotZ * srcY
                    + rotW * rotW * srcY - 2 * rotX * rotW * srcZ - rotX * rotX
                    * srcY;
            correction.z = 2 * rotX * rotZ * srcX + 2 * rotY * rotZ * srcY + rotZ
                    * rotZ * srcZ - 2 * rotW * rotY * srcX - rotY * rotY * srcZ
                    + 2 * rotW * rotX * srcY - rotX * rotX * srcZ + rotW * rotW
                    * srcZ;
        }

        // Finds the rotation taking the rotated gravity direction onto +Z, then scales its angle
        // so each update closes only that fraction of the gap; with amount 0.3, a 10 degree tilt
        // error gives a 3 degree step.
        SparseCholeskyCounts.axisAngleBetween(
                correction,
                UNIT_Z,
                scaledCorrection);

        scaledCorrection.angle *= amount;
        SparseCholeskyCounts.toQuaternion(
                scaledCorrection,
                correctionProduct);

        // The correction is applied on the left, in the same frame as the rotated vector, and the
        // product is normalized before it replaces the orientation.
        SparseCholeskyCounts.multiply(
                correctionProduct,
                orientation,
                correctionQuat);

        correctionQuat.normalize();
        orientation.a = correctionQuat.a;
        orientation.b = correctionQuat.b;
        orientation.c = correctionQuat.c;
        orientation.d = correctionQuat.d;
    }
}
