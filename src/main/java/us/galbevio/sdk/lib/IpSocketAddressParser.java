/*
 * Builds socket addresses from a string-array argument, expanding '*' into every local address and
 * parsing the other entries, all on port 16665.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

public final class IpSocketAddressParser extends IpAddressConfig {

    @Override
    protected InetSocketAddress[] parseIpAddresses(DynamicValue argument) {
        // Convert to IP addresses
        if (!argument.isStringArray())
            throw unsupportedArgument(getArgumentIndex(),
                    "ip address, list of ip addresses, or '*'");

        final String[] ipAddresses = argument.getStringArray();
        // Entries go into a list rather than a fixed array because one '*' expands to a number of
        // addresses that the input length does not give.
        final List<InetSocketAddress> addressList = new UniqueList<>();
        for (String ipAddress : ipAddresses) {
            // Wildcard: every local address, all on port 16665
            if ("*".equalsIgnoreCase(ipAddress)) {
                for (InetAddress localAddress : LocalAddresses.getLocalAddresses())
                    addressList.add(new InetSocketAddress(
                            localAddress,
                            16665));
                // The wildcard entry is already expanded, so it skips the normal parse below.
                continue;
            }

            addressList.add(Addresses.parseAddress(
                    ipAddress,
                    16665));
        }

        // Entries keep input order, and each '*' is expanded in place where it appeared.
        return addressList.toArray(new InetSocketAddress[0]);
    }

}
