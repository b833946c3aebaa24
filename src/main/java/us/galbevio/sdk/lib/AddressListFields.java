/*
 * Names under which AddressList.writeTo(FieldWriter) writes its count and its list.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class AddressListFields {

    static final FieldKey ADDRESS_COUNT = FieldKey.of("addressCount", "address_count");
    static final FieldKey ADDRESSES = FieldKey.of("addresses");

}
