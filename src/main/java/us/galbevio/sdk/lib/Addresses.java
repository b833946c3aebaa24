/*
 * Turns "host" or "host:port" text into an InetSocketAddress. The host is resolved through Hosts,
 * and the default port is used when the text has no colon.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class Addresses {

    public static InetSocketAddress parseAddress(String input, int defaultPort) {
        if (!input.contains(":")) {
            return new InetSocketAddress(Hosts.resolve(input), defaultPort);
        } else {
            // The limit of 2 splits only at the first colon. "a:b:c" yields the port text "b:c",
            // and "host:" yields an empty one; both fail parseInt and become
            // IllegalArgumentException.
            final String[] parts = input.split(":", 2);
            try {
                final InetAddress addr = Hosts.resolve(parts[0]);
                final int port = parts.length > 1 ? Integer.parseInt(parts[1]) : defaultPort;
                return new InetSocketAddress(addr, port);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Input is not a valid integer: " + parts[1], e);
            }
        }
    }

    // Wildcard address with port 0
    public static InetSocketAddress ANY_ADDRESS = parseAddress("0.0.0.0", 0);

}
