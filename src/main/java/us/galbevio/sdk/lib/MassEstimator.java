/*
 * Linear mass estimates in kilograms: a fixed base plus one term per part, each length converted
 * from meters to inches and scaled.
 */
package us.galbevio.sdk.lib;

abstract class MassEstimator {

	/**
	 * Estimate the link weight in kg from its length
	 *
	 * @param linkLengthMeters
	 * @return
	 */
	static double estimateLinkMass(double linkLengthMeters) {
		return 0.054
			+ massTerm(linkLengthMeters);
	}

	/**
	 * Estimate the module weight in kg from the lengths of its two parts
	 *
	 * @param length1Meters
	 * @param length2Meters
	 * @return
	 */
	static double estimateModuleMass(double length1Meters, double length2Meters) {
		return 0.122
				+ massTerm(length1Meters)
			+ massTerm(length2Meters);
	}

	private static double massTerm(double lengthMeters) {
		// For 0.1 m this gives 3.93701 in and a term of about 0.0606, so estimateLinkMass(0.1) is
		// about 0.115.
		double length = lengthMeters * 39.3701;
		return 0.0043636 + length * 0.0142836;
	}

}
