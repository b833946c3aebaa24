/*
 * Builds the dcs names that DeviceDiscoveryConfig's a(ddf) uses to label each field; type gets a
 * single name because both of its forms match.
 */
package us.galbevio.sdk.lib;

final class DeviceDiscoveryConfigFields {

    static final dcs updateRateField = dcs.a("updateRate", "update_rate");
    static final dcs typeField = dcs.a("type");
    static final dcs networkedDeviceCommandField = dcs
        .a("networkedDeviceCommand", "networked_device_command");
    static final dcs robotHrdfField = dcs.a("robotHrdf", "robot_hrdf");
    static final dcs deviceFamilyField = dcs.a("deviceFamily", "device_family");
    static final dcs deviceNamesField = dcs.a("deviceNames", "device_names");

}
