/*
 * The result of one gate in the ultrasonic result of the maps feedback (GateData under the name the
 * structs read it by).
 */
package us.galbevio.sdk.lib;

public final class GateResultMessage extends GateData {
}
