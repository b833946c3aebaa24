/*
 * Turns a parsed body definition into a concrete Actuator. The read overrides each convert the
 * argument at getArgIndex() into a typed value through ArgParsers or an enum parse. parse then
 * calls the base parse, switches on the resulting body type, checks that the type's required
 * parameters are present, builds the body and finally applies the optional mass and limits. The
 * built body stays in a field for getBody until reset clears it, so each definition is handled by
 * calling parse, then getBody, then reset, in that order.
 */
package us.galbevio.sdk.lib;

/**
 * Parses the arguments of a body definition and builds the matching body.
 */
public final class JointConfigurator extends ActuatorParser {

    /**
     * Null until a parse gets past the type switch, and set back to null by reset; getBody hands
     * out this reference.
     */
    private ActuatorBase body;

    public JointConfigurator() {
        // Result is discarded
        Matrix4x4.identity();
    }

    @Override
    protected ActuatorModel readBodyType(ArgReader in) {
        return ActuatorModel.parse(in, getArgIndex());
    }

    @Override
    protected double readExtension(ArgReader in) {
        return ArgParsers.requireScalar(in, getArgIndex(), "length in [m]");
    }

    @Override
    protected double readExtension2(ArgReader in) {
        // The second extension of an elbow link is read with the same rule and unit label as the
        // first.
        return readExtension(in);
    }

    @Override
    protected double readTwist(ArgReader in) {
        return ArgParsers.requireScalar(in, getArgIndex(), "angle in [rad]");
    }

    @Override
    protected double readTwist2(ArgReader in) {
        // The second twist of an elbow link is read with the same rule and unit label as the
        // first.
        return readTwist(in);
    }

    @Override
    protected double readMass(ArgReader in) {
        return ArgParsers.requireScalar(in, getArgIndex(), "mass in [kg]");
    }

    /**
     * Per-instance matrix handed to requireTransform with every axis transform read; output
     * transforms get their own matrix, toolOffset.
     */
    private final Matrix4x4 baseOffset = Matrix4x4.identity();

    @Override
    protected Matrix4x4 readAxisTransform(ArgReader in) {
        return ArgParsers.requireTransform(in, getArgIndex(), baseOffset);
    }

    @Override
    protected AxisType readAxis(ArgReader in) {
        return AxisType.parse(in, getArgIndex());
    }

    private final Matrix4x4 toolOffset = Matrix4x4.identity();

    @Override
    protected Matrix4x4 readOutputTransform(ArgReader in) {
        return ArgParsers.requireTransform(in, getArgIndex(), toolOffset);
    }

    @Override
    protected double[] readCom(ArgReader in) {
        return ArgParsers.requireXyz(in, getArgIndex());
    }

    @Override
    protected MountSide readMounting(ArgReader in) {
        return MountSide.parse(in, getArgIndex());
    }

    @Override
    protected double[] readPositionLimit(ArgReader in) {
        return ArgParsers.requireLimitArg(in, getArgIndex());
    }

    @Override
    protected double[] readVelocityLimit(ArgReader in) {
        return ArgParsers.requireLimitArg(in, getArgIndex());
    }

    @Override
    protected double[] readEffortLimit(ArgReader in) {
        return ArgParsers.requireLimitArg(in, getArgIndex());
    }

    @Override
    public void parse(Args in) {
        super.parse(in);

        // A local holds the body so the field changes only after the switch completes; any case
        // that throws leaves the field as it was.
        ActuatorBase body;
        switch (super.getBodyType()) {

            case EndEffector:
                body = EndEffectorBody.create();
                break;

            case ToolTipLink:
                // Types with shape parameters reject the definition before construction when any
                // of them is missing; for example, a tool tip link given only an extension throws
                // with "extension[m], mass[kg]" in the message.
                requireParams(hasExtension() && hasMass(),
                        "extension[m], mass[kg]");
                body = new ToolTipBody(
                        getExtension(),
                        getMass());
                break;

            case R8_3:
                body = R8Bodies.module3();
                break;

            case R8_9:
                body = R8Bodies.module9();
                break;

            case R8_16:
                body = R8Bodies.module16();
                break;

            case X5_Bracket:
                body = new BracketBody(
                        -0.04, 0.04,
                        -0.02, 0.02,
                        Math.PI / 2, 0.1);
                break;

            case X5_LightBracket:
                requireParams(hasMounting(), "Mounting[left|right|left-in|left-out|...]");
                body = BracketBody.light(getMounting().getBracketMounting());
                break;

            case X5_HeavyBracket:
                requireParams(hasMounting(), "Mounting[left|right|left-in|left-out|...]");
                body = BracketBody.heavy(getMounting().getBracketMounting());
                break;

            case X5_1:
                body = X5Bodies.module1();
                break;

            case X5_4:
                body = X5Bodies.module4();
                break;

            case X8_3:
                body = X5Bodies.x8Module3();
                break;

            case X8_9:
                body = X5Bodies.x8Module9();
                break;

            case X8_16:
                body = X5Bodies.x8Module16();
                break;

            case X5_9:
                body = X5Bodies.module9();
                break;

            case X5_Joint:
                body = X5Bodies.joint();
                break;

            case X5_Link:
                requireParams(hasExtension() && hasTwist(),
                        "extension[m], twist[rad]");
                body = new X5LinkBody(
                        getExtension(),
                        getTwist());
                break;

            case S5_3:
                body = new SimpleBody();
                break;

            case S5_Gripper:
                body = new GripperBody();
                break;

            case S5_Link:
                requireParams(hasExtension() && hasTwist(),
                        "extension[m], twist[rad]");
                body = new LinkBody(
                        getExtension(),
                        getTwist());
                break;

            case S5_ElbowLink:
                requireParams(hasExtension() && hasTwist() && hasExtension2() && hasTwist2(),
                        "ext1[m], twist1[rad], ext2[m], twist2[rad]");
                body = new ElbowLinkBody(
                        getExtension(),
                        getTwist(),
                        getExtension2(),
                        getTwist2());
                break;

            case GenericJoint:
                requireParams(hasAxis(), "Axis[x|y|z|rx|ry|rz]");
                // Every parameter except the axis is optional. An absent transform falls back to
                // the shared static identity matrix and an absent CoM to the shared zero vector,
                // while supplied transforms are copied first; mass defaults to 0.
                body = GenericJointBody.create(
                        hasAxisTransform() ? getAxisTransform().copy() : identityMatrix,
                        getAxis().getAxis(),
                        hasOutputTransform() ? getOutputTransform().copy() : identityMatrix,
                        hasCom() ? getCom() : zeroVector,
                        hasMass() ? getMass() : 0);
                break;

            case GenericLink:
                requireParams(hasCom() && hasOutputTransform() && hasMass(),
                        "CoM[m], Output[4x4], mass[kg]");
                // Unlike the generic joint, this passes the output transform on without copying
                // it.
                body = new GenericLinkBody(
                        getOutputTransform(),
                        getCom(),
                        getMass());
                break;

            default:
                // Reached by any body type that has no case above.
                throw new IllegalArgumentException(String.format(
                        "Type '%s' is not implemented", super.getBodyType()));
        }

        // Store current body
        this.body = body;
        // Names the body after the first key of its type.
        this.body.setName(super.getBodyType().keys[0]);

        // Customize mass
        if (super.hasMass())
            body.setMass(getMass());

        // Set limits
        if (super.hasPositionLimit() || super.hasVelocityLimit() || super.hasEffortLimit()) {

            // Limits need a Limitable body. This check runs after the field is assigned, so when
            // it throws, getBody still returns the new body without limits until reset.
            if (!(body instanceof Limitable)) {
                throw new IllegalArgumentException("Limits are not supported on body type "
                        + super.getBodyType().keys[0]);
            }

            Limitable limits = (Limitable) body;
            if (super.hasPositionLimit()) {
                // Each limit arrives as a two-element array read as [min, max]; only the kinds
                // that were given are applied, and the others are left untouched here.
                limits.setPositionMin(super.getPositionLimit()[0]);
                limits.setPositionMax(super.getPositionLimit()[1]);
            }
            if (super.hasVelocityLimit()) {
                limits.setVelocityMin(super.getVelocityLimit()[0]);
                limits.setVelocityMax(super.getVelocityLimit()[1]);
            }
            if (super.hasEffortLimit()) {
                limits.setEffortMin(super.getEffortLimit()[0]);
                limits.setEffortMax(super.getEffortLimit()[1]);
            }
        }

    }

    @Override
    public void reset() {
        super.reset();
        // Clears the built body along with the base parser's state so the next parse starts from
        // nothing.
        body = null;
    }

    /**
     * Shared by every instance and passed uncopied to generic joints that lack the matching
     * argument.
     */
    private static final Matrix4x4 identityMatrix = Matrix4x4.identity();
    private static final double[] zeroVector = new double[3];

    public Actuator getBody() {
        return body;
    }

    /**
     * Central check for required parameters; form is appended to the message to show the expected
     * argument list.
     */
    private static void requireParams(boolean condition, String form) {
        if (!condition)
            throw new IllegalArgumentException("Missing required parameters. Expected: " + form);
    }

}
