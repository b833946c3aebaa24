/*
 * The system status in the maps feedback (SystemStatus under the name the structs read it by).
 */
package us.galbevio.sdk.lib;

public final class SystemStatusMessage extends SystemStatus {
}
