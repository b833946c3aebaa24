/*
 * Supplier task that converts its URL to a URI and lets a URISyntaxException propagate to the
 * caller of get.
 */
package us.galbevio.sdk.lib;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class UrlToUriTask implements ThrowingSupplier<URI> {

    @Override
    public final URI get() throws URISyntaxException {
        return url.toURI();
    }

    private final URL url;

}
