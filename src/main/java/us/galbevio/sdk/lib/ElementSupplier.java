/*
 * Factory that Workspace calls to fill every newly allocated slot.
 */
package us.galbevio.sdk.lib;

/**
 * A supplier of new element instances
 */
public interface ElementSupplier<D> {

    D create();

}
