/*
 * Keeps endpoints in insertion order together with a LongToIntMap from endpoint key to list
 * position. Lookups therefore return the device index that the per-device arrays elsewhere use.
 * Maps are built only through fromList or of, and getDefault returns one shared empty map.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.List;

import com.google.common.collect.Lists;

/**
 * Keeps a fixed order of device addresses and a map for quick look-ups
 */
public final class AddressMap {
    public static AddressMap fromList(List<RemoteHost> hosts) {
        AddressMap addressMap = new AddressMap();
        for (RemoteHost host : hosts) {
            addressMap.add(host.getAddress());
        }
        return addressMap;
    }

    public static AddressMap of(Endpoint... endpoints) {
        AddressMap addressMap = new AddressMap();
        for (int i = 0; i < endpoints.length; i++) {
            addressMap.add(endpoints[i]);
        }
        return addressMap;
    }

    public static AddressMap getDefault() {
        return EMPTY;
    }

    public int size() {
        return this.addresses.size();
    }

    public Endpoint get(final int index) {
        // An out-of-range index, including any index on the empty map, gives null rather than
        // throwing.
        if (index < 0 || index >= addresses.size()) return null;
        return addresses.get(index);
    }

    public int indexOf(final InetSocketAddress address, final int checksum) {
        // A missing key gives -1, the no-entry value the constructor checks.
        return index.get(EndpointCache.addressKey(address, checksum));
    }

    public int indexOfKey(final long checksumKey) {
        return index.get(checksumKey);
    }

    private void add(final Endpoint endpoint) {

        // The duplicate check is linear, so a repeated endpoint throws and building n endpoints
        // costs n squared comparisons.
        for (Endpoint a : addresses) {
            Preconditions2.check(!a.equals(endpoint), "Addresses must be unique");
        }

        addresses.add(endpoint);
        // The stored index is the new list position: the first endpoint maps to 0, the second to
        // 1.
        index.put(endpoint.getKey(), addresses.size() - 1);
    }

    private AddressMap() {
        Preconditions2.checkState(index.getNoEntryKey() == -1L,
                "setting default no entry key did not work");
        Preconditions2.checkState(index.getNoEntryValue() == -1,
                "setting default no entry value did not work");
    }

    @Override
    public String toString() {
        return "{addresses: " + addresses + "}";
    }

    private final List<Endpoint> addresses = Lists.newArrayListWithCapacity(1);
    private final LongToIntMap index = new LongToIntMap((byte) 0);

    private static final AddressMap EMPTY = new AddressMap();

}
