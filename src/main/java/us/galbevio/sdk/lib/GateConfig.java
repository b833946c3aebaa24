/*
 * The ultrasonic gates a view shows (ScanState under the name the view settings give it).
 */
package us.galbevio.sdk.lib;

public final class GateConfig extends ScanState {

    public static GateConfig newInstance() {
        return new GateConfig();
    }

}
