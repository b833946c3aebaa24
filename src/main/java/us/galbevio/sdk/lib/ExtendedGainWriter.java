/*
 * Adds nothing to GainWriter yet and serves as an extension point.
 */
package us.galbevio.sdk.lib;

public interface ExtendedGainWriter extends GainWriter {
}
