/*
 * Reads two required positional arguments, families followed by names, each as a string array, and
 * rejects every named option. load resets both to null, attaches the list, requires and converts
 * each argument in turn through the subclass hooks, and then parses the rest. The arrays' lengths
 * are not compared here; GroupLookup pairs them and lets a single entry apply to every position.
 */
package us.galbevio.sdk.lib;

abstract class FamilyNamesConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link FamilyNamesConfig#families}
     *
     * @return value of {@link FamilyNamesConfig#families}
     */
    public String[] getFamilies() {
        return families;
    }

    /**
     * Set {@link FamilyNamesConfig#families} to the provided dynamic value
     *
     * @param arg argument to parse {@link FamilyNamesConfig#families} from
     */
    protected abstract String[] parseFamilies(DynamicValue arg);

    private static final String[] EMPTY_KEYS = new String[]{};

    /**
     * Default value for {@link FamilyNamesConfig#families}
     */
    private String[] defaultFamilies = null;

    /**
     * Parsed value for {@link FamilyNamesConfig#families}
     */
    private String[] families;

    /**
     * Accessor for field {@link FamilyNamesConfig#names}
     *
     * @return value of {@link FamilyNamesConfig#names}
     */
    public String[] getNames() {
        return names;
    }

    /**
     * Set {@link FamilyNamesConfig#names} to the provided dynamic value
     *
     * @param arg argument to parse {@link FamilyNamesConfig#names} from
     */
    protected abstract String[] parseNames(DynamicValue arg);

    /**
     * Default value for {@link FamilyNamesConfig#names}
     */
    private String[] defaultNames = null;

    /**
     * Parsed value for {@link FamilyNamesConfig#names}
     */
    private String[] names;

    // </editor-fold>

    @Override
    public void reset() {
        super.reset();
        // Both defaults are null, so the getters return null until a load succeeds.
        families = defaultFamilies;
        names = defaultNames;
    }

    /**
     * The fixed order means the first positional value is always families and the second names; a
     * missing one is reported by the name passed to requireArgument.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        requireArgument("Family");
        families = parseFamilies(nextArg());
        requireArgument("Names");
        names = parseNames(nextArg());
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
