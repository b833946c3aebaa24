/*
 * A body of a robot description (KinematicChain) that moves nothing, as a JointList element: its
 * input frame is the tip transform, its output frame the center of mass and its mass the body's mass.
 */
package us.galbevio.sdk.lib;

final class DescriptionLink extends AbstractLink {

	DescriptionLink(KinematicBody body) {
		this.body = body;
		setMass(body.getMass());
		setName(body.toString());
	}

	@Override
	public void getBaseTransform(ImuParams baseTransform) {
		copy(body.getOutputFrame(), baseTransform);
	}

	@Override
	public void getTipTransform(ImuParams tipTransform) {
		copy(body.getInputFrame(), tipTransform);
	}

	static ImuParams copy(Transform t, ImuParams out) {
		return out.set(
				t.a11, t.a12, t.a13, t.a14,
				t.a21, t.a22, t.a23, t.a24,
				t.a31, t.a32, t.a33, t.a34,
				0, 0, 0, 1);
	}

	private final KinematicBody body;

}
