/*
 * One gate of the ultrasonic gate settings (ChannelScanState under the name the structs and the
 * settings use).
 */
package us.galbevio.sdk.lib;

public final class GateConfigMessage extends ChannelScanState {
}
