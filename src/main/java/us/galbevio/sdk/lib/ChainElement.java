/*
 * Contract for one segment of a JointList: it copies its base and tip transforms into matrices the
 * caller supplies and reports a mass.
 */
package us.galbevio.sdk.lib;

public interface ChainElement {

	/**
	 * Copies the transform that represents the base position of this link
	 *
	 * @param baseTransform
	 */
	public void getBaseTransform(ImuParams baseTransform);

	/**
	 * Copies the transform that represents the tip position of this link
	 *
	 * @param tipTransform
	 */
	public void getTipTransform(ImuParams tipTransform);

	/**
	 * 
	 * @return the mass of this link
	 */
	public double getMass();

}
