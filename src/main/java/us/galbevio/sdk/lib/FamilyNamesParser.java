/*
 * Reads the first argument as a list of families and the second as a list of names through
 * subclass hooks, then processes name-value pairs, none of which are accepted because
 * parseParameter always throws. parse clears both fields first, so the getters reflect only the
 * latest parse on this instance.
 */
package us.galbevio.sdk.lib;

abstract class FamilyNamesParser extends ParameterParser {

    public String[] getFamilies() {
        return families;
    }

    protected abstract String[] parseFamilies(final DynamicValue arg);

    public String[] getNames() {
        return names;
    }

    protected abstract String[] parseNames(final DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        families = null;
        names = null;
    }

    public void parse(final ArgumentList args) {
        reset();
        initialize(args);

        requireValue("Family");
        families = parseFamilies(nextArgument());

        requireValue("Names");
        names = parseNames(nextArgument());

        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(final String name, final DynamicValue arg) {
        throw unrecognizedParameter(name, EMPTY);
    }

    private static final String[] EMPTY = new String[0];

    private String[] families;
    private String[] names;

}
