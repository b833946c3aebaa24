/*
 * Holds the single FieldKey naming the request flag in field-based output.
 */
package us.galbevio.sdk.lib;

final class RequestFieldKeys {
    static final FieldKey request = FieldKey.of("request");
}
