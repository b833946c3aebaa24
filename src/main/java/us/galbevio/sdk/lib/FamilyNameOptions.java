/*
 * Parses a family and a name as two required positional arguments, in that order, with conversion
 * left to subclass methods. parse() resets both to null, checks that each argument exists before
 * reading it, and then reads any trailing name/value pairs. Every such pair is rejected because no
 * keys are defined.
 */
package us.galbevio.sdk.lib;

/**
 * Attributes for selecting a group of modules based on a family and name specified at lookup time
 */
abstract class FamilyNameOptions extends ArgErrors {

    /**
     * The family
     */
   public String getFamily() { return family; }
    private String family;

    /**
     * The name
     */
   public String getName() { return name; }
    private String name;

    /**
     * Parsing / validation / conversions for single value options / args
     */
    private String defaultFamily = null;
    protected abstract String parseFamily(DynamicValue reader);

    private String defaultName = null;
    protected abstract String parseName(DynamicValue reader);

    private static final String[] noKeys = new String[]{};

    @Override
    public void reset() {
        super.reset();
        family = defaultFamily;
        name = defaultName;
    }

    public void parse(ArgumentList args) {
        reset();

        init(args);
        requireArgument("Family");
        family = parseFamily(nextArg());
        requireArgument("Name");
        name = parseName(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        throw unrecognizedParam(identifier, noKeys);
    }

}
