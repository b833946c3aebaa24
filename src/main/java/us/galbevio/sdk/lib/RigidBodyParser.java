/*
 * Turns parsed body parameters into a chain element. The BodyConfig base class reads the raw
 * fields through the parse hooks here. readFrom then picks a concrete element for the body type,
 * requires the parameters its constructor takes, names it after the type key, applies mass and any
 * limits, and keeps it for getBody until reset clears it. parseOutput writes into one reused
 * transform instance instead of allocating a new one.
 */
package us.galbevio.sdk.lib;

public final class RigidBodyParser extends BodyConfig {

    private MutableElement body;
    private final ImuParams outputTransform = ImuParams.identity();

    public RigidBodyParser() {
        super();
        ImuParams.identity();
    }

    @Override
    protected final BodyType parseBodyType(DynamicValue argument) {
        return BodyType.parseLinkType(argument, getIndex());
    }

    @Override
    protected final double parseExtension(DynamicValue argument) {
        return TransformReader.parseNumber(argument, getIndex(), "length in [m]");
    }

    /**
     * The second extension and twist are parsed with the same rule and message as the first.
     */
    @Override
    protected final double parseExtension2(DynamicValue argument) {
        return parseExtension(argument);
    }

    @Override
    protected final double parseTwist(DynamicValue argument) {
        return TransformReader.parseNumber(argument, getIndex(), "angle in [rad]");
    }

    @Override
    protected final double parseTwist2(DynamicValue argument) {
        return parseTwist(argument);
    }

    @Override
    protected final double parseMass(DynamicValue argument) {
        return TransformReader.parseNumber(argument, getIndex(), "mass in [kg]");
    }

    @Override
    protected final ImuParams parseOutput(DynamicValue argument) {
        return TransformReader.parseTransform(argument, getIndex(), outputTransform);
    }

    @Override
    protected final double[] parseCom(DynamicValue argument) {
        return TransformReader.parseVector3(argument, getIndex());
    }

    /**
     * All three limit kinds go through parseLimit: each must be a 1x2 vector without NaN and with
     * min <= max, so [2 1] is rejected.
     */
    @Override
    protected final double[] parsePositionLimits(DynamicValue argument) {
        return TransformReader.parseLimit(argument, getIndex());
    }

    @Override
    protected final double[] parseVelocityLimits(DynamicValue argument) {
        return TransformReader.parseLimit(argument, getIndex());
    }

    @Override
    protected final double[] parseTorqueLimits(DynamicValue argument) {
        return TransformReader.parseLimit(argument, getIndex());
    }

    @Override
    public final void readFrom(ArgumentList args) {
        // Parse body as simple data model
        super.readFrom(args);

        // Implement links
        MutableElement body;
        // Types that call require need the listed parameters. The other types are built without
        // extension or twist values.
        switch (super.getBodyType()) {

            case FieldableElbowJoint:
                body = new ActuatedJoint();
                break;

            case FieldableElbowLink:
                // require runs before construction, so a missing value fails with "Missing
                // required parameters. Expected: ext1[m], twist1[rad], ext2[m], twist2[rad]".
                require(super.hasExtension() && super.hasTwist() && super.hasExtension2() && super.hasTwist2(), "ext1[m], twist1[rad], ext2[m], twist2[rad]");
                body = new DualAxisLink(super.getExtension(), super.getTwist(),
                        super.getExtension2(), super.getTwist2());
                break;

            case FieldableStraightLink:
                require(super.hasExtension() && super.hasTwist(), "extension[m], twist[rad]");
                body = new BracketLink(super.getExtension(), super.getTwist());
                break;

            case FieldableGripper:
                body = new EndEffectorTip();
                break;

            case ToolTipLink:
                require(super.hasExtension() && super.hasMass(), "extension[m], mass[kg]");
                body = new SplitLink(super.getExtension(), super.getMass());
                break;

            case GenericLink:
                require(super.hasCom() && super.hasOutput() && super.hasMass(), "CoM[m], Output[4x4], mass[kg]");
                body = new CenterOfMassLink(super.getOutput(), super.getCom(), super.getMass());
                break;

            // The X5 joint and its variants come from X5Factory rather than a direct constructor.
            case X5Joint:
                body = X5Factory.createX5Joint();
                break;

            case X5_1:
                body = X5Factory.createX51();
                break;

            case X5_4:
                body = X5Factory.createX54();
                break;

            case X5_9:
                body = X5Factory.createX59();
                break;

            case X5Bracket:
                body = new ShortLink();
                break;

            case X5Link:
                require(super.hasExtension() && super.hasTwist(), "extension[m], twist[rad]");
                body = new OffsetLink(super.getExtension(), super.getTwist());
                break;

            default:
                throw new IllegalArgumentException(String.format("Type '%s' is not implemented", super.getBodyType()));
        }

        // Configure model
        this.body = body;
        this.body.setName(super.getBodyType().key);

        // When a mass is given it is applied to every type, including the two that already
        // received it in their constructors.
        if (super.hasMass())
            this.body.setMass(super.getMass());

        // Limits are allowed only on LimitedBody elements. Otherwise this throws after this.body
        // has already been assigned. In each pair, index 0 is the minimum and index 1 the maximum.
        if (super.hasPositionLimits() || super.hasVelocityLimits() || super.hasTorqueLimits()) {
            if (!(this.body instanceof LimitedBody))
                throw new IllegalArgumentException("Limits are not supported on body type " + super.getBodyType().key);

            LimitedBody limitedBody = (LimitedBody) this.body;
            if (super.hasPositionLimits()) {
                limitedBody.setMinPosition(super.getPositionLimits()[0]);
                limitedBody.setMaxPosition(super.getPositionLimits()[1]);
            }

            if (super.hasVelocityLimits()) {
                limitedBody.setMinVelocity(super.getVelocityLimits()[0]);
                limitedBody.setMaxVelocity(super.getVelocityLimits()[1]);
            }

            if (super.hasTorqueLimits()) {
                limitedBody.setMinEffort(super.getTorqueLimits()[0]);
                limitedBody.setMaxEffort(super.getTorqueLimits()[1]);
            }
        }
    }

    @Override
    public final void reset() {
        // Clears the built element, so getBody returns null until the next readFrom.
        super.reset();
        body = null;
    }

    public final ChainElement getBody() {
        return body;
    }

    private static void require(boolean condition, String s) {
        if (!condition)
            throw new IllegalArgumentException("Missing required parameters. Expected: " + s);
    }

}
