/*
 * Stores a target rotation and reports nine residuals, one per rotation-matrix entry, each the
 * current tip entry minus the target entry.
 */
package us.galbevio.sdk.lib;

/**
 * Adds a difference between the current DCM orientation and the
 * target orientation to the sum of squares objective.
 */
final class OrientationObjective {

    private Transform target = Transform.create();

    /**
     * Summing the nine entries is a single finiteness check, since a NaN, an infinity or opposite
     * infinities all make the sum non-finite. The transform is copied in, so later changes to the
     * argument do not affect the target.
     */
    public void setTarget(Transform rotTrans) {
        // Verify validity of target
        double sum = 0d;
        // @formatter:off
        sum += rotTrans.a11; sum += rotTrans.a12; sum += rotTrans.a13; sum += rotTrans.a21;
        sum += rotTrans.a22; sum += rotTrans.a23; sum += rotTrans.a31; sum += rotTrans.a32;
        sum += rotTrans.a33;
        // @formatter:on

        Preconditions2.checkArgument(Numbers.isFinite(sum), "SO3 target may not contain NaN or Inf");

        target.copyFrom(rotTrans);
    }

    public int fillResiduals(Transform eef, double[] residualsOut, int pos) {

        // Update cost
        residualsOut[pos] = eef.a11 - target.a11;
        residualsOut[pos + 1] = eef.a12 - target.a12;
        residualsOut[pos + 2] = eef.a13 - target.a13;
        residualsOut[pos + 3] = eef.a21 - target.a21;
        residualsOut[pos + 4] = eef.a22 - target.a22;
        residualsOut[pos + 5] = eef.a23 - target.a23;
        residualsOut[pos + 6] = eef.a31 - target.a31;
        residualsOut[pos + 7] = eef.a32 - target.a32;
        residualsOut[pos + 8] = eef.a33 - target.a33;

        // Nine matches the count reserved in IkProblemAdapter.getObjectiveCount.
        return 9;
    }

}
