package us.galbevio.sdk.matlab;

/**
 * Exactly the same as the one in the structs package.
 */
public class MapsGateConfig extends us.galbevio.sdk.matlab.structs.MapsGateConfig {
}
