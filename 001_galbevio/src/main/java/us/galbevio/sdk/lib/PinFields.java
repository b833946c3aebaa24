/*
 * Defines eight single-name FieldKey constants, pin1 through pin8, each created once when the
 * class loads and shared as package-private statics.
 */
package us.galbevio.sdk.lib;

final class PinFields {

    static final FieldKey pin1 = FieldKey.forName("pin1");
    static final FieldKey pin2 = FieldKey.forName("pin2");
    static final FieldKey pin3 = FieldKey.forName("pin3");
    static final FieldKey pin4 = FieldKey.forName("pin4");
    static final FieldKey pin5 = FieldKey.forName("pin5");
    static final FieldKey pin6 = FieldKey.forName("pin6");
    static final FieldKey pin7 = FieldKey.forName("pin7");
    static final FieldKey pin8 = FieldKey.forName("pin8");

}
