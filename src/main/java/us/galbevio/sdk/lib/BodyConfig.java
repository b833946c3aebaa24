/*
 * Parses a body-definition argument list. The list holds one required leading body type, then
 * optional name/value pairs for extensions, twists, mass, output frame, centre of mass and
 * position, velocity and torque limits. readFrom clears all state with reset, hands the list to
 * the inherited parser, reads the positional body type, and lets parseNameValuePairs pass the
 * pairs to parseParameter. Each optional parameter owns one bit of setFlags, which the has*
 * getters read so callers can tell an omitted value from an explicit zero. Subclasses supply the
 * abstract parse* methods that turn a DynamicValue into the typed value.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class BodyConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] extensionAliases = new String[]{"Extension", "extension1", "ext", "ext1"};
    private static final String[] extension2Aliases = new String[]{"Extension2", "ext2"};
    private static final String[] twistAliases = new String[]{"Twist", "twist1"};
    private static final String[] twist2Aliases = new String[]{"Twist2"};
    private static final String[] massAliases = new String[]{"Mass"};
    private static final String[] outputAliases = new String[]{"Output", "out"};
    private static final String[] comAliases = new String[]{"CoM"};
    private static final String[] positionLimitAliases = new String[]{"PositionLimit", "PosLim"};
    private static final String[] velocityLimitAliases = new String[]{"VelocityLimit", "VelLim"};
    private static final String[] torqueLimitAliases = new String[]{"TorqueLimit", "TorLim"};
    /**
     * Canonical names only, handed to unrecognizedParameter when nothing matches; aliases such as
     * "ext" are accepted but not listed here.
     */
    private static final String[] knownNames = new String[]{"Extension", "Extension2", "Twist", "Twist2", "Mass", "Output", "CoM", "PositionLimit", "VelocityLimit", "TorqueLimit"};

    // Value to Read
    private BodyType bodyType;
    /**
     * Numeric fields read 0 and object fields null until supplied; only the matching setFlags bit
     * shows whether a 0 was given explicitly.
     */
    private double extension;
    private double extension2;
    private double twist;
    private double twist2;
    private double mass;
    private ImuParams output;
    private double[] com;
    private double[] positionLimits;
    private double[] velocityLimits;
    private double[] torqueLimits;

    // Set Status
    private int setFlags = 0;

    public BodyType getBodyType() {
        return bodyType;
    }

    /**
     * Receives the first positional argument; readFrom calls it only after
     * requireValue("BodyType").
     */
    abstract protected BodyType parseBodyType(DynamicValue arg);

    public double getExtension() {
        return extension;
    }

    /**
     * Bit layout of setFlags: 0 Extension, 1 Extension2, 2 Twist, 3 Twist2, 4 Mass, 5 Output, 6
     * CoM, 7 PositionLimit, 8 VelocityLimit, 9 TorqueLimit. Example: with Mass and CoM given,
     * setFlags is 16 + 64 = 80, and (80 >> 4) & 1 = 1 here for Mass.
     */
    public boolean hasExtension() {
        return ((setFlags >> 0) & 1) != 0;
    }

    abstract protected double parseExtension(DynamicValue arg);

    public double getExtension2() {
        return extension2;
    }

    public boolean hasExtension2() {
        return ((setFlags >> 1) & 1) != 0;
    }

    abstract protected double parseExtension2(DynamicValue arg);

    public double getTwist() {
        return twist;
    }

    public boolean hasTwist() {
        return ((setFlags >> 2) & 1) != 0;
    }

    abstract protected double parseTwist(DynamicValue arg);

    public double getTwist2() {
        return twist2;
    }

    public boolean hasTwist2() {
        return ((setFlags >> 3) & 1) != 0;
    }

    abstract protected double parseTwist2(DynamicValue arg);

    public double getMass() {
        return mass;
    }

    public boolean hasMass() {
        return ((setFlags >> 4) & 1) != 0;
    }

    abstract protected double parseMass(DynamicValue arg);

    public ImuParams getOutput() {
        return output;
    }

    public boolean hasOutput() {
        return ((setFlags >> 5) & 1) != 0;
    }

    abstract protected ImuParams parseOutput(DynamicValue arg);

    public double[] getCom() {
        return com;
    }

    public boolean hasCom() {
        return ((setFlags >> 6) & 1) != 0;
    }

    abstract protected double[] parseCom(DynamicValue arg);

    public double[] getPositionLimits() {
        return positionLimits;
    }

    public boolean hasPositionLimits() {
        return ((setFlags >> 7) & 1) != 0;
    }

    abstract protected double[] parsePositionLimits(DynamicValue arg);

    public double[] getVelocityLimits() {
        return velocityLimits;
    }

    public boolean hasVelocityLimits() {
        return ((setFlags >> 8) & 1) != 0;
    }

    abstract protected double[] parseVelocityLimits(DynamicValue arg);

    public double[] getTorqueLimits() {
        return torqueLimits;
    }

    public boolean hasTorqueLimits() {
        return ((setFlags >> 9) & 1) != 0;
    }

    abstract protected double[] parseTorqueLimits(DynamicValue arg);

    /**
     * Called first by readFrom so values from an earlier read never carry into the next; clearing
     * setFlags lets every parameter be given again in a new read.
     */
    @Override
    public void reset() {
        super.reset();

        bodyType = null;
        extension = 0;
        extension2 = 0;
        twist = 0;
        twist2 = 0;
        mass = 0;
        output = null;
        com = null;
        positionLimits = null;
        velocityLimits = null;
        torqueLimits = null;
        setFlags = 0;

    }

    /**
     * The body type must be the first argument, ahead of any name/value pair.
     */
    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        requireValue("BodyType");
        bodyType = parseBodyType(nextArgument());

        parseNameValuePairs();

    }

    /**
     * Each flag bit is tested before parsing and set only after the parse* call returns, so a
     * value that fails to parse leaves its parameter unmarked. A repeat under another alias (e.g.
     * "ext" after "Extension") is tested against the same bit.
     */
    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {
        if (matchesAny(name, extensionAliases)) {
            checkNotSet((setFlags >> 0 & 1) != 0, "Extension");
            extension = parseExtension(value);
            setFlags |= (1 << 0);
            return;
        }

        if (matchesAny(name, extension2Aliases)) {
            checkNotSet((setFlags >> 1 & 1) != 0, "Extension2");
            extension2 = parseExtension2(value);
            setFlags |= (1 << 1);
            return;
        }

        if (matchesAny(name, twistAliases)) {
            checkNotSet((setFlags >> 2 & 1) != 0, "Twist");
            twist = parseTwist(value);
            setFlags |= (1 << 2);
            return;
        }

        if (matchesAny(name, twist2Aliases)) {
            checkNotSet((setFlags >> 3 & 1) != 0, "Twist2");
            twist2 = parseTwist2(value);
            setFlags |= (1 << 3);
            return;
        }

        if (matchesAny(name, massAliases)) {
            checkNotSet((setFlags >> 4 & 1) != 0, "Mass");
            mass = parseMass(value);
            setFlags |= (1 << 4);
            return;
        }

        if (matchesAny(name, outputAliases)) {
            checkNotSet((setFlags >> 5 & 1) != 0, "Output");
            output = parseOutput(value);
            setFlags |= (1 << 5);
            return;
        }

        if (matchesAny(name, comAliases)) {
            checkNotSet((setFlags >> 6 & 1) != 0, "CoM");
            com = parseCom(value);
            setFlags |= (1 << 6);
            return;
        }

        if (matchesAny(name, positionLimitAliases)) {
            checkNotSet((setFlags >> 7 & 1) != 0, "PositionLimit");
            positionLimits = parsePositionLimits(value);
            setFlags |= (1 << 7);
            return;
        }

        if (matchesAny(name, velocityLimitAliases)) {
            checkNotSet((setFlags >> 8 & 1) != 0, "VelocityLimit");
            velocityLimits = parseVelocityLimits(value);
            setFlags |= (1 << 8);
            return;
        }

        if (matchesAny(name, torqueLimitAliases)) {
            checkNotSet((setFlags >> 9 & 1) != 0, "TorqueLimit");
            torqueLimits = parseTorqueLimits(value);
            setFlags |= (1 << 9);
            return;
        }

        // Reached only when no alias list matched; the error offers knownNames.
        throw unrecognizedParameter(name, knownNames);
    }
}
