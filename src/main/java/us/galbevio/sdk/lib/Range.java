/*
 * Exposes a lower and an upper bound, each as a double.
 */
package us.galbevio.sdk.lib;

public interface Range {

    double getMin();

    double getMax();

}
