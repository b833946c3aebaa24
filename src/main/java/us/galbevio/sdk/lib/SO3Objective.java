/*
 * Orientation residual against a stored target. setTarget keeps the inverse of a finite target,
 * and writeError turns inverse(target) * end into three rotation components.
 */
package us.galbevio.sdk.lib;

final class SO3Objective {

	private ImuParams target = ImuParams.identity();
	private ImuParams error = ImuParams.identity();

	// Weight applied to the orientation error
	private static final double w = 1.0;

	public final void setTarget(ImuParams target) {
		double[] data = target.getData();
		boolean finite = true;
		for (int i = 0; i < 16; i++) {
			if (!Numbers.isFinite(data[i])) {
				finite = false;
				break;
			}
		}
		Check.checkArgument(finite, "SO3 target may not contain NaN or Inf");
		MatrixOps.invert(target, this.target);
	}

	public final int writeError(ImuParams end, double[] residual, int offset) {
		MatrixOps.multiply(this.target, end, this.error);

		residual[offset] = w * this.error.getRotationX();
		residual[offset + 1] = w * this.error.getRotationY();
		residual[offset + 2] = w * this.error.getRotationZ();

		// Returns 3, the number of slots written, so a caller can advance the offset for the next
		// objective; w is 1, so the values are unscaled.
		return 3;
	}

}
