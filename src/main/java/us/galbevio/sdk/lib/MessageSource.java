/*
 * Ordered set of module addresses that gives each address a stable index, its position in
 * insertion order, and maps address keys back to that index. Instances are built only through the
 * factories, which add each address in turn. EMPTY is one shared instance with no addresses.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * This has all needed information to map between incoming group feedback messages and outgoing commands.
 * It can be used to either parse incoming feedback messages associated with group commands, or abstract
 * reading from feedback streams.
 */
public final class MessageSource {

    /**
     * @param userList modules in the group
     * @return address map of all modules in the list
     */
    public static MessageSource fromList(List<RemoteHost> userList) {
        MessageSource res = new MessageSource();
        for (RemoteHost userModule : userList) {
            res.add(userModule.getAddress());
        }
        return res;
    }

    public static MessageSource fromAddresses(Endpoint... addresses) {
        MessageSource res = new MessageSource();
        for (int i = 0; i < addresses.length; i++) {
            res.add(addresses[i]);
        }
        return res;
    }

    public static MessageSource empty() {
        return MessageSource.EMPTY;
    }

    public int size() {
        return addresses.size();
    }

    public Endpoint getAddress(int index) {
        // Out-of-range indexes, including negative ones, give null rather than throwing.
        return index >= 0 && index < addresses.size() ? addresses.get(index) : null;
    }

    public int indexOfAddress(InetSocketAddress address, int subAddress) {
        long key = EndpointCache.addressKey(address, subAddress);
        return indexOfKey(key);
    }

    public int indexOfKey(long key) {
        // Unknown keys return -1, the no-entry value the constructor checks for.
        return indexMap.get(key);
    }

    private void add(Endpoint value) {
        // all sub addresses must be unique
        for(Endpoint existing : addresses) {
            Check.checkArgument(!existing.equals(value), "Addresses must be unique");
        }
        addresses.add(value);
        // The index is the position just appended, e.g. the third address gets index 2.
        indexMap.put(value.getKey(), addresses.size() - 1);
    }

    private MessageSource() {
        // Callers treat -1 as not found, so construction fails if the map does not use it for
        // missing keys and values.
        Check.checkState(indexMap.getNoEntryKey() == -1L, "setting default no entry key did not work");
        Check.checkState(indexMap.getNoEntryValue() == -1, "setting default no entry value did not work");
    }

    private final List<Endpoint> addresses = Lists.newArrayList(1);
    private final LongToIntMap indexMap = new LongToIntMap((byte) 0);
    private final static MessageSource EMPTY = new MessageSource();

    @Override
    public String toString() {
        return "{addresses: " + addresses + '}';
    }

}
