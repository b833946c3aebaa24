/*
 * Callback contract that receives each object produced by a completed load.
 */
package us.galbevio.sdk.lib;

/**
 * Listener that is notified when an XML configuration file has been loaded
 *
 */
public interface LoadListener<T> {

    void onLoaded(T result);
}
