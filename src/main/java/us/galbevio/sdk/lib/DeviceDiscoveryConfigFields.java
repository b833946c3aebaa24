/*
 * Builds the FieldKey names that DeviceDiscoveryConfig's writeTo(FieldWriter) uses to label each
 * field; type gets a single name because both of its forms match.
 */
package us.galbevio.sdk.lib;

final class DeviceDiscoveryConfigFields {

    static final FieldKey updateRateField = FieldKey.of("updateRate", "update_rate");
    static final FieldKey typeField = FieldKey.of("type");
    static final FieldKey networkedDeviceCommandField = FieldKey
        .of("networkedDeviceCommand", "networked_device_command");
    static final FieldKey robotHrdfField = FieldKey.of("robotHrdf", "robot_hrdf");
    static final FieldKey deviceFamilyField = FieldKey.of("deviceFamily", "device_family");
    static final FieldKey deviceNamesField = FieldKey.of("deviceNames", "device_names");

}
