package us.galbevio.sdk.lib;

final class AssetInfoKeys {

	static final dcs
		idKey = dcs.a("id"),
		ownerKey = dcs.a("owner"),
		siteKey = dcs.a("site"),
		locationKey = dcs.a("location");
	
}
