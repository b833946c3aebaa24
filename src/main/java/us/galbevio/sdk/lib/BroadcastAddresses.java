package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

/**
 * Attempts to find all broadcast sockets.
 */
public final class BroadcastAddresses {

    private static final String OS = System.getProperty("os.name");
    private static final String LANGUAGE = System.getProperty("user.language");

    /**
     * Scans the system for available interfaces and returns a list of their broadcast addresses.
     *
     * @return collection of broadcast addresses
     */
    public static List<InetAddress> getBroadcastAddresses() {

        // Collect the broadcast addresses of the available interfaces
        List<BroadcastAddress> interfaces = null;
        if ((LANGUAGE.equals("en") && OS.startsWith("Windows 7")) || OS.startsWith("Windows 8"))
            interfaces = IpconfigParser.readAdapters();
        if (interfaces == null || interfaces.isEmpty()) // fall back to the Java network interfaces
            interfaces = NetworkInterfaceScanner.scan();
        if (interfaces.isEmpty())
            System.err.println("[Warning]: could not find any networking interfaces");

        return Lists.transform(interfaces, new AddressMapper());
    }

}
