/*
 * Filter that compares the stored string, ignoring case, with the module's getUserName result, not
 * with getSerialNumber.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class SerialNumberMatcher implements ModuleFilter {

    @Override
    public boolean matches(ModuleStatus module) {
        return serialNumber.equalsIgnoreCase(module.getUserName());
    }

    private final String serialNumber;
}
