/*
 * Holds the JSON key RequestMessage writes its request flag under.
 */
package us.galbevio.sdk.lib;

final class RequestKeys {
    static final FieldKey request = FieldKey.of("request");
}
