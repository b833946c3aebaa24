/*
 * Field keys for a network configuration message, each with a camel-case name and, for multi-word
 * fields, a snake-case alternative. Single-word fields such as netmask and gateway pass only one
 * name, because both spellings would be the same.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class NetworkConfigFields {

    static final FieldKey MAC_ADDRESS = FieldKey.of("macAddress", "mac_address");
    static final FieldKey PROXIMAL_ID = FieldKey.of("proximalId", "proximal_id");
    static final FieldKey FIRST_DISTAL_ID = FieldKey.of("firstDistalId", "first_distal_id");
    static final FieldKey IP_ADDRESS = FieldKey.of("ipAddress", "ip_address");
    static final FieldKey NETMASK = FieldKey.of("netmask");
    static final FieldKey GATEWAY = FieldKey.of("gateway");
    static final FieldKey IS_STATIC_IP = FieldKey.of("isStaticIp", "is_static_ip");
    static final FieldKey MORE_DISTAL_IDS = FieldKey.of("moreDistalIds", "more_distal_ids");
    static final FieldKey SWITCH_TABLE = FieldKey.of("switchTable", "switch_table");

}
