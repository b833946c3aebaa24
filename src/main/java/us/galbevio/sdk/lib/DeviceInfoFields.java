/*
 * Holds the JSON keys used by DeviceInfo.writeJsonTo; the two-name entries also pass an underscore
 * spelling.
 */
package us.galbevio.sdk.lib;

final class DeviceInfoFields {

    static final FieldKey uniqueId = FieldKey.of("uniqueId");
    static final FieldKey apiVersion = FieldKey.of("apiVersion", "api_version");
    static final FieldKey protocolVersion = FieldKey.of("protocolVersion", "protocol_version");

}
