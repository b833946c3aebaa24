/*
 * Holds the FieldKey names under which a(ddf) writes status and devices.
 */
package us.galbevio.sdk.lib;

final class DeviceListResponseFields {

    static final FieldKey statusField = FieldKey.of("status");
    static final FieldKey devicesField = FieldKey.of("devices");

}
