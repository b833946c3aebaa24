/*
 * Single residual comparing the tip frame's Z axis, which is its third column, with a target
 * direction.
 */
package us.galbevio.sdk.lib;

final class TipAxisObjective {

	private double xTarget;
	private double yTarget;
	private double zTarget;

	public final void setTipAxis(double x, double y, double z) {
		boolean rotationIsValid = Numbers.isFinite(x) && Numbers.isFinite(y) && Numbers.isFinite(z);
		Check.checkArgument(rotationIsValid, "TipAxis objective may not contain NaN or Inf");
		xTarget = x;
		yTarget = y;
		zTarget = z;
	}

	/**
	 * With target (0, 0, 1), the residual is 0 when the tip Z axis is (0, 0, 1), 1 when it is
	 * perpendicular and 2 when it is opposite. The target is not normalized, so 0 marks alignment
	 * only for unit-length targets.
	 */
	public final int computeResidual(ImuParams end, double[] residual, int offset) {
		// 1 - cos(theta) = 1 - v0 dot v1, which is 0 when the tip z axis matches the target axis
		// This function has a similar shape to (0.5 * a^2 )
		residual[offset] = 1 - (xTarget * end.getEntry(0, 2) + yTarget * end.getEntry(1, 2)
				+ zTarget * end.getEntry(2, 2));
		return 1;
	}

}
