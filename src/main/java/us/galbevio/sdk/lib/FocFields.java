/*
 * Defines eight FieldKey constants for the foc and innerFoc fields, each built by
 * FieldKey.forNames from a camelCase name and its snake_case form, once at class load.
 */
package us.galbevio.sdk.lib;

final class FocFields {

    static final FieldKey focId = FieldKey.of("focId", "foc_id");
    static final FieldKey focIq = FieldKey.of("focIq", "foc_iq");
    static final FieldKey focVd = FieldKey.of("focVd", "foc_vd");
    static final FieldKey focVq = FieldKey.of("focVq", "foc_vq");
    static final FieldKey innerFocVd = FieldKey.of("innerFocVd", "inner_foc_vd");
    static final FieldKey innerFocVq = FieldKey.of("innerFocVq", "inner_foc_vq");
    static final FieldKey innerFocId = FieldKey.of("innerFocId", "inner_foc_id");
    static final FieldKey innerFocIq = FieldKey.of("innerFocIq", "inner_foc_iq");

}
