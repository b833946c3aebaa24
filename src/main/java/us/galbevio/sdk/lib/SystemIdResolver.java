/*
 * Turns a system identifier into a URL, either directly when it looks scheme-prefixed or as an
 * absolute file path written with forward slashes.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * SystemIdResolver takes a String representing a systemId and attempts to resolve the systemId as a
 * File if there is no URI scheme identifier.
 */
public final class SystemIdResolver {

    public static URL resolve(String systemId) throws IOException {

        try {
            // a colon at index 3..8 is taken as the end of a URI scheme
            int colon = systemId.indexOf(':', 0);
            if ((colon >= 3) && (colon <= 8)) {
                return new URL(systemId);
            }

            final File file = new File(systemId);
            String path = file.getAbsolutePath();
            if (File.separatorChar != '/')
                path = path.replace(File.separatorChar, '/');
            if (path.length() > 0 && path.charAt(0) != '/')
                path = '/' + path;
            return new URL("file", "", path);

        } catch (MalformedURLException e) {
            // A MalformedURLException from either branch is rethrown as an IOException, with the
            // original as its cause.
            IOException ioex = new IOException("[resolving systemId '" + systemId + "']: " + e.toString());
            ioex.initCause(e);
            throw ioex;
        }
    }

}
