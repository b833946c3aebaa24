/*
 * Adds setters for the mass and for the two names to a kinematic body.
 */
package us.galbevio.sdk.lib;

public interface MutableBody extends KinematicBody {

  void setMass(double mass);

  void setDisplayName(String name);

  void setName(String name);
}
