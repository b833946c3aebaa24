/*
 * Read-only triple of doubles exposed as X, Y and Z components.
 */
package us.galbevio.sdk.lib;

public interface TripleValue {

    double getX();

    double getY();

    double getZ();

}
