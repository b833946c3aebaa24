/*
 * The ultrasonic gate settings (ScanState under the name the structs and the settings use): gates
 * A, B and C are its gate configs.
 */
package us.galbevio.sdk.lib;

public final class UtGatesMessage extends ScanState {

    public GateConfigMessage getGateA() { return getMessage(2); }
    public GateConfigMessage getGateB() { return getMessage(3); }
    public GateConfigMessage getGateC() { return getMessage(4); }
    public GateConfigMessage mutableGateA() { return getGateA(); }
    public GateConfigMessage mutableGateB() { return getGateB(); }

}
