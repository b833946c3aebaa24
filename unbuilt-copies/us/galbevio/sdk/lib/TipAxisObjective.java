/*
 * Compares a target direction with the third column of the tip rotation (a13, a23, a33), the tool
 * Z axis, giving three residuals.
 */
package us.galbevio.sdk.lib;

/**
 * Task space objective that looks at aligning the tool Z axis with a given unit vector.
 */
final class TipAxisObjective {

    private double targetX;
    private double targetY;
    private double targetZ;

    public void setTarget(double x, double y, double z) {
        Preconditions2.checkArgument(NumberChecks.isFinite(x) && NumberChecks.isFinite(y) && NumberChecks.isFinite(z), "TipAxis objective may not contain NaN or Inf");
        targetX = x;
        targetY = y;
        targetZ = z;
    }

    /**
     * Returns three, matching the count reserved in the adapter.
     */
    public int fillResiduals(Transform transform, double[] residualsOut, int pos) {
        residualsOut[pos] = targetX - transform.a13;
        residualsOut[pos + 1] = targetY - transform.a23;
        residualsOut[pos + 2] = targetZ - transform.a33;
        return 3;
    }

}
