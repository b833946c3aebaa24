/*
 * Callback type for responses, with no members of its own (the built Callback marker).
 */
package us.galbevio.sdk.lib;

public interface ResponseCallback extends Callback {
}
