/*
 * Defines the keys under which AssetInfo's four strings are written.
 */
package us.galbevio.sdk.lib;

final class AssetInfoKeys {

	static final FieldKey
		idKey = FieldKey.of("id"),
		ownerKey = FieldKey.of("owner"),
		siteKey = FieldKey.of("site"),
		locationKey = FieldKey.of("location");
	
}
