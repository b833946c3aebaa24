package us.galbevio.sdk.lib;

/**
 * Marker interface for available features.
 *
 */
public interface CapabilityMarker { }
