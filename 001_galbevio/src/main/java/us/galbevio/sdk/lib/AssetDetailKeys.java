/*
 * Field keys for six named fields. The two-word names are registered through forNames with both a
 * camelCase and an underscore spelling, the others with a single name.
 */
package us.galbevio.sdk.lib;

final class AssetDetailKeys {
    final static FieldKey serviceProviderKey = FieldKey.forNames("serviceProvider", "service_provider");
    final static FieldKey gpsLocationKey = FieldKey.forNames("gpsLocation", "gps_location");
    final static FieldKey assetKey = FieldKey.forName("asset");
    final static FieldKey probeKey = FieldKey.forName("probe");
    final static FieldKey registrationKey = FieldKey.forName("registration");
    final static FieldKey materialKey = FieldKey.forName("material");
}
