/*
 * The text a display shows for a value: an address as its dotted form, a file as its path,
 * nothing (null) for no value.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.net.InetAddress;

public final class DisplayFormat {

    public static String format(Object value) {
        if (value instanceof InetAddress)
            return ((InetAddress) value).getHostAddress();
        if (value instanceof File)
            return ((File) value).getPath();
        return value == null ? null : value.toString();
    }

    private DisplayFormat() {
    }

}
