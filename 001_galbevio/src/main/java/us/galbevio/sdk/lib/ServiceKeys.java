package us.galbevio.sdk.lib;

final class ServiceKeys {

	static final dcs
		serviceProviderKey = dcs.a("serviceProvider", "service_provider"),
		gpsLocationKey = dcs.a("gpsLocation", "gps_location"),
		assetKey = dcs.a("asset"),
		probeKey = dcs.a("probe"),
		registrationKey = dcs.a("registration"),
		materialKey = dcs.a("material");
	
}
