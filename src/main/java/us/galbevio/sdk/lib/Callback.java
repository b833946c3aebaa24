package us.galbevio.sdk.lib;

/**
 * Marker interface for callbacks.
 */
public interface Callback {

}
