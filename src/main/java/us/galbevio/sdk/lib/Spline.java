/*
 * A function of one variable that can be sampled.
 */
package us.galbevio.sdk.lib;

public interface Spline {

    double sample(double x);

}
