/*
 * Holds the FieldKey names under which writeTo(FieldWriter) writes status and devices.
 */
package us.galbevio.sdk.lib;

final class DeviceListResponseFields {

    static final FieldKey statusField = FieldKey.of("status");
    static final FieldKey devicesField = FieldKey.of("devices");

}
