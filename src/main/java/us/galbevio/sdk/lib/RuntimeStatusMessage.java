/*
 * The runtime status in the maps feedback (RuntimeStatus under the name the structs read it by).
 */
package us.galbevio.sdk.lib;

public final class RuntimeStatusMessage extends RuntimeStatus {
}
