/*
 * Reads exactly two positional arguments, a family followed by a name, and rejects every named
 * option. load resets both values to their null defaults, attaches the list, requires and converts
 * each positional argument in turn through the subclass hooks, and then parses what remains. Any
 * name and value pair left over reaches setOption and throws.
 */
package us.galbevio.sdk.lib;

abstract class FamilyNameConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link FamilyNameConfig#family}
     *
     * @return value of {@link FamilyNameConfig#family}
     */
    public String getFamily() {
        return family;
    }

    /**
     * Set {@link FamilyNameConfig#family} to the provided dynamic value
     *
     * @param arg argument to parse {@link FamilyNameConfig#family} from
     */
    protected abstract String parseFamily(DynamicValue arg);

    /**
     * Default value for {@link FamilyNameConfig#family}
     */
    private String defaultFamily = null;

    /**
     * Parsed value for {@link FamilyNameConfig#family}
     */
    private String family;

    /**
     * Accessor for field {@link FamilyNameConfig#name}
     *
     * @return value of {@link FamilyNameConfig#name}
     */
    public String getName() {
        return name;
    }

    /**
     * Set {@link FamilyNameConfig#name} to the provided dynamic value
     *
     * @param arg argument to parse {@link FamilyNameConfig#name} from
     */
    protected abstract String parseName(DynamicValue arg);

    private static final String[] EMPTY_KEYS = new String[]{};

    /**
     * Default value for {@link FamilyNameConfig#name}
     */
    private String defaultName = null;

    /**
     * Parsed value for {@link FamilyNameConfig#name}
     */
    private String name;

    // </editor-fold>

    @Override
    public void reset() {
        super.reset();
        // Both defaults are null, so the getters return null until a load succeeds.
        family = defaultFamily;
        name = defaultName;
    }

    /**
     * requireArgument runs before each nextArg, so a missing value is reported by its name, Family
     * or Name, and the order of the two is fixed.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        requireArgument("Family");
        family = parseFamily(nextArg());
        requireArgument("Name");
        name = parseName(nextArg());
        parseAll();
    }

    /**
     * With empty keys, the error for any named option lists no accepted names.
     */
    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        // No named options are supported
        throw unrecognizedParameter(argName, EMPTY_KEYS);
    }

}
