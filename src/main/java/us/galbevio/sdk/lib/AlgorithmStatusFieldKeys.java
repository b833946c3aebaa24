/*
 * Holds the field keys for an algorithm status's creation status and current values.
 */
package us.galbevio.sdk.lib;

final class AlgorithmStatusFieldKeys {

    static final FieldKey creationStatusKey = FieldKey.of("creationStatus", "creation_status");
    static final FieldKey currentKey = FieldKey.of("current");
}
