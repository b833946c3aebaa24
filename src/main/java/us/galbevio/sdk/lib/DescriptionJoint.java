/*
 * A joint of a robot description (KinematicChain) as a JointList input: a position goes to the
 * joint, whose input frame is then the tip transform and whose output frame the center of mass.
 */
package us.galbevio.sdk.lib;

final class DescriptionJoint extends LimitedBody {

	DescriptionJoint(Joint joint) {
		this.joint = joint;
		setMass(joint.getMass());
		setName(joint.toString());
		setMinPosition(joint.getMinPosition());
		setMaxPosition(joint.getMaxPosition());
		setMinVelocity(joint.getMinVelocity());
		setMaxVelocity(joint.getMaxVelocity());
	}

	@Override
	public void setPosition(double radians) {
		joint.setPosition(radians);
	}

	@Override
	public void getBaseTransform(ImuParams baseTransform) {
		DescriptionLink.copy(joint.getOutputFrame(), baseTransform);
	}

	@Override
	public void getTipTransform(ImuParams tipTransform) {
		DescriptionLink.copy(joint.getInputFrame(), tipTransform);
	}

	private final Joint joint;

}
