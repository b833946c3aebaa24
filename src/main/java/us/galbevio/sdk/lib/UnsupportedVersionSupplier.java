/*
 * Builds the error for resolveVersion's orElseThrow when no known version matches, carrying the
 * unmatched version string into the message.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class UnsupportedVersionSupplier implements Supplier<RuntimeException> {
    private final String version;

    public UnsupportedVersionSupplier(String version) {
        this.version = version;
    }

    @Override
    public RuntimeException get() {
        return Exceptions.illegalArgument("Unsupported HRDF version '%s'", version);
    }
}
