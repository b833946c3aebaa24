/*
 * Holds the JSON keys used by DeviceInfo.writeJsonTo; the two-name entries also pass an underscore
 * spelling.
 */
package us.galbevio.sdk.lib;

final class DeviceInfoFields {

    static final FieldKey uniqueId = FieldKey.forField("uniqueId");
    static final FieldKey apiVersion = FieldKey.forField("apiVersion", "api_version");
    static final FieldKey protocolVersion = FieldKey.forField("protocolVersion", "protocol_version");

}
