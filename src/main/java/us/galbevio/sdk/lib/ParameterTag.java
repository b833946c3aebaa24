package us.galbevio.sdk.lib;

/**
 * Marker interface for typed parameters
 */
public interface ParameterTag {
}
