/*
 * Filter that compares the stored string, ignoring case, with the module's serial number.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class SerialNumberMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost module) {
        return serialNumber.equalsIgnoreCase(module.getSerialNumber());
    }

    private final String serialNumber;
}
