/*
 * Field keys for network settings. Multi-word keys carry both a camelCase and a snake_case name,
 * for example ipAddress and ip_address. netmask and gateway have one name each.
 */
package us.galbevio.sdk.lib;

final class NetworkFieldKeys {
    static final FieldKey macAddressKey = FieldKey.of("macAddress","mac_address");
    static final FieldKey proximalIdKey = FieldKey.of("proximalId","proximal_id");
    static final FieldKey firstDistalIdKey = FieldKey.of("firstDistalId","first_distal_id");
    static final FieldKey ipAddressKey = FieldKey.of("ipAddress","ip_address");
    static final FieldKey netmaskKey = FieldKey.of("netmask");
    static final FieldKey gatewayKey = FieldKey.of("gateway");
    static final FieldKey isStaticIpKey = FieldKey.of("isStaticIp","is_static_ip");
    static final FieldKey moreDistalIdsKey = FieldKey.of("moreDistalIds","more_distal_ids");
    static final FieldKey switchTableKey = FieldKey.of("switchTable","switch_table");
}
