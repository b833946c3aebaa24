/*
 * Two-argument function that casts each key and value to String and passes them to the owner's
 * relativizeGain with a fixed base URI; any non-string entry fails with ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.net.URI;
import java.util.function.BiFunction;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class RelativizePathsFunction implements BiFunction {

    @Override
    public final Object apply(Object key, Object value) {
        return owner.relativizeGain(baseUri, (String) key, (String) value);
    }

    private final RobotConfig owner;
    private final URI baseUri;

}
