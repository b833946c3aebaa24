/*
 * Reads a single required positional argument as an array of MAC addresses and rejects every named
 * option. load resets to a null default, attaches the list, requires and converts the argument
 * through the subclass hook, and then parses the rest, where any named option throws.
 */
package us.galbevio.sdk.lib;

abstract class MacAddressConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link MacAddressConfig#macAddresses}
     *
     * @return value of {@link MacAddressConfig#macAddresses}
     */
    public MacAddress[] getMacAddresses() {
        return macAddresses;
    }

    /**
     * Set {@link MacAddressConfig#macAddresses} to the provided dynamic value
     *
     * @param arg argument to parse {@link MacAddressConfig#macAddresses} from
     */
    protected abstract MacAddress[] parseMacAddresses(DynamicValue arg);

    private static final String[] EMPTY_KEYS = new String[]{};

    /**
     * Default value for {@link MacAddressConfig#macAddresses}
     */
    private MacAddress[] defaultMacAddresses = null;

    /**
     * Parsed value for {@link MacAddressConfig#macAddresses}
     */
    private MacAddress[] macAddresses;

    // </editor-fold>

    @Override
    public void reset() {
        super.reset();
        // The null default means getMacAddresses returns null until a load succeeds.
        macAddresses = defaultMacAddresses;
    }

    /**
     * requireArgument comes first so a missing value is reported as MacAddresses before conversion
     * is tried.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        requireArgument("MacAddresses");
        macAddresses = parseMacAddresses(nextArg());
        parseAll();
    }

    /**
     * No names are accepted, so every named option throws with an empty list of choices.
     */
    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        // No named options are supported
        throw unrecognizedParameter(argName, EMPTY_KEYS);
    }

}
