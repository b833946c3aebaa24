/*
 * Reads a single required positional argument as an array of socket addresses and rejects every
 * named option. load resets to a null default, attaches the list, requires and converts the
 * argument through the subclass hook, and then parses the rest. GroupLookup passes the result to
 * the group builder as the set of addresses searched for modules.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

abstract class IpAddressConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link IpAddressConfig#ipAddresses}
     *
     * @return value of {@link IpAddressConfig#ipAddresses}
     */
    public InetSocketAddress[] getIpAddresses() {
        return ipAddresses;
    }

    /**
     * Set {@link IpAddressConfig#ipAddresses} to the provided dynamic value
     *
     * @param arg argument to parse {@link IpAddressConfig#ipAddresses} from
     */
    protected abstract InetSocketAddress[] parseIpAddresses(DynamicValue arg);

    private static final String[] EMPTY_KEYS = new String[]{};

    /**
     * Default value for {@link IpAddressConfig#ipAddresses}
     */
    private InetSocketAddress[] defaultIpAddresses = null;

    /**
     * Parsed value for {@link IpAddressConfig#ipAddresses}
     */
    private InetSocketAddress[] ipAddresses;

    // </editor-fold>

    @Override
    public void reset() {
        super.reset();
        // The null default means getIpAddresses returns null until a load succeeds.
        ipAddresses = defaultIpAddresses;
    }

    /**
     * requireArgument comes first so a missing value is reported as IpAddresses.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        requireArgument("IpAddresses");
        ipAddresses = parseIpAddresses(nextArg());
        parseAll();
    }

    /**
     * Every named option throws, listing no accepted names.
     */
    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        // No named options are supported
        throw unrecognizedParameter(argName, EMPTY_KEYS);
    }

}
