package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Collects the loopback and broadcast addresses of the local
 * network interfaces that are up.
 */

public final class LocalAddresses {

    /**
     * Tries to gather as many addresses as possible
     *
     * @return loopback and broadcast addresses of all usable interfaces
     */
    public static UniqueList<InetAddress> getLocalAddresses() {

        BroadcastAddresses.getBroadcastAddresses();

        // Iterate through network interfaces and add candidates
        UniqueList<InetAddress> addresses = new UniqueList<>();
        try {

            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnumeration.hasMoreElements()) {
                addAddresses(networkInterfaceEnumeration.nextElement(), addresses);
            }

        } catch (IOException io) {
            System.err.println(new StringBuilder("[Warning]: failed to list network interfaces. ")
                    .append(io.getMessage())
                    .toString());
        }

        // An empty result is still returned, never null; the caller only sees the warning.
        if (addresses.isEmpty()) {
            System.err.println("[Warning]: could not find any networking interfaces for lookup");
        }

        return addresses;
    }

    /**
     * Wraps the per-interface work so that an exception from one interface, or from one of its
     * sub-interfaces, is logged and the walk goes on with the next one.
     */
    private static void addAddresses(NetworkInterface networkInterface, List<InetAddress> addresses) {
        try {
            addInterfaceAddresses(networkInterface, addresses);
        } catch (IOException e) {
            System.err.println(new StringBuilder("[Warning]: failed to get interface details. ")
                    .append(e.getMessage())
                    .toString());
        }
    }

    private static void addInterfaceAddresses(NetworkInterface networkInterface, List<InetAddress> addresses) throws SocketException {

        // A down interface is skipped together with all of its sub-interfaces.
        if (!networkInterface.isUp()) {
            return;
        }

        // Sub-interfaces are handled before the interface itself
        for (NetworkInterface subNetworkInterface : Collections.list(networkInterface.getSubInterfaces())) {
            addAddresses(subNetworkInterface, addresses);
        }

        // Sub-interfaces were already visited above, so they may add addresses even when this
        // parent fails the usability test.
        if (!isUsable(networkInterface)) {
            return;
        }

        // Add at most one IPv4 address per interface: the address itself
        // for loopback interfaces, otherwise the broadcast address
        for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
            // IPv6 addresses are ignored. An IPv4 address without a broadcast address on a
            // non-loopback interface is passed over, and the next address is tried.
            if (interfaceAddress.getAddress() instanceof Inet4Address) {
                if (networkInterface.isLoopback()) {
                    addresses.add(interfaceAddress.getAddress());
                    return;
                }
                if (hasBroadcast(interfaceAddress)) {
                    addresses.add(interfaceAddress.getBroadcast());
                    return;
                }
            }
        }

    }

    private static boolean isUsable(NetworkInterface networkInterface) throws SocketException {

        // On mobile platforms every interface that is up counts as usable, without the
        // hardware-address check.
        if (OperatingSystemDetector.isMobile()) {
            return true;
        }

        if (networkInterface.isLoopback()) {
            return true;
        }

        // Otherwise require a 6 byte hardware (MAC) address
        byte[] hardwareAddress = networkInterface.getHardwareAddress();
        // getHardwareAddress returns null when there is no hardware address, so interfaces without
        // a 6 byte address are excluded.
        if (hardwareAddress != null && hardwareAddress.length == 6) {
            return true;
        }

        return false;
    }

    private static boolean hasBroadcast(InterfaceAddress interfaceAddress) {

        return interfaceAddress.getBroadcast() != null;

    }

}
