/*
 * Converts each BroadcastAddress it is given into that address's InetAddress.
 */
package us.galbevio.sdk.lib;

final class AddressMapper implements Mapper {

    @Override
    public final Object apply(Object input) {
        return ((BroadcastAddress)input).ip;
    }

}
