/*
 * Holds the field keys for an algorithm status's creation status and current values.
 */
package us.galbevio.sdk.lib;

final class AlgorithmStatusFieldKeys {

    static final cjk creationStatusKey = cjk.a("creationStatus", "creation_status");
    static final cjk currentKey = cjk.a("current");
}
