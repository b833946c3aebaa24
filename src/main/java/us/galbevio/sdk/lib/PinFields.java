/*
 * Defines eight single-name FieldKey constants, pin1 through pin8, each created once when the
 * class loads and shared as package-private statics.
 */
package us.galbevio.sdk.lib;

final class PinFields {

    static final FieldKey pin1 = FieldKey.of("pin1");
    static final FieldKey pin2 = FieldKey.of("pin2");
    static final FieldKey pin3 = FieldKey.of("pin3");
    static final FieldKey pin4 = FieldKey.of("pin4");
    static final FieldKey pin5 = FieldKey.of("pin5");
    static final FieldKey pin6 = FieldKey.of("pin6");
    static final FieldKey pin7 = FieldKey.of("pin7");
    static final FieldKey pin8 = FieldKey.of("pin8");

}
