/*
 * Parses one required IP address argument through the subclass hook parseIpAddresses and accepts
 * no name-value pairs, since parseParameter always throws. Because parse resets first and reset
 * nulls the result, one parser instance can be reused for every call.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

abstract class IpAddressParser extends ParameterParser {

    public InetAddress[] getIpAddresses() {
        return ipAddresses;
    }

    protected abstract InetAddress[] parseIpAddresses(final DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        ipAddresses = null;
    }

    public void parse(final ArgumentList args) {
        reset();
        initialize(args);

        requireValue("IpAddresses");
        ipAddresses = parseIpAddresses(nextArgument());

        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(final String name, final DynamicValue arg) {
        throw unrecognizedParameter(name, EMPTY);
    }

    private static final String[] EMPTY = new String[0];

    private InetAddress[] ipAddresses;

}
