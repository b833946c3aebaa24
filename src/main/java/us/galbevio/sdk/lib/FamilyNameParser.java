/*
 * Parses a family and a name from the first two arguments, converting each through subclass hooks,
 * then processes any remaining name-value pairs. parse resets first, so results from an earlier
 * call never leak into a new one. Every name-value pair is rejected, because parseParameter always
 * throws and offers no valid parameter names.
 */
package us.galbevio.sdk.lib;

abstract class FamilyNameParser extends ParameterParser {

    public String getFamily() {
        return family;
    }

    protected abstract String parseFamily(final DynamicValue arg);

    public String getName() {
        return name;
    }

    protected abstract String parseName(final DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        family = null;
        name = null;
    }

    public void parse(final ArgumentList args) {
        reset();
        initialize(args);

        requireValue("Family");
        family = parseFamily(nextArgument());

        requireValue("Name");
        name = parseName(nextArgument());

        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(final String name, final DynamicValue arg) {
        throw unrecognizedParameter(name, EMPTY);
    }

    private static final String[] EMPTY = new String[0];

    private String family;
    private String name;

}
