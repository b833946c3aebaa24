/*
 * Holds JSON keys for the calibrate, safety and dataCapture members; dataCapture also passes
 * data_capture as a second spelling.
 */
package us.galbevio.sdk.lib;

final class RootKeys {

    static final FieldKey calibrate = FieldKey.of("calibrate");

    static final FieldKey safety = FieldKey.of("safety");

    static final FieldKey dataCapture = FieldKey.of("dataCapture", "data_capture");

}
