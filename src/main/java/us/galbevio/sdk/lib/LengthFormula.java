/*
 * Gives a link's mass from tube length and its two end types; ActuatorLink sets the result as its
 * mass.
 */
package us.galbevio.sdk.lib;

public interface LengthFormula {

    double length(double tubeLength, LinkFrame input, LinkFrame output);

}
