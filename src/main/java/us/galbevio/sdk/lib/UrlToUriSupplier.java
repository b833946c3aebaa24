/*
 * Converts the stored URL to a URI for relativizePaths, and throws URISyntaxException for a URL
 * that is not RFC 2396 compliant.
 */
package us.galbevio.sdk.lib;

import java.net.URISyntaxException;
import java.net.URL;

final class UrlToUriSupplier implements ThrowingSupplier {

    public UrlToUriSupplier(URL url) {
        this.url = url;
    }

    @Override
    public Object get() throws URISyntaxException {
        return url.toURI();
    }

    private final URL url;
}
