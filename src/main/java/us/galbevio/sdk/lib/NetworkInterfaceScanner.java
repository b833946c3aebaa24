/*
 * Lists the broadcast addresses of the machine's network interfaces. scan walks every interface
 * the platform reports, and collectInterfaces keeps those, and their sub-interfaces, that are up,
 * not loop-back, carry a six byte hardware address and have a broadcast address.
 * getFilteredAndMapped then turns each broadcast address of the kept interfaces into a
 * BroadcastAddress. One scanner instance is made per scan call and holds the kept interfaces in
 * between.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.collect.ImmutableList;

final class NetworkInterfaceScanner {

    public static List<BroadcastAddress> scan() {
        NetworkInterfaceScanner scanner = new NetworkInterfaceScanner();
        try {

            // Collect ifaces from Network Interface Card (NICs)
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                scanner.collectInterfaces(ni);

            return getFilteredAndMapped(scanner.interfaces);

        } catch (SocketException e) {
            // A SocketException from any interface query drops everything gathered so far and
            // yields an empty list.
            return Collections.emptyList();
        }

    }

    private static List<BroadcastAddress> getFilteredAndMapped(List<NetworkInterface> interfaces) {
        List<BroadcastAddress> broadcasts = new ArrayList<BroadcastAddress>();
        for (NetworkInterface iface : interfaces) {
            for (InterfaceAddress address : iface.getInterfaceAddresses()) {
                InetAddress broadcast = address.getBroadcast();
                if (broadcast != null)
                    broadcasts.add(new BroadcastAddress(iface.getName(), broadcast));

            }
        }
        // Returns a Guava immutable copy, so callers can't change the list.
        return ImmutableList.copyOf(broadcasts);
    }

    private List<NetworkInterface> interfaces = new ArrayList<NetworkInterface>(1);

    /**
     * Sub-interfaces are visited only when the parent is up and not loop-back, and before the
     * parent's own hardware address is checked, so they can be kept even when the parent is not.
     */
    private void collectInterfaces(NetworkInterface iface) throws SocketException {
        // Only NICs that are not loop-back and up
        if (iface.isLoopback() || !iface.isUp())
            return;

        // Sub interfaces
        for (NetworkInterface si : Collections.list(iface.getSubInterfaces()))
            collectInterfaces(si);

        // Requires a 6 byte hardware address (MAC)
        byte[] hardwareAddress = iface.getHardwareAddress();
        // A null address and, for example, an eight byte address both cause the interface to be
        // skipped.
        if (hardwareAddress == null || hardwareAddress.length != 6)
            return;

        // Must have a broadcast address
        for (InterfaceAddress addr : iface.getInterfaceAddresses()) {
            if (addr.getBroadcast() != null) {
                interfaces.add(iface);
                return;
            }
        }
    }

}
