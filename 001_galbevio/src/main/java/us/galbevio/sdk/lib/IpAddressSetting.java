package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class IpAddressSetting extends AbstractIpAddressSetting {

    @Override
    protected final InetAddress resolveAddress(final ArgReader value) {
        if (!value.isString())
            throw invalidValue(argIndex(), "ip address");
        return AddressParser.parse(value.getString());
    }

}
