/*
 * Filter that needs both full matches: familyPattern against getName and namePattern
 * against getSerialNumber. Lombok's constructor takes the patterns in field order.
 */
package us.galbevio.sdk.lib;

import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class FamilyNameMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost candidate) {
        return familyPattern.matcher(candidate.getName()).matches()
                && namePattern.matcher(candidate.getSerialNumber()).matches();
    }

    private final Pattern familyPattern;
    private final Pattern namePattern;
}
