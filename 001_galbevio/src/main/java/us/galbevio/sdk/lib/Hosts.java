/*
 * Turns host names and packed IPv4 integers into addresses and back.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class Hosts {

    /**
     * The address of a host name or a dotted address; an unknown host is an illegal argument.
     */
    public static InetAddress resolve(String host) {
        try {
            return InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Unknown host: " + host, e);
        }
    }

    public static InetAddress fromInt(int address) {
        byte[] bytes = {(byte) (address >>> 24), (byte) (address >>> 16), (byte) (address >>> 8), (byte) address};
        try {
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int addressToInt(InetAddress address) {
        byte[] b = address.getAddress();
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
    }

    private Hosts() {
    }

}
