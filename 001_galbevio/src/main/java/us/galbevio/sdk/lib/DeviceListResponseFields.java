/*
 * Holds the dcs names under which a(ddf) writes status and devices.
 */
package us.galbevio.sdk.lib;

final class DeviceListResponseFields {

    static final dcs statusField = dcs.a("status");
    static final dcs devicesField = dcs.a("devices");

}
