/*
 * Defines eight FieldKey constants, pin1 through pin8, each built from a single name string
 * because none of the names has a word break to spell in snake_case.
 */
package us.galbevio.sdk.lib;

final class PinKeys2 {
    // Package-private constructor
    PinKeys2() {}

    static final FieldKey pin1Key
            = FieldKey.of("pin1");
    static final FieldKey pin2Key
            = FieldKey.of("pin2");
    static final FieldKey pin3Key
            = FieldKey.of("pin3");
    static final FieldKey pin4Key
            = FieldKey.of("pin4");
    static final FieldKey pin5Key
            = FieldKey.of("pin5");
    static final FieldKey pin6Key
            = FieldKey.of("pin6");
    static final FieldKey pin7Key
            = FieldKey.of("pin7");
    static final FieldKey pin8Key
            = FieldKey.of("pin8");
}
