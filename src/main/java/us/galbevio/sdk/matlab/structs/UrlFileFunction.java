/*
 * Maps a URL to URL.getFile(), its path plus any query string; non-URL input throws
 * ClassCastException.
 */
package us.galbevio.sdk.matlab.structs;

import java.net.URL;
import java.util.function.Function;

final class UrlFileFunction implements Function {
    public UrlFileFunction() {}

    @Override
    public final Object apply(Object in) {
        return ((URL) in).getFile();
    }

    public static final UrlFileFunction INSTANCE = new UrlFileFunction();

}
