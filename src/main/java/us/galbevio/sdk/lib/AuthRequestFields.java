/*
 * JSON keys used by AuthRequest.writeJsonTo, each with a single name.
 */
package us.galbevio.sdk.lib;

final class AuthRequestFields {

    static final FieldKey algorithm = FieldKey.of("algorithm");
    static final FieldKey request = FieldKey.of("request");
    static final FieldKey create = FieldKey.of("create");

}
