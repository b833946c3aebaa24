/*
 * Turns one parsed argument list into a single kinematic body and holds that body until it is
 * cleared. configure lets the base class take in the arguments, then picks a construction path by
 * module type. Each path first checks that its required parameters are present, then builds the
 * body. After that, configure sets the display name, applies an explicit mass and applies any
 * joint limits. The parse* overrides give the per-kind parsing, each tagged with the argument
 * position for error reporting. Callers must run configure, then getModule, then clear, so the
 * builder can be used again.
 */
package us.galbevio.sdk.lib;

/**
 * Builds a single body of the kinematics model from parsed module parameters
 */
public final class ModuleConfigBuilder extends ModuleConfigBase {

    @Override
    public final void configure(ArgumentList arguments) {
        // The base call runs first so that getType and the has/get accessors below read the
        // arguments just passed in.
        super.configure(arguments);

        // Create body from parameters
        AbstractBody module;
        // Each case checks its own required parameters before it constructs anything, so a missing
        // value fails with a message that lists every expected name rather than partway through
        // building.
        switch (getType()) {

            // Generic links and joints
            case GenericJoint:
                // Only the axis is mandatory here; input and output fall back to DEFAULT_FRAME,
                // the center of mass to ZERO_COM and the mass to 0.0.
                requireParams(hasAxis(), "Axis[x|y|z|rx|ry|rz]");
                // Parsed input and output transforms are copied, so the new body does not share
                // the builder's parsed instances.
                module = GenericJointBody.create(
                        hasInput() ? getInput().copy() : DEFAULT_FRAME,
                        getAxis().getAxisType(),
                        hasOutput() ? getOutput().copy() : DEFAULT_FRAME,
                        hasCom() ? getCom() : ZERO_COM,
                        hasMass() ? getMass() : 0.0);
                break;
            case GenericLink:
                // Unlike the generic joint, a generic link has no defaults: center of mass, output
                // frame and mass must all be given.
                requireParams(hasCom() && hasOutput() && hasMass(), "CoM[m], Output[4x4], mass[kg]");
                module = new GenericLinkBody(getOutput(), getCom(), getMass());
                break;

            // S5-specific links and joints
            case S5_3:
                // Fixed-geometry S5 parts take no shape parameters; only the optional mass and
                // limits below can change them.
                module = new S5Actuator();
                break;
            case S5_ElbowLink:
                // The elbow link needs both extension/twist pairs; the second pair comes from
                // parseSecondLength and parseSecondAngle.
                requireParams(hasExtension() && hasTwist() && hasSecondExtension() && hasSecondTwist(), "ext1[m], twist1[rad], ext2[m], twist2[rad]");
                module = new S5ElbowLink(getExtension(), getTwist(), getSecondExtension(), getSecondTwist());
                break;
            case S5_Link:
                requireParams(hasExtension() && hasTwist(), "extension[m], twist[rad]");
                module = new S5Link(getExtension(), getTwist());
                break;
            case S5_Gripper:
                module = new S5Gripper();
                break;

            // X5 Bracket
            case X5_Bracket: {
                // Starts from the right-hand light bracket and then overwrites entry a24 of its
                // output transform with -0.04.
                BracketBody bracket = BracketType.X5LightRight.create();
                bracket.getOutput().a24 = -0.04;
                module = bracket;
                break;
            }
            case X5_LightBracket:
                // A light bracket accepts only plain LEFT or RIGHT; any inside/outside variant
                // reaches the default branch and throws.
                requireParams(hasMounting(), "Mounting[left|right|left-in|left-out|...]");
                switch (getMounting().getMountingType()) {
                    case LEFT:
                        module = BracketType.X5LightLeft.create();
                        break;
                    case RIGHT:
                        module = BracketType.X5LightRight.create();
                        break;
                    default:
                        throw new IllegalArgumentException("LightBracket may only be [left|right]");
                }
                break;
            case X5_HeavyBracket:
                // A heavy bracket is the reverse: only the four inside/outside mountings are
                // accepted, and plain left or right throws.
                requireParams(hasMounting(), "Mounting[left|right|left-in|left-out|...]");
                switch (getMounting().getMountingType()) {
                    case RIGHT_INSIDE:
                        module = BracketType.X5HeavyRightInside.create();
                        break;
                    case RIGHT_OUTSIDE:
                        module = BracketType.X5HeavyRightOutside.create();
                        break;
                    case LEFT_INSIDE:
                        module = BracketType.X5HeavyLeftInside.create();
                        break;
                    case LEFT_OUTSIDE:
                        module = BracketType.X5HeavyLeftOutside.create();
                        break;
                    default:
                        throw new IllegalArgumentException("HeavyBracket may not be [left|right]");
                }
                break;

            // ToolTip
            case ToolTipLink:
                requireParams(hasExtension() && hasMass(), "extension[m], mass[kg]");
                module = new ToolTipBody(getExtension(), getMass());
                break;

            // End Effector
            case EndEffector:
                module = EndEffectorBody.create();
                break;

            // X5 Joints / Actuators
            case X5_1:
                module = ActuatorType.X5_1.create();
                break;
            case X5_Link:
                requireParams(hasExtension() && hasTwist(), "extension[m], twist[rad]");
                // The generic X5 link is built from LinkType.X5_8 with the user's extension and
                // twist.
                module = LinkType.X5_8.create(getExtension(), getTwist());
                break;
            case X5_4:
                module = ActuatorType.X5_4.create();
                break;
            case X5_9:
                module = ActuatorType.X5_9.create();
                break;

            // X8 Joints
            case X8_3:
                module = ActuatorType.X8_3.create();
                break;
            case X8_9:
                module = ActuatorType.X8_9.create();
                break;
            case X8_16:
                module = ActuatorType.X8_16.create();
                break;

            // X5-1 actuator with a fixed mass
            case X5_Joint:
                // X5_Joint is the X5_1 actuator with its mass preset to 0.35; a mass argument
                // still overrides this further down.
                module = ActuatorType.X5_1.create();
                module.setMass(0.35);
                break;

            // R8 Joints
            case R8_3:
                module = ActuatorType.R8_3.create();
                break;
            case R8_9:
                module = ActuatorType.R8_9.create();
                break;
            case R8_16:
                module = ActuatorType.R8_16.create();
                break;

            // Unknown type
            default:
                // Any module type with no case here is rejected, with the type printed in the
                // message.
                throw new IllegalArgumentException(String.format("Type '%s' is not implemented", getType()));
        }

        // The field is set before the remaining steps, so if the limits check below throws, the
        // half-configured body stays here until clear runs.
        this.module = module;

        // Attach immutable model name
        module.setDisplayName(getType().keys[0]);

        // Set other params
        if (hasMass()) {
            // An explicit mass overrides whatever the case set: for example, X5_Joint with mass
            // 0.5 ends up at 0.5, not 0.35.
            module.setMass(getMass());
        }

        // Limits need a body that is a LimitedJoint; for any other body, asking for even one kind
        // of limit throws.
        if (hasPositionLimits() || hasVelocityLimits() || hasAccelerationLimits()) {
            if (!(module instanceof LimitedJoint))
                throw new IllegalArgumentException("Limits are not supported on body type " + getType().keys[0]);

            LimitedJoint LimitedJoint = (LimitedJoint) module;

            if (hasPositionLimits()) {
                // Each limit pair is read as index 0 = minimum and index 1 = maximum; kinds that
                // were not given are left as the body's defaults.
                LimitedJoint.setMinPosition(getPositionLimits()[0]);
                LimitedJoint.setMaxPosition(getPositionLimits()[1]);
            }

            if (hasVelocityLimits()) {
                LimitedJoint.setMinVelocity(getVelocityLimits()[0]);
                LimitedJoint.setMaxVelocity(getVelocityLimits()[1]);
            }

            if (hasAccelerationLimits()) {
                LimitedJoint.setMinAcceleration(getAccelerationLimits()[0]);
                LimitedJoint.setMaxAcceleration(getAccelerationLimits()[1]);
            }

        }

    }

    @Override
    public final void clear() {
        // Dropping the body reference lets the next configure start from nothing and keeps the
        // last body from being reused by mistake.
        super.clear();
        module = null;
    }

    /**
     * Returns null before configure has succeeded and after clear.
     */
    public final MutableBody getModule() {
        return module;
    }

    private AbstractBody module;

    /**
     * Per-instance masks handed to ParamParsers.parseTransform by parseAxis and parseRotation
     * respectively.
     */
    private final Transform axisMask = Transform.create();
    private final Transform rotationMask = Transform.create();
    private final Transform frameMask = Transform.create();

    // Defaults for optional generic joint parameters
    private static final Transform DEFAULT_FRAME = Transform.create();
    /**
     * Shared zero center of mass of length 3 used when a generic joint has no CoM argument.
     */
    private static final double[] ZERO_COM = new double[3];

    /**
     * Throws IllegalArgumentException whose message lists the expected parameters in the given
     * missing text.
     */
    private static void requireParams(boolean condition, String missing) {
        if (!condition)
            throw new IllegalArgumentException("Missing required parameters. Expected: " + missing);
    }

    @Override
    protected final ModuleType parseType(DynamicValue dynamicValue) {
        return ModuleType.parse(dynamicValue, getPosition());
    }

    @Override
    protected final double parseLength(DynamicValue dynamicValue) {
        // The label passed to parseScalar names the expected quantity and unit for this parameter
        // kind.
        return ParamParsers.parseScalar(dynamicValue, getPosition(), "length in [m]");
    }

    @Override
    protected final double parseSecondLength(DynamicValue dynamicValue) {
        // The second extension is parsed exactly like the first, so both accept the same formats.
        return parseLength(dynamicValue);
    }

    @Override
    protected final double parseAngle(DynamicValue dynamicValue) {
        return ParamParsers.parseScalar(dynamicValue, getPosition(), "angle in [rad]");
    }

    @Override
    protected final double parseSecondAngle(DynamicValue dynamicValue) {
        // The second twist is parsed exactly like the first angle.
        return parseAngle(dynamicValue);
    }

    @Override
    protected final double parseMass(DynamicValue dynamicValue) {
        return ParamParsers.parseScalar(dynamicValue, getPosition(), "mass in [kg]");
    }

    @Override
    protected final Transform parseAxis(DynamicValue dynamicValue) {
        // The axis is parsed as a transform through axisMask, and configure reads its axis type
        // for the generic joint.
        return ParamParsers.parseTransform(dynamicValue, getPosition(), axisMask);
    }

    @Override
    protected final VectorParam parseVector(DynamicValue dynamicValue) {
        return VectorParam.parse(dynamicValue, getPosition());
    }

    @Override
    protected final Transform parseRotation(DynamicValue dynamicValue) {
        return ParamParsers.parseTransform(dynamicValue, getPosition(), rotationMask);
    }

    @Override
    protected final double[] parseDoubleArray(DynamicValue dynamicValue) {
        // Plain numeric vectors, such as a center of mass, are parsed without a mask.
        return ParamParsers.parseVector(dynamicValue, getPosition());
    }

    @Override
    protected final MountingParam parseMounting(DynamicValue dynamicValue) {
        return MountingParam.parse(dynamicValue, getPosition());
    }

    @Override
    protected final double[] parseLimitPairA(DynamicValue dynamicValue) {
        // All three limit-pair parsers share parsePair; configure reads each result as a
        // two-element [min, max] array.
        return ParamParsers.parsePair(dynamicValue, getPosition());
    }

    @Override
    protected final double[] parseLimitPairB(DynamicValue dynamicValue) {
        return ParamParsers.parsePair(dynamicValue, getPosition());
    }

    @Override
    protected final double[] parseLimitPairC(DynamicValue dynamicValue) {
        return ParamParsers.parsePair(dynamicValue, getPosition());
    }

}
