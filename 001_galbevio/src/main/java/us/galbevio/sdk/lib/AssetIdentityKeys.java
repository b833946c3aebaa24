/*
 * Field keys naming each AssetIdentity field, used when it writes itself to a FieldWriter.
 */
package us.galbevio.sdk.lib;

final class AssetIdentityKeys {
    final static FieldKey idKey = FieldKey.forName("id");
    final static FieldKey ownerKey = FieldKey.forName("owner");
    final static FieldKey siteKey = FieldKey.forName("site");
    final static FieldKey locationKey = FieldKey.forName("location");
}
