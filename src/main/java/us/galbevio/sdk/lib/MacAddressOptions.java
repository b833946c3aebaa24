/*
 * Parses one required positional argument into an array of MAC addresses through a subclass
 * method. parse() first resets the array to null. Any trailing name/value pair is rejected because
 * the key list is empty, so a successful parse leaves only the value returned by
 * parseMacAddresses.
 */
package us.galbevio.sdk.lib;

abstract class MacAddressOptions extends ArgErrors {

    /**
     * The macAddresses
     */
    public MacAddress[]  getMacAddresses() { return macAddresses; }
    private MacAddress[]  macAddresses;

    /**
     * Parsing / validation / conversions for single value options / args
     */
    private MacAddress[]  defaultMacAddresses = null;
    protected abstract MacAddress[]  parseMacAddresses(DynamicValue reader);

    private static final String[] noKeys = new String[]{};

    @Override
    public void reset() {
        super.reset();
        macAddresses = defaultMacAddresses;
    }

    public void parse(ArgumentList args) {
        reset();

        init(args);
        requireArgument("MacAddresses");
        macAddresses = parseMacAddresses(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        throw unrecognizedParam(identifier, noKeys);
    }

}
