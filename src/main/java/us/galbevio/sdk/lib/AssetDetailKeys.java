/*
 * Field keys for six named fields. The two-word names are registered through forNames with both a
 * camelCase and an underscore spelling, the others with a single name.
 */
package us.galbevio.sdk.lib;

final class AssetDetailKeys {
    final static FieldKey serviceProviderKey = FieldKey.of("serviceProvider", "service_provider");
    final static FieldKey gpsLocationKey = FieldKey.of("gpsLocation", "gps_location");
    final static FieldKey assetKey = FieldKey.of("asset");
    final static FieldKey probeKey = FieldKey.of("probe");
    final static FieldKey registrationKey = FieldKey.of("registration");
    final static FieldKey materialKey = FieldKey.of("material");
}
