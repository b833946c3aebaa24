/*
 * Parses two required positional arguments, families and then names, each into a string array
 * through subclass methods. reset() returns both arrays to null before every parse. Named
 * parameters are not accepted at all, because the key list is empty.
 */
package us.galbevio.sdk.lib;

/**
 * Attributes for selecting a group of modules based on families and names specified at lookup time
 */
abstract class FamilyNamesOptions extends ArgErrors {

    /**
     * The families to search for (positional arg 1)
     */
    public String[] getFamilies() { return families; }
    private String[] families;

    /**
     * The names to search for (positional arg 2)
     */
    public String[] getNames() { return names; }
    private String[] names;

    /**
     * Parsing / validation / conversions for single value options / args
     */
    private String[] defaultFamilies = null;
    protected abstract String[] parseFamilies(DynamicValue reader);

    private String[] defaultNames = null;
    protected abstract String[] parseNames(DynamicValue reader);

    private static final String[] noKeys = new String[]{};

    @Override
    public void reset() {
        super.reset();
        families = defaultFamilies;
        names = defaultNames;
    }

    public void parse(ArgumentList args) {
        reset();

        init(args);
        requireArgument("Family");
        // The two arrays may differ in length here; nothing in this class checks them, so pairing
        // them, including applying a length-1 array to every entry, is left to the caller.
        families = parseFamilies(nextArg());
        requireArgument("Names");
        names = parseNames(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        throw unrecognizedParam(identifier, noKeys);
    }

}
