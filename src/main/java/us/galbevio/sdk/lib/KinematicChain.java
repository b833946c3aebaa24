/*
 * Ordered list of bodies running outward from a base frame, with a parallel list of the joints
 * among them. Bodies are appended through addBody or pushBody into arrays that grow exactly to the
 * needed length once a size hint is exceeded. An optional payload body can be appended as the
 * final body and removed again. While the payload is enabled no other body may be added, so it
 * always stays last.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

/**
 * A kinematic chain describes the path from one part of the robot structure to another part
 */
public class KinematicChain {

  public static KinematicChain create() {
    // Default hints leave room for 16 bodies and 8 joints before the arrays grow.
    return create(16, 8);
  }

  public static KinematicChain create(final int lengthHint, final int jointHint) {
    return new KinematicChain(lengthHint, jointHint);
  }

  public final KinematicChain applyBaseTransform(final Transform transform) {
    // Overwrites the chain's base frame in place; getBaseFrame returns this same object.
    baseFrame.copyFrom(Checks.checkNotNull(transform));
    return this;
  }

  public final void composeInto(final Transform target) {
    Checks.checkNotNull(target).copyFrom(baseFrame);
  }

  public final Transform getBaseFrame() {
    return baseFrame;
  }

  public final KinematicChain addBody(KinematicBody body) {
    pushBody(body);
    // A joint goes into both arrays, so the joints appear as a subsequence of the bodies, in the
    // same order.
    if(body instanceof Joint) {
      pushJoint((Joint) body);
    }
    return this;
  }

  public final int getBodyCount() { return bodyCount; }

  public final int getJointCount() { return jointCount; }
  
  public final KinematicBody getBody(int index) {
    return bodies[index];
  }

  public final Joint getJoint(int index) {
    return joints[index];
  }

  public final void setPayload(double mass, double x, double y, double z) {
    payload.setMass(mass);
    payload.getOutputFrame().setTranslation(x, y, z);
  }

  public final void enablePayload() {
    // A zero-mass payload is skipped without error, so enabling does nothing until setPayload
    // gives it mass.
    if(payload.getMass() == 0) return;
    Checks.checkState(!payloadEnabled, "payload is already enabled");
    pushBody(payload);
    payloadEnabled = true;
  }

  public final void disablePayload() {
    if(payloadEnabled) {
      // Pops the last body. The check relies on the payload being last, which pushBody ensures by
      // refusing new bodies while the payload is enabled.
      bodyCount--;
      Checks.checkState(bodies[bodyCount] == payload, "unexpected body");
      bodies[bodyCount] = null;
      payloadEnabled = false;
    } else if(payload.getMass() != 0){
      throw new IllegalStateException("Payload is already disabled.");
    }
  }
  
  public final double getPayloadMass() {
    return payload.getMass();
  }

  private final Transform baseFrame = Transform.create();
  private final Payload payload = new Payload();
  private boolean payloadEnabled = false;

  // Body data structure
  private KinematicBody[] bodies;
  private Joint[] joints;
  private int bodyCount = 0;
  private int jointCount = 0;

  /**
   * Set once any EndEffector is pushed and never cleared, even when bodies are removed.
   */
  private boolean hasEndEffector = false;

  private KinematicChain(final int lengthHint, final int jointHint) {
    // Only the body hint is checked. A joint hint of 0 gives an empty array that grows on the
    // first joint.
    Checks.checkArgument(lengthHint > 0, "must be great than 0");
    this.bodies = new KinematicBody[lengthHint];
    this.joints = new Joint[jointHint];
  }

  protected final void pushBody(final KinematicBody body) {
    Checks.checkState(!payloadEnabled, "Bodies can't be added while payload is enabled");
    bodyCount++;
    // Grows to exactly bodyCount, one slot at a time. Example: a chain created with hint 1
    // reallocates on the second body and again on every body after that.
    if(bodies.length < bodyCount) {
      KinematicBody[] old = bodies;
      bodies = new KinematicBody[bodyCount];
      System.arraycopy(old,  0, bodies, 0, old.length);
    }
    bodies[bodyCount - 1] = body;

    // Update book keeping
    if(body instanceof EndEffector) hasEndEffector = true;
  }

  protected final void pushJoint(final Joint joint) {
    jointCount++;
    if(joints.length < jointCount) {
      Joint[] old = joints;
      joints = new Joint[jointCount];
      System.arraycopy(old,  0, joints, 0, old.length);
    }
    joints[jointCount - 1] = joint;
  }

  /**
   * @return true if an end effector was added to this chain
   */
  public final boolean hasEndEffector() {
    return hasEndEffector;
  }

  @Override
  public String toString() {
    return "KinematicChain{" +
        "baseFrame=" + baseFrame +
        ", bodies=" + Arrays.toString(bodies) +
        '}';
  }
}
