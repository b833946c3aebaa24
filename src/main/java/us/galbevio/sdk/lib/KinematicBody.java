/*
 * Read-only view of one link in a body structure: its mass, name, input and output frames,
 * mechanical interface, and the single child set through attach.
 */
package us.galbevio.sdk.lib;

/**
 * Interface to kinematic body data
 */
public interface KinematicBody {

  KinematicBody attach(final MutableBody body);

  /**
   * @return next body attached to this body
   */
  KinematicBody getChild();

  MechanicalInterface getInterfaceType();

  Transform getOutputFrame();

  String getName();

  Transform getInputFrame();

  double getMass();

}
