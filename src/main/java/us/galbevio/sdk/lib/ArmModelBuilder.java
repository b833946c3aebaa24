/*
 * Turns a robot description read from an HRDF file into a KinematicTree. buildKinematics converts
 * the model's base rotation and translation into a frame, then walks the top-level element list in
 * order. Each element becomes a body, gets any overrides and name tag, and is attached to the
 * previous one, so the first becomes the root. Rigid bodies may carry outputs whose element lists
 * are built the same way, recursively, and hung off Segment bodies. All frames go through
 * toTransform, which uses identity rotation or zero translation when one is absent and rejects
 * arrays of the wrong size or matrices that are not rotations.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"unchecked"})
public final class ArmModelBuilder {

    // The reader's model is stored and nothing is built until buildKinematics is called.
    public static ArmModelBuilder fromFile(File source) {
        return new ArmModelBuilder(HrdfReader.readHrdf(source));
    }

    // Each call rebuilds the whole body chain from the stored model.
    public KinematicTree buildKinematics() {
        // Base Frame
        Transform baseFrame = toTransform(model.getRot(), model.getTrans());

        // Robot Model
        MutableBody baseBody = buildBaseBody();
        return new KinematicTree(baseFrame, baseBody);
    }

    private MutableBody buildBaseBody() {
        return buildChain(model.getElements());
    }

    @SuppressWarnings("Duplicates")
    private MutableBody buildChain(Collection<RobotElement> elements) {
        MutableBody rootBody = null;
        KinematicBody parentBody = null;

        for (RobotElement child : elements) {
            MutableBody childBody = buildElement(child);

            // Check for any offset overrides
            if (child instanceof OverrideableElement) {
                // Overrides are applied before the body is attached, so the attached body already
                // carries the corrected mass and output frame.
                applyFrameOffsets((OverrideableElement) child, childBody);
            }

            // Copy part name if provided
            if (child.getTag() != null) {
                childBody.setName(child.getTag());
            }

            if (rootBody == null) {
                // The first element becomes the root
                rootBody = childBody;
            } else {
                if (parentBody != null)
                    parentBody.attach(childBody);
            }
            // The current body becomes the parent of the next element, even when it is the root.
            parentBody = childBody;
        }

        return rootBody;
    }

    // Applies per-element overrides to a freshly built body. The mass is replaced first and the
    // offset added after, so the two combine: a mass of 2.0 with an offset of 0.5 gives 2.5, and
    // an offset alone adds to the body's built-in mass.
    private static void applyFrameOffsets(OverrideableElement overrides, MutableBody body) {
        // Apply mass overrides
        if (overrides.getMass() != null)
            body.setMass(overrides.getMass());
        if (overrides.getMassOffset() != null)
            body.setMass(body.getMass() + overrides.getMassOffset());

        // Apply frame overrides
        double[] com;
        // The nine values are written into the output frame as part of the check; the length test
        // runs first, so a wrong-sized array fails before any index is read.
        if ((com = overrides.getComRot()) != null) {
            Preconditions2.checkState(com.length == 9 &&
                            Transforms.isRotation(body.getOutputFrame()
                                    .setRotation(com[0], com[1], com[2], com[3], com[4], com[5], com[6], com[7], com[8])),
                    "input is not a valid SO3 rotation matrix");
        }
        // An absolute translation replaces the built-in one; the offset below is applied after it,
        // so the offset shifts the new value.
        if ((com = overrides.getComTrans()) != null) {
            Preconditions2.checkState(com.length == 3, "input is not a valid translation");
            body.getOutputFrame().setTranslation(com[0], com[1], com[2]);
        }
        if ((com = overrides.getComTransOffset()) != null) {
            Preconditions2.checkState(com.length == 3, "input is not a valid translation offset");
            Transform o = body.getOutputFrame();
            // a14, a24 and a34 are the translation column, matching the layout in toTransform; a
            // translation of (0.1, 0, 0) with offset (0, 0, 0.05) yields (0.1, 0, 0.05).
            o.setTranslation(o.a14 + com[0], o.a24 + com[1], o.a34 + com[2]);
        }

        // TODO: inertias are not yet supported by any model
        double[] inertias;
        // Inertia overrides are only reported on standard error and leave the body unchanged.
        if ((inertias = overrides.getInertia()) != null) {
            System.err.println("inertias are not yet supported");
        }

        // Input reversed modules need special handling
        if (body instanceof ReversedActuator) {
            ((ReversedActuator) body).applyInverse();
        }

    }

    // Dispatches on the element's runtime type, and the first matching check wins. Generic rigid
    // bodies and joints also get a fixed display name, and any other type ends in
    // IllegalArgumentException.
    private MutableBody buildElement(RobotElement element) {
        if (element instanceof ActuatorElement)
            return buildBody((ActuatorElement) element);
        else if (element instanceof LinkElement)
            return buildJoint((LinkElement) element);
        else if (element instanceof BracketElement)
            return buildSensor((BracketElement) element);
        else if (element instanceof EndEffectorElement)
            return buildEndEffector((EndEffectorElement) element);
        else if (element instanceof RigidBodyElement)
            return withName(buildRigidBody((RigidBodyElement) element), "GenericBody");
        else if (element instanceof JointElement)
            return withName(buildGenericJoint((JointElement) element), "GenericJoint");

        throw new IllegalArgumentException("Unsupported Element: " + element);
    }

    // The actuator type builds the body itself, told whether the module is mounted reversed.
    private static Actuator buildBody(ActuatorElement module) {
        ActuatorModel type = module.getType();
        return type.newActuator(module.isReversed());
    }

    // Input and output are boxed and passed through as given, so null values reach LinkType.create
    // unchanged.
    private static ActuatorLink buildJoint(LinkElement joint) {
        LinkType type = joint.getType();
        double length = joint.getExtension();
        double twist = joint.getTwist();
        LinkFrame input = joint.getInput();
        LinkFrame output = joint.getOutput();
        boolean inputReversed = joint.isInputReversed();
        boolean outputReversed = joint.isOutputReversed();
        return type.createLink(length, twist, input, output, inputReversed, outputReversed);
    }

    private static Bracket buildSensor(BracketElement bracket) {
        BracketModel type = bracket.getType();
        return type.newBracket(bracket.isReversed());
    }

    // Builds a body from explicit frames. Only the translation of the center-of-mass frame is kept
    // as the com vector, though its rotation must still pass toTransform's checks. Mass is
    // required, and a missing mass fails with the given message.
    private CenterOfMassBody buildRigidBody(RigidBodyElement rigidBody) {
        // Center of mass frame
        Transform comRotTrans = toTransform(rigidBody.getComRot(), rigidBody.getComTrans());
        double[] com = new double[]{comRotTrans.a14, comRotTrans.a24, comRotTrans.a34};

        // Rigid Body position
        double[] outputRot = rigidBody.getOutputRot();
        double[] outputTrans = rigidBody.getOutputTrans();
        Transform outputFrame = toTransform(outputRot, outputTrans);
        double mass = Preconditions2.checkNotNull(rigidBody.getMass(), "rigid body does not define required 'mass'");

        // Create body
        CenterOfMassBody body = new CenterOfMassBody(outputFrame, com, mass);

        // Collision models for individual sub elements
        List<RigidBodyOutput> outputs = rigidBody.getOutputs();
        // Each output becomes a Segment carrying its own sub-chain, added to this body in list
        // order.
        for (RigidBodyOutput output : outputs)
            body.add(buildCollisionShape(output));

        // Mesh geometry
        if (rigidBody.getMeshPath() != null) {
            URL url = parseUrl(rigidBody.getMeshPath());
            Transform trans = toTransform(rigidBody.getMeshRot(), rigidBody.getMeshTrans());
            // A missing scale means unit scale. The product test rejects any zero factor, so (1,
            // 0, 2) fails while (-1, 1, 1) passes.
            double[] scale = rigidBody.getMeshScale() == null ? UNIT_SCALE : rigidBody.getMeshScale();
            Preconditions2.checkArgument(scale.length == 3 && scale[0] * scale[1] * scale[2] != 0.0, "input is not a valid scale");
            body.visual = new UrlGeometry(url, trans, scale[0], scale[1], scale[2]);
        }

        return body;
    }

    // The segment is placed by the output's frame; an empty element list leaves it with nothing
    // attached.
    private Segment buildCollisionShape(RigidBodyOutput output) {
        Segment segment = new Segment(toTransform(output.getOutputRot(), output.getOutputTrans()));
        MutableBody body = buildChain(output.getElements());
        if (body != null)
            segment.attach(body);
        return segment;
    }

    // Needs an absolute URL with a protocol; a malformed path is rethrown as an AssertionError
    // wrapping the MalformedURLException.
    private static URL parseUrl(String path) {
        try {
            return new URL(path);
        } catch (MalformedURLException ex) {
            throw new AssertionError(ex);
        }
    }

    private static AxisJoint buildGenericJoint(JointElement joint) {
        AxisJoint body = buildAxisJoint(joint.getAxis());
        if (joint.getGearRatio() != null) {
            body.requireNotNaN(joint.getGearRatio());
        }
        return body;
    }

    // Rotational codes map to the r axes and translational codes to x, y and z, while the neg_
    // forms give inverted joints on the same axes. A null axis makes the switch throw
    // NullPointerException.
    private static AxisJoint buildAxisJoint(JointAxis axis) {
        switch (axis){
            // @formatter:off
            case rx     : return AxisJoint.createDefault(Axis.rx);
            case ry     : return AxisJoint.createDefault(Axis.ry);
            case rz     : return AxisJoint.createDefault(Axis.rz);
            case tx     : return AxisJoint.createDefault(Axis.x);
            case ty     : return AxisJoint.createDefault(Axis.y);
            case tz     : return AxisJoint.createDefault(Axis.z);
            case neg_rx : return AxisJoint.createInverted(Axis.rx);
            case neg_ry : return AxisJoint.createInverted(Axis.ry);
            case neg_rz : return AxisJoint.createInverted(Axis.rz);
            case neg_tx : return AxisJoint.createInverted(Axis.x);
            case neg_ty : return AxisJoint.createInverted(Axis.y);
            case neg_tz : return AxisJoint.createInverted(Axis.z);
            // @formatter:on

            default:
                throw new IllegalArgumentException("Axis not supported: " + axis);
        }
    }

    // The two parallel gripper types use factory presets. Every other type builds a generic
    // effector from explicit frames, keeping only the translation of the center-of-mass frame and
    // treating a missing mass as zero.
    private static MutableBody buildEndEffector(EndEffectorElement effector) {
        switch (effector.getType()) {
            case ParallelX5:
                return withName(EndEffector.createXOutputGripper(), "X5-ParallelGripper");
            case ParallelR8:
                return withName(EndEffector.createROutputGripper(), "R8-ParallelGripper");
            default: {
                // Center of mass frame
                Transform comRotTrans = toTransform(effector.getComRot(), effector.getComTrans());
                double[] com = new double[]{comRotTrans.a14, comRotTrans.a24, comRotTrans.a34};
                double mass = effector.getMass() == null ? 0 : effector.getMass();

                // Rigid Body position
                Transform outputFrame = toTransform(effector.getOutputRot(), effector.getOutputTrans());

                // Create and configure end effector
                return withName(new EndEffector(outputFrame, com, mass), "EndEffector");
            }
        }
    }

    // Private, so instances come only from fromFile.
    private ArmModelBuilder(Robot model) {
        this.model = model;
    }

    private final Robot model;

    // Sets the display name and returns the same body, typed as its own class so callers keep the
    // specific type.
    private static <T extends MutableBody> T withName(T body, String itemName) {
        body.setDisplayName(itemName);
        return body;
    }

    // Defaults for absent inputs: IDENTITY_ROTATION is stored row by row for toTransform, and
    // UNIT_SCALE serves mesh scale.
    private static final double[] IDENTITY_ROTATION = new double[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
    private static final double[] ZERO_TRANSLATION = new double[]{0, 0, 0};
    private static final double[] UNIT_SCALE = new double[]{1, 1, 1};

    // Builds a transform from a row-major 3x3 rotation with the translation as fourth column:
    // rotation {1,0,0, 0,1,0, 0,0,1} with translation {0.1, 0, 0.2} gives a14 = 0.1, a24 = 0 and
    // a34 = 0.2. Lengths are checked before any index is read, and the finished matrix must pass
    // Transforms.isRotation.
    private static Transform toTransform(double[] rotation, double[] translation) {
        if (rotation == null)
            rotation = IDENTITY_ROTATION;
        if (translation == null)
            translation = ZERO_TRANSLATION;
        // @formatter:off
        Preconditions2.checkArgument(rotation.length   == 9, "input is not a valid SO3 rotation matrix");
        Preconditions2.checkArgument(translation.length == 3, "input is not a valid SO3 rotation matrix");
        final Transform trans = Transform.of(
                rotation[0],  rotation[1],  rotation[2],  translation[0],
                rotation[3],  rotation[4],  rotation[5],  translation[1],
                rotation[6],  rotation[7],  rotation[8],  translation[2]);
        // @formatter:on
        Preconditions2.checkArgument(Transforms.isRotation(trans), "input is not a valid SO3 rotation matrix");
        return trans;
    }

}
