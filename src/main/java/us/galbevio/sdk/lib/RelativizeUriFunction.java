/*
 * Raw BiFunction given to Map.replaceAll: for each gain entry it receives the key and the value
 * and returns the replacement from relativizeGain against the fixed base URI.
 */
package us.galbevio.sdk.lib;

import java.net.URI;
import java.util.function.BiFunction;

final class RelativizeUriFunction implements BiFunction {

    public RelativizeUriFunction(RobotConfig robotConfig, URI relativeTo) {
        this.config = robotConfig;
        this.baseUri = relativeTo;
    }

    @Override
    public Object apply(Object s, Object s2) {
        // A key or value that is not a String throws ClassCastException here.
        return config.relativizeGain(baseUri, (String) s, (String) s2);
    }

    private final RobotConfig config;
    private final URI baseUri;
}
