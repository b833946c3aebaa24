/*
 * Exposes an array's rank and whether it is empty or complex.
 */
package us.galbevio.sdk.lib;

public interface MatArrayInfo {

    int rank();

    boolean isEmpty();

    boolean isComplex();

}
