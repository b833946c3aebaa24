/*
 * Accepts a known version when its formatVersion(true) text matches the file's version string,
 * which String.matches treats as a regular expression.
 */
package us.galbevio.sdk.lib;

import java.util.function.Predicate;

final class VersionMatcher implements Predicate<SemanticVersion> {
    private final String version;

    public VersionMatcher(String version) {
        this.version = version;
    }

    @Override
    public boolean test(SemanticVersion v) {
        return v.formatVersion(true).matches(version);
    }
}
