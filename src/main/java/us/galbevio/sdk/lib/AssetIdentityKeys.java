/*
 * Field keys naming each AssetIdentity field, used when it writes itself to a FieldWriter.
 */
package us.galbevio.sdk.lib;

final class AssetIdentityKeys {
    final static FieldKey idKey = FieldKey.of("id");
    final static FieldKey ownerKey = FieldKey.of("owner");
    final static FieldKey siteKey = FieldKey.of("site");
    final static FieldKey locationKey = FieldKey.of("location");
}
