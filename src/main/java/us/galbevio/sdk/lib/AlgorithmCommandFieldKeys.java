/*
 * Holds the field keys that AlgorithmCommand uses when writing through writeTo(FieldWriter).
 */
package us.galbevio.sdk.lib;

final class AlgorithmCommandFieldKeys {

    static final FieldKey algorithmKey = FieldKey.of("algorithm");
    static final FieldKey requestKey = FieldKey.of("request");
    static final FieldKey createKey = FieldKey.of("create");
}
