/*
 * Holds field keys for calibrate, safety and dataCapture; only dataCapture also gets a snake_case
 * spelling.
 */
package us.galbevio.sdk.lib;

final class ControlFieldKeys {
    static final FieldKey calibrate = FieldKey.of("calibrate");
    static final FieldKey safety = FieldKey.of("safety");
    static final FieldKey dataCapture = FieldKey.of("dataCapture", "data_capture");
}
