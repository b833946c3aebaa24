/*
 * Filter that accepts a module whose getMacAddress equals the stored address under
 * MacAddress.equals.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class MacAddressMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost module) {
        return macAddress.equals(module.getMacAddress());
    }

    private final MacAddress macAddress;
}
