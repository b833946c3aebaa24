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
    static final FieldKey senderId = FieldKey.forNames("senderId", "sender_id");
    static final FieldKey rxTime = FieldKey.forNames("rxTime", "rx_time");
    static final FieldKey txTime = FieldKey.forNames("txTime", "tx_time");
    static final FieldKey numErrors = FieldKey.forNames("numErrors", "num_errors");

    /**
     * These are the keys for the request flags. Reset and echo sit among them but are single
     * words, so each is built from one name.
     */
    static final FieldKey requestEthernetInfo = FieldKey.forNames("requestEthernetInfo", "request_ethernet_info");
    static final FieldKey requestFeedback = FieldKey.forNames("requestFeedback", "request_feedback");
    static final FieldKey requestCommand = FieldKey.forNames("requestCommand", "request_command");
    static final FieldKey requestSettings = FieldKey.forNames("requestSettings", "request_settings");
    static final FieldKey requestModuleState = FieldKey.forNames("requestModuleState", "request_module_state");
    static final FieldKey requestMotorDriverSettings = FieldKey.forNames("requestMotorDriverSettings", "request_motor_driver_settings");
    static final FieldKey requestEncoderSettings = FieldKey.forNames("requestEncoderSettings", "request_encoder_settings");
    static final FieldKey requestVerboseState = FieldKey.forNames("requestVerboseState", "request_verbose_state");
    static final FieldKey requestUserDataSettings = FieldKey.forNames("requestUserDataSettings", "request_user_data_settings");
    static final FieldKey requestRuntimeData = FieldKey.forNames("requestRuntimeData", "request_runtime_data");
    static final FieldKey requestRemoteServices = FieldKey.forNames("requestRemoteServices", "request_remote_services");
    static final FieldKey reset = FieldKey.forName("reset");
    static final FieldKey requestErrors = FieldKey.forNames("requestErrors", "request_errors");
    static final FieldKey requestFirmwareInfo = FieldKey.forNames("requestFirmwareInfo", "request_firmware_info");
    static final FieldKey requestHardwareInfo = FieldKey.forNames("requestHardwareInfo", "request_hardware_info");
    static final FieldKey echo = FieldKey.forName("echo");

    /**
     * These are the keys for the body sections. Only the multi-word moduleState and remoteServices
     * carry a second, snake_case spelling.
     */
    static final FieldKey command = FieldKey.forName("command");
    static final FieldKey feedback = FieldKey.forName("feedback");
    static final FieldKey moduleState = FieldKey.forNames("moduleState", "module_state");
    static final FieldKey settings = FieldKey.forName("settings");
    static final FieldKey remoteServices = FieldKey.forNames("remoteServices", "remote_services");
    static final FieldKey bootloader = FieldKey.forName("bootloader");
    static final FieldKey debug = FieldKey.forName("debug");

    /**
     * These are the keys for the errors and the firmware, hardware and ethernet info blocks.
     */
    static final FieldKey errors = FieldKey.forName("errors");
    static final FieldKey firmwareInfo = FieldKey.forNames("firmwareInfo", "firmware_info");
    static final FieldKey hardwareInfo = FieldKey.forNames("hardwareInfo", "hardware_info");
    static final FieldKey ethernetInfo = FieldKey.forNames("ethernetInfo", "ethernet_info");

}
