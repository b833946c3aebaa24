package us.galbevio.sdk.lib;

/**
 * Extension point of the subsystem container.
 */
public interface ExtendedSubsystemSet extends SubsystemSet {
}
