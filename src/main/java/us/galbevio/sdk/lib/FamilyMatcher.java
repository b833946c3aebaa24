/*
 * Filter that accepts a module when the whole of its getSerialNumber value matches the pattern; a
 * partial match is rejected.
 */
package us.galbevio.sdk.lib;

import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class FamilyMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost candidate) {
        return pattern.matcher(candidate.getSerialNumber()).matches();
    }

    private final Pattern pattern;
}
