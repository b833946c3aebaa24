/*
 * The root of the kinematic bodies a robot description is built from; AbstractBody holds all they
 * share.
 */
package us.galbevio.sdk.lib;

public abstract class KinematicElement {

}
