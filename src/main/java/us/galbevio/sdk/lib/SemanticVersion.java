/*
 * Parses "major[.minor[.patch]]" into three ints, with missing parts set to 0. Ordering compares
 * major, then minor, then patch. Equality and hashing use the same three fields, so "1.2" equals
 * "1.2.0". toString leaves out a zero patch.
 */
package us.galbevio.sdk.lib;

public class SemanticVersion {

    public SemanticVersion(final String rawVersion) {
        try {
            final String[] parts = rawVersion.split("\\.");
            major = Integer.parseInt(parts[0]);
            minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            patch = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        } catch (NullPointerException | NumberFormatException e) {
            throw new IllegalArgumentException("Version must be a semantic version string, e.g., 'major.minor'. Found: " + rawVersion);
        }
    }

    // Compares only the major version
    public final boolean isMajorLessThan(final SemanticVersion other) {
        return major < other.major;
    }

    /**
     * Defining this as the negation of isGreaterOrEqualTo means the two always split every pair of
     * versions.
     */
    public final boolean isLessThan(final SemanticVersion other) {
        return !isGreaterOrEqualTo(other);
    }

    public final boolean isGreaterOrEqualTo(final SemanticVersion other) {
        return isGreaterOrEqualParts(other.major, other.minor, other.patch);
    }

    private boolean isGreaterOrEqualParts(int major, int minor, int patch) {
        return isGreaterParts(major, minor, patch) || isEqualParts(major, minor, patch);
    }

    /**
     * The first part that differs decides. Comparing 1.10.0 with 1.9.5 stops at minor, since 10 >
     * 9, and patch is never read.
     */
    private boolean isGreaterParts(int major, int minor, int patch) {
        if (this.major > major) return true;
        if (this.major < major) return false;

        if (this.minor > minor) return true;
        if (this.minor < minor) return false;

        return this.patch > patch;
    }

    private boolean isEqualParts(int major, int minor, int patch) {
        return this.major == major && this.minor == minor && this.patch == patch;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because the classes are compared exactly, a subclass instance never equals a base
        // instance, even with the same numbers.
        if (o == null || getClass() != o.getClass()) return false;

        final SemanticVersion other = (SemanticVersion) o;
        return isEqualParts(other.major, other.minor, other.patch);
    }

    @Override
    public int hashCode() {
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }

    @Override
    public String toString() {
        return formatVersion(false);
    }

    /**
     * 1.2.0 prints as "1.2", or as "1.2.0" when the patch is forced; 1.2.3 always prints in full.
     */
    public final String formatVersion(final boolean forceIncludePatch) {
        if (forceIncludePatch || patch != 0) {
            return String.format("%d.%d.%d", major, minor, patch);
        } else {
            return String.format("%d.%d", major, minor);
        }
    }

    private int major;
    private int minor;
    private int patch;

    /**
     * True unless both versions have the same major, minor and patch numbers.
     */
    public final boolean isNotEqualTo(final SemanticVersion other) {
        return !equals(other);
    }

}
