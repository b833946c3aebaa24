/*
 * Chain element that uses one frame as both base and tip. When appended, it adds only a pure
 * translation to the payload's center of mass.
 */
package us.galbevio.sdk.lib;

public final class PayloadElement implements ChainElement {

	private final ImuParams frame = ImuParams.identity();
	private double mass = 0;


	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		baseTransform.set(frame);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		tipTransform.set(frame);
	}

	@Override
	public final double getMass() {
		return mass;
	}

	public final void setMass(double kg) {
		this.mass = kg;
	}

	/**
	 * Sets the x,y,z coordinates (in meters) of the payload center of mass from the tip
	 * @param cx
	 * @param cy
	 * @param cz
	 */
	public final void setTipOffset(double cx, double cy, double cz) {
		// Only the translation column is written, so the rotation stays identity; the mass
		// defaults to 0.
		frame.setEntry(0,3, cx);
		frame.setEntry(1,3, cy);
		frame.setEntry(2,3, cz);
	}


}
