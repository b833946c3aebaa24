/*
 * Penalty residuals for a JointList, one per Joint element in chain order. Each is close to 0
 * inside the joint's limits and grows steeply outside them.
 */
package us.galbevio.sdk.lib;

final class JointLimitCost {

	public JointLimitCost(JointList chain) {
		this.chain = chain;
	}

	public final int getResidualCount() {
		return chain.getLimitedJointCount();
	}

	public final int computeResiduals(double[] joints, double[] residualResult) {

		// Loop through each joint and add in the limit cost
		final int dimensions = chain.getLimitedJointCount();
		for (int i = 0; i < dimensions; i++) {
			residualResult[i] = computeJointCost(i, joints[i], chain.getMinLimit(i), chain.getMaxLimit(i));
		}
		// Returns the number of residuals written, starting at index 0 of residualResult.
		return dimensions;
	}

	private final JointList chain;

	/**
	 * Makes joints that are outside of their current limits much more expensive to
	 * move
	 *
	 * The cost is 5 * |(center - value) / halfRange|^50, which stays close to 0
	 * within the limits and grows quickly outside of them. Joints without limits
	 * have no cost.
	 * 
	 * @param jointValue in radians
	 */
	private double computeJointCost(int index, double jointValue, double minPosition, double maxPosition) {
		double cost = 0.0;

		Check.checkArgument(minPosition <= maxPosition, "minimum can't be greater than maximum");

		// Both bounds infinite gives a cost of 0, and exactly one infinite bound is rejected. With
		// limits -pi/2 and pi/2, mu is 0 and sigma is pi/2. A value 90% of the way to a limit
		// costs 5 * 0.9^50, about 0.026, while 10% beyond a limit costs 5 * 1.1^50, about 587.
		if (!Double.isInfinite(minPosition) || !Double.isInfinite(maxPosition)) {
			if (Double.isInfinite(minPosition) || Double.isInfinite(maxPosition))
				throw new IllegalArgumentException("This implementation currently only handles "
						+ "joint limits that consist of either only infinite values, " + "or contain no infinite values.");
			// setup cost function

			final int exponent = 50;
			final double mu = (maxPosition + minPosition) / 2.0;
			final double sigma = (maxPosition - minPosition) / 2.0;
			final double residual = mu - jointValue;
			cost = 5.0 * (Math.pow(Math.abs(residual) / sigma, exponent));
		}
		return cost;
	}

}
