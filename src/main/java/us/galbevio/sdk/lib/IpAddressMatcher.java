/*
 * Filter that compares the stored InetAddress, using equals, with the address from the module's
 * network settings.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class IpAddressMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost module) {
        return address.equals(module.getAddress().getAddress());
    }

    private final InetAddress address;
}
