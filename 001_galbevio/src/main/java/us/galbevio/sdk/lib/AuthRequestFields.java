/*
 * JSON keys used by AuthRequest.writeJsonTo, each with a single name.
 */
package us.galbevio.sdk.lib;

final class AuthRequestFields {

    static final FieldKey algorithm = FieldKey.forField("algorithm");
    static final FieldKey request = FieldKey.forField("request");
    static final FieldKey create = FieldKey.forField("create");

}
