/*
 * Defines service field keys; keys for multi-word names get both a camel-case and a snake-case
 * spelling.
 */
package us.galbevio.sdk.lib;

final class ServiceKeys {

	static final FieldKey
		serviceProviderKey = FieldKey.of("serviceProvider", "service_provider"),
		gpsLocationKey = FieldKey.of("gpsLocation", "gps_location"),
		assetKey = FieldKey.of("asset"),
		probeKey = FieldKey.of("probe"),
		registrationKey = FieldKey.of("registration"),
		materialKey = FieldKey.of("material");
	
}
