/*
 * Defines eight FieldKey constants for the foc and innerFoc fields, each built by
 * FieldKey.forNames from a camelCase name and its snake_case form, once at class load.
 */
package us.galbevio.sdk.lib;

final class FocFields {

    static final FieldKey focId = FieldKey.forNames("focId", "foc_id");
    static final FieldKey focIq = FieldKey.forNames("focIq", "foc_iq");
    static final FieldKey focVd = FieldKey.forNames("focVd", "foc_vd");
    static final FieldKey focVq = FieldKey.forNames("focVq", "foc_vq");
    static final FieldKey innerFocVd = FieldKey.forNames("innerFocVd", "inner_foc_vd");
    static final FieldKey innerFocVq = FieldKey.forNames("innerFocVq", "inner_foc_vq");
    static final FieldKey innerFocId = FieldKey.forNames("innerFocId", "inner_foc_id");
    static final FieldKey innerFocIq = FieldKey.forNames("innerFocIq", "inner_foc_iq");

}
