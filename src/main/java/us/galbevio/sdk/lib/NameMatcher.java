/*
 * Filter that compares name, ignoring case, with getProductName and requires familyPattern to
 * fully match getSerialNumber; the constructor takes name first.
 */
package us.galbevio.sdk.lib;

import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class NameMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost candidate) {
        return name.equalsIgnoreCase(candidate.getName())
                && familyPattern.matcher(candidate.getSerialNumber()).matches();
    }

    private final String name;
    private final Pattern familyPattern;
}
