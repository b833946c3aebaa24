/*
 * Field keys for NetworkAddress's writeFieldsTo. The two-word fields pass both the camel-case and
 * the underscored spelling to FieldKey.forNames.
 */
package us.galbevio.sdk.lib;

final class NetworkAddressFields {

	static final FieldKey ipAddressField = FieldKey.of("ipAddress", "ip_address");

	static final FieldKey subAddressField = FieldKey.of("subAddress", "sub_address");

	static final FieldKey portField = FieldKey.of("port");

}
