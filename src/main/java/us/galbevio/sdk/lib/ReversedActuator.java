/*
 * Actuator variant driven from its output side. Instead of base times a z rotation, it places a
 * negated z rotation before the inverted base frame, and on each update it recomputes outputFrame
 * from a cached product. The first computeTransform fills both caches, applyInverse rewrites one
 * of them, and the interface getters trade places so the output interface becomes the mount.
 */
package us.galbevio.sdk.lib;

/**
 * Variant of Actuator, but all its transform functions
 * are switched around
 */
public final class ReversedActuator extends Actuator {

    protected ReversedActuator(ActuatorSpecs actuatorSpecsBase) {
        super(actuatorSpecsBase);
    }

    @Override
    protected final void computeTransform(Transform out) {
        // Runs only on the first call. reversedTransform is taken from outputFrame as it stands at
        // that moment; every later call overwrites outputFrame, so the cache must not be rebuilt
        // from it afterwards.
        if (inverseFrame == null) {
            // Invert the rigid base transform: transpose the rotation and rotate the negated translation
            Transform inverse = base.copy();
            double a11 = inverse.a11;
            double a21 = inverse.a21;
            double a31 = inverse.a31;
            double a12 = inverse.a12;
            double a22 = inverse.a22;
            double a32 = inverse.a32;
            double a13 = inverse.a13;
            double a23 = inverse.a23;
            double a33 = inverse.a33;
            double tx = -inverse.a14;
            double ty = -inverse.a24;
            double tz = -inverse.a34;
            // Example with an identity rotation: a translation of (0, 0, 0.0451) inverts to (0, 0,
            // -0.0451).
            double invTx = tx * a11 + ty * a21 + tz * a31;
            double invTy = tx * a12 + ty * a22 + tz * a32;
            double invTz = tx * a13 + ty * a23 + tz * a33;
            inverse.a11 = a11;
            inverse.a12 = a21;
            inverse.a13 = a31;
            inverse.a14 = invTx;
            inverse.a21 = a12;
            inverse.a22 = a22;
            inverse.a23 = a32;
            inverse.a24 = invTy;
            inverse.a31 = a13;
            inverse.a32 = a23;
            inverse.a33 = a33;
            inverse.a34 = invTz;
            inverseFrame = inverse;
            reversedTransform = Transforms.multiply(inverseFrame, outputFrame, Transform.create());
        }
        // The angle is negated to mirror the parent's rotateZ(getAngle()); jointTransform is
        // scratch that each call overwrites.
        Transforms.rotateZ(-getAngle(), this.jointTransform);
        Transforms.multiply(this.jointTransform, inverseFrame, out);
        // outputFrame is rebuilt from the rotation and the cached product, never from its own
        // previous value, so repeated calls do not compound.
        Transforms.multiply(this.jointTransform, reversedTransform, outputFrame);
    }

    /**
     * Multiplies a +angle z rotation, the opposite sign to the one computeTransform uses, onto the
     * current outputFrame and stores the result as the new reversedTransform that the next
     * computeTransform reads.
     */
    public final void applyInverse() {
        Transforms.multiply(Transforms.rotateZ(getAngle(), jointTransform), outputFrame, reversedTransform);
    }

    /**
     * Reports the output interface as the mount, so a reversed actuator attaches by its output.
     */
    @Override
    public final MechanicalInterface getInterfaceType() {
        // switch them around
        return super.getOwnInterfaceType();
    }

    @Override
    public final MechanicalInterface getOwnInterfaceType() {
        // switch them around
        return super.getInterfaceType();
    }

    /**
     * Both stay null until the first computeTransform.
     */
    private Transform reversedTransform;
    private Transform inverseFrame;

}
