/*
 * Converts the address argument: the string "*" selects the broadcast addresses reported by
 * BroadcastAddresses, a string array is parsed entry by entry with Hosts.resolve in order, and
 * any other value fails as unsupported.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;

public final class IpAddressArgParser extends IpAddressParser {

    @Override
    protected final InetAddress[] parseIpAddresses(final DynamicValue arg) {
        if (arg.isString() && arg.asString().equalsIgnoreCase("*")) {
            final List<InetAddress> addresses = BroadcastAddresses.getBroadcastAddresses();
            return addresses.toArray(new InetAddress[addresses.size()]);
        }

        if (arg.isStringArray()) {
            final String[] addressArray = arg.asStringArray();
            // An empty array yields an empty address list; no non-empty check is made here.
            final InetAddress[] ipAddresses = new InetAddress[addressArray.length];
            for (int i = 0; i < ipAddresses.length; ++i) {
                ipAddresses[i] = Hosts.resolve(addressArray[i]);
            }
            return ipAddresses;
        }

        // catch-all for unsupported arguments
        throw unsupportedArgument(getIndex(), "ip address, list of ip addresses, or '*'");
    }

}
