/*
 * Parses one required positional argument into an array of socket addresses through
 * parseIpAddresses. Each parse resets the array to null first, and trailing name/value pairs are
 * rejected since the key list is empty.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

abstract class IpAddressOptions extends ArgErrors {

   public InetSocketAddress[]  getIpAddresses() { return ipAddresses; }
    private InetSocketAddress[]  ipAddresses;

    /**
     * Parsing / validation / conversions for single value options / args
     */
    private InetSocketAddress[]  defaultIpAddresses = null;
    protected abstract InetSocketAddress[]  parseIpAddresses(DynamicValue reader);

    private static final String[] noKeys = new String[]{};

    @Override
    public void reset() {
        super.reset();
        ipAddresses = defaultIpAddresses;
    }

    public void parse(ArgumentList args) {
        reset();

        init(args);
        requireArgument("IpAddresses");
        ipAddresses = parseIpAddresses(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        throw unrecognizedParam(identifier, noKeys);
    }

}
