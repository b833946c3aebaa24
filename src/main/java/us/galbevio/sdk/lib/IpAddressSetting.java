/*
 * Accepts only string values and resolves them with Hosts.resolve. Any other value raises an
 * unsupported-argument error naming an ip address.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class IpAddressSetting extends AddressConfig {

    @Override
    protected final InetAddress readAddress(final DynamicValue value) {
        if (!value.isString())
            throw unsupportedArgument(argIndex(), "ip address");
        return Hosts.resolve(value.getString());
    }

}
