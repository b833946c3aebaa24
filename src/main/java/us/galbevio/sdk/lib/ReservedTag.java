package us.galbevio.sdk.lib;

/**
 * Marker interface for reserved parameter tags
 */
public interface ReservedTag { }
