/*
 * Reads a mass definition: one required positional mass value, then an optional "CoM" pair. The
 * pair is recorded in bit 0 of setFlags so hasCom tells an omitted centre of mass from a supplied
 * one. Mass needs no flag because readFrom always requires it.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class MassConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] comNames = new String[]{"CoM"};
    private static final String[] allNames = new String[]{"CoM"};

    // Value to Read
    private double mass;
    private double[] com;

    // Set Status
    private int setFlags = 0;

    public double getMass() {
        return mass;
    }

    abstract protected double parseMass(DynamicValue arg);

    public double[] getCom() {
        return com;
    }

    public boolean hasCom() {
        return ((setFlags >> 0) & 1) != 0;
    }

    abstract protected double[] parseCom(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();

        mass = 0;
        com = null;
        setFlags = 0;

    }

    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        requireValue("Mass");
        mass = parseMass(nextArgument());

        parseNameValuePairs();

    }

    /**
     * "CoM" is the only accepted name; a second CoM pair is tested against bit 0, and any other
     * name fails.
     */
    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {
        if (matchesAny(name, comNames)) {
            checkNotSet((setFlags >> 0 & 1) != 0, "CoM");
            com = parseCom(value);
            setFlags |= (1 << 0);
            return;
        }

        throw unrecognizedParameter(name, allNames);
    }
}
