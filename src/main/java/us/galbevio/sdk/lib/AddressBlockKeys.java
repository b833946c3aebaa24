/*
 * Keys AddressBlock uses with FieldWriter; the count also has a snake_case alias.
 */
package us.galbevio.sdk.lib;

final class AddressBlockKeys {
    static final FieldKey addressCountKey = FieldKey.of("addressCount","address_count");
    static final FieldKey addressesKey = FieldKey.of("addresses");
}
