/*
 * Parses one required MAC address argument through the subclass hook parseMacAddresses and rejects
 * every trailing name-value pair, since parseParameter always throws. parse calls reset first, and
 * reset clears the result, so the getter returns null until a parse succeeds.
 */
package us.galbevio.sdk.lib;

abstract class MacAddressParser extends ParameterParser {

    public MacAddress[] getMacAddresses() {
        return macAddresses;
    }

    protected abstract MacAddress[] parseMacAddresses(final DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        macAddresses = null;
    }

    public void parse(final ArgumentList args) {
        reset();
        initialize(args);

        requireValue("MacAddresses");
        macAddresses = parseMacAddresses(nextArgument());

        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(final String name, final DynamicValue arg) {
        throw unrecognizedParameter(name, EMPTY);
    }

    private static final String[] EMPTY = new String[0];

    private MacAddress[] macAddresses;

}
