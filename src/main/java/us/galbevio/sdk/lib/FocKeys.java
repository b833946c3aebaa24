/*
 * Defines FieldKey constants for focId, focIq, focVd and focVq and their inner variants, each
 * given as a camelCase name plus its snake_case form.
 */
package us.galbevio.sdk.lib;

final class FocKeys {
    // Package-private constructor
    FocKeys() {}

    static final FieldKey focIdKey
            = FieldKey.of("focId", "foc_id");
    static final FieldKey focIqKey
            = FieldKey.of("focIq", "foc_iq");
    static final FieldKey focVdKey
            = FieldKey.of("focVd", "foc_vd");
    static final FieldKey focVqKey
            = FieldKey.of("focVq", "foc_vq");
    /**
     * The inner keys repeat the pattern with a leading inner, so innerFocVd pairs with
     * inner_foc_vd.
     */
    static final FieldKey innerFocVdKey
            = FieldKey.of("innerFocVd", "inner_foc_vd");
    static final FieldKey innerFocVqKey
            = FieldKey.of("innerFocVq", "inner_foc_vq");
    static final FieldKey innerFocIdKey
            = FieldKey.of("innerFocId", "inner_foc_id");
    static final FieldKey innerFocIqKey
            = FieldKey.of("innerFocIq", "inner_foc_iq");
}
