/*
 * Callback that Workspace runs on each element as it is acquired.
 */
package us.galbevio.sdk.lib;

/**
 * A consumer of elements
 */
public interface ElementConsumer<D> {

    void accept(D element);

}
