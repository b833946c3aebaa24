/*
 * Holds static field keys, created once when the class loads. They fall into groups: sender and
 * timing values, request flags, body sections, and info blocks. Multi-word names pass both a
 * camelCase and a snake_case spelling to FieldKey.forNames. Single-word names such as reset, echo,
 * command or debug use forName, because both spellings would be identical.
 */
package us.galbevio.sdk.lib;

final class ProtocolFields {

    /**
     * These are the keys for the sender id, the receive and transmit times, and the error count.
     * Each has two spellings.
     */
    static final FieldKey senderId = FieldKey.of("senderId", "sender_id");
    static final FieldKey rxTime = FieldKey.of("rxTime", "rx_time");
    static final FieldKey txTime = FieldKey.of("txTime", "tx_time");
    static final FieldKey numErrors = FieldKey.of("numErrors", "num_errors");

    /**
     * These are the keys for the request flags. Reset and echo sit among them but are single
     * words, so each is built from one name.
     */
    static final FieldKey requestEthernetInfo = FieldKey.of("requestEthernetInfo", "request_ethernet_info");
    static final FieldKey requestFeedback = FieldKey.of("requestFeedback", "request_feedback");
    static final FieldKey requestCommand = FieldKey.of("requestCommand", "request_command");
    static final FieldKey requestSettings = FieldKey.of("requestSettings", "request_settings");
    static final FieldKey requestModuleState = FieldKey.of("requestModuleState", "request_module_state");
    static final FieldKey requestMotorDriverSettings = FieldKey.of("requestMotorDriverSettings", "request_motor_driver_settings");
    static final FieldKey requestEncoderSettings = FieldKey.of("requestEncoderSettings", "request_encoder_settings");
    static final FieldKey requestVerboseState = FieldKey.of("requestVerboseState", "request_verbose_state");
    static final FieldKey requestUserDataSettings = FieldKey.of("requestUserDataSettings", "request_user_data_settings");
    static final FieldKey requestRuntimeData = FieldKey.of("requestRuntimeData", "request_runtime_data");
    static final FieldKey requestRemoteServices = FieldKey.of("requestRemoteServices", "request_remote_services");
    static final FieldKey reset = FieldKey.of("reset");
    static final FieldKey requestErrors = FieldKey.of("requestErrors", "request_errors");
    static final FieldKey requestFirmwareInfo = FieldKey.of("requestFirmwareInfo", "request_firmware_info");
    static final FieldKey requestHardwareInfo = FieldKey.of("requestHardwareInfo", "request_hardware_info");
    static final FieldKey echo = FieldKey.of("echo");

    /**
     * These are the keys for the body sections. Only the multi-word moduleState and remoteServices
     * carry a second, snake_case spelling.
     */
    static final FieldKey command = FieldKey.of("command");
    static final FieldKey feedback = FieldKey.of("feedback");
    static final FieldKey moduleState = FieldKey.of("moduleState", "module_state");
    static final FieldKey settings = FieldKey.of("settings");
    static final FieldKey remoteServices = FieldKey.of("remoteServices", "remote_services");
    static final FieldKey bootloader = FieldKey.of("bootloader");
    static final FieldKey debug = FieldKey.of("debug");

    /**
     * These are the keys for the errors and the firmware, hardware and ethernet info blocks.
     */
    static final FieldKey errors = FieldKey.of("errors");
    static final FieldKey firmwareInfo = FieldKey.of("firmwareInfo", "firmware_info");
    static final FieldKey hardwareInfo = FieldKey.of("hardwareInfo", "hardware_info");
    static final FieldKey ethernetInfo = FieldKey.of("ethernetInfo", "ethernet_info");

}
