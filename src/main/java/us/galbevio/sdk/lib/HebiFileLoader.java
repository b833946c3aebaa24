/*
 * Turns a parsed robot description into an in-memory kinematic model: load parses the file into a
 * Robot, and createModel pairs the description's base transform with a chain of bodies. buildChain
 * links the chain as a singly linked list, converting each element through createElement, a type
 * dispatch to factory methods that attach a display name via withName. Rigid bodies can carry
 * outputs whose element lists go back through buildChain, so the result is a tree built
 * recursively. Every rotation and translation from the file passes through createTransform, which
 * fills defaults and rejects matrices that are not valid rotations.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;

/**
 * Creates a chain from a robot description file
 */
public final class HebiFileLoader {

    /**
     * This is the only way to get an instance, since the constructor is private; the file is fully
     * parsed before the loader is created.
     */
    public static HebiFileLoader load(File file) {
        Robot robot = HrdfLoader.loadFile(file);
        return new HebiFileLoader(robot);
    }

    private Actuator buildChain() {
        // Builds the top-level chain from the model's element list, running the whole conversion
        // again on every call.
        return buildChain(model.getElements());
    }

    /**
     * Either the model's rotation or translation may be absent and then defaults to identity or
     * zero; the chain is rebuilt on every call.
     */
    public final ImportResult createModel() {
        return new ImportResult(
                createTransform(model.getRot(), model.getTrans()),
                buildChain()
        );
    }

    private Actuator buildChain(Collection<RobotElement> elementList) {
        // Returns null for an empty element list, since only the first element sets root.
        ActuatorBase root = null;
        Actuator prev = null;
        for (RobotElement element : elementList) {

            // Create element
            ActuatorBase current = createElement(element);
            // Overrides are applied after the factory has built the body, so they replace or
            // adjust the factory defaults instead of being overwritten by them.
            if (element instanceof OverrideableElement) {
                applyInertia((OverrideableElement) element, current);
            }
            if (element.getTag() != null) {
                current.setLabel(element.getTag());
            }

            // Build up chain
            if (root == null) {
                // The first element becomes the head and each later one is linked after its
                // predecessor, so list order becomes chain order.
                root = current;
            } else if (prev != null) {
                prev.setNext(current);
            }
            prev = current;

        }
        return root;
    }

    private static void applyInertia(OverrideableElement element, ActuatorBase body) {
        // An absolute mass replaces the body's mass first, then an offset is added to whatever
        // mass results: mass 2.0 with offset 0.5 gives 2.5, while offset 0.5 alone adds to the
        // factory mass.
        if (element.getMass() != null) {
            body.setMass(element.getMass());
        }
        if (element.getMassOffset() != null) {
            body.setMass(body.getMass() + element.getMassOffset());
        }
        double[] rot = element.getComRot();
        if (rot != null) {
            // The length check runs first and short-circuits, so a short array fails without
            // indexing; the rotation is written into the body's frame inside the check, and the
            // result of setRotation is what gets validated.
            Check.checkArgument(rot.length == 9 && RotationCheck.isRotation(body.getFrame().setRotation(
                    rot[0], rot[1], rot[2],
                    rot[3], rot[4], rot[5],
                    rot[6], rot[7], rot[8])), "input is not a valid SO3 rotation matrix");
        }
        double[] trans = element.getComTrans();
        if (trans != null) {
            Check.checkArgument(trans.length == 3, "input is not a valid translation");
            body.getFrame().setTranslation(trans[0], trans[1], trans[2]);
        }
        double[] transOffset = element.getComTransOffset();
        if (transOffset != null) {
            Check.checkArgument(transOffset.length == 3, "input is not a valid translation offset");
            Transform frame = body.getFrame();
            // The absolute COM translation is set before the offset is added, so both combine:
            // translation (0, 0, 0.1) with offset (0, 0, 0.02) gives z = 0.12.
            frame.setTranslation(frame.a14 + transOffset[0], frame.a24 + transOffset[1], frame.a34 + transOffset[2]);
        }
        if (element.getIxx() != null) {
            // Inertia tensor values are only reported on standard error; nothing is applied to the
            // body.
            System.err.println("inertias are not yet supported");
        }
    }

    private ActuatorBase createElement(RobotElement element) {
        // The first matching instanceof check decides, so an element matching several types goes
        // to the earliest branch; anything unmatched throws.
        if (element instanceof ActuatorElement) return createActuator((ActuatorElement) element);
        if (element instanceof InertialVariantB) return createLink((InertialVariantB) element);
        if (element instanceof BracketElement) return createBracket((BracketElement) element);
        if (element instanceof EndEffectorElement) return createGripper((EndEffectorElement) element);
        // Rigid bodies and joints get generic display names here because their builders below do
        // not name them.
        if (element instanceof RigidBody) return withName(createRigidBody((RigidBody) element), "GenericBody");
        if (element instanceof JointElement) return withName(createJoint((JointElement) element), "GenericJoint");
        throw new IllegalArgumentException("Unsupported Element: " + element);
    }

    private static ActuatorBase createActuator(ActuatorElement element) {
        // Each actuator type maps to one factory call and one display name; a type without a case
        // throws instead of yielding a default body.
        switch (element.getType()) {
            case X5_1:
                return withName(X5Bodies.createX5_1(), "X5-1");
            case X5_4:
                return withName(X5Bodies.createX5_4(), "X5-4");
            case X5_9:
                return withName(X5Bodies.createX5_9(), "X5-9");
            case X8_3:
                return withName(X5Bodies.createX8_3(), "X8-3");
            case X8_9:
                return withName(X5Bodies.createX8_9(), "X8-9");
            case X8_16:
                return withName(X5Bodies.createX8_16(), "X8-16");
            case R8_3:
                return withName(R8Bodies.createR8_3(), "R8-3");
            case R8_9:
                return withName(R8Bodies.createR8_9(), "R8-9");
            case R8_16:
                return withName(R8Bodies.createR8_16(), "R8-16");
            case T5_1:
                return withName(T5Actuators.createT5_1(), "T5-1");
            case T5_4:
                return withName(T5Actuators.createT5_4(), "T5-4");
            case T5_9:
                return withName(T5Actuators.createT5_9(), "T5-9");
            case T8_3:
                return withName(T5Actuators.createT8_3(), "T8-3");
            case T8_9:
                return withName(T5Actuators.createT8_9(), "T8-9");
            case T8_16:
                return withName(T5Actuators.createT8_16(), "T8-16");
            case R25_8:
                return withName(R25Actuator.createHighSpeed(), "R25-8");
            case R25_20:
                return withName(R25Actuator.createMidRange(), "R25-20");
            case R25_40:
                return withName(R25Actuator.createHighTorque(), "R25-40");
            case T25_8:
                return withName(T25Actuators.createT25_8(), "T25-8");
            case T25_20:
                return withName(T25Actuators.createT25_20(), "T25-20");
            case T25_40:
                return withName(T25Actuators.createT25_40(), "T25-40");
            default:
                throw new IllegalArgumentException("Type not supported: " + element.getType());
        }
    }

    private static ActuatorBase createLink(InertialVariantB element) {
        // All link variants take the same four values straight from the element: extension, twist,
        // input and output.
        switch (element.getType()) {
            case X5_8:
                return withName(new X5LinkBody(
                        element.getExtension(), element.getTwist(), element.getInput(), element.getOutput()
                ), "X5-Link");
            case R8:
                return withName(new R8Link(
                        element.getExtension(), element.getTwist(), element.getInput(), element.getOutput()
                ), "R8-Link");
            case R25:
                return withName(new AngledJoint(
                        element.getExtension(), element.getTwist(), element.getInput(), element.getOutput()
                ), "R25-Link");
            case R25_R8:
                return withName(new R25R8Link(
                        element.getExtension(), element.getTwist(), element.getInput(), element.getOutput()
                ), "R25-8-Link");
            default:
                throw new IllegalArgumentException("Type not supported: " + element.getType());
        }
    }

    private static ActuatorBase createBracket(BracketElement element) {
        // Left, right, inside and outside variants share a display name and differ only in the
        // BracketMounting passed to the factory.
        switch (element.getType()) {
            case X5LightLeft:
                return withName(BracketBody.createLightBracket(BracketMounting.LEFT), "X5-LightBracket");
            case X5LightRight:
                return withName(BracketBody.createLightBracket(BracketMounting.RIGHT), "X5-LightBracket");
            case X5HeavyLeftInside:
                return withName(BracketBody.createHeavyBracket(BracketMounting.LEFT_INSIDE), "X5-HeavyBracket");
            case X5HeavyLeftOutside:
                return withName(BracketBody.createHeavyBracket(BracketMounting.LEFT_OUTSIDE), "X5-HeavyBracket");
            case X5HeavyRightInside:
                return withName(BracketBody.createHeavyBracket(BracketMounting.RIGHT_INSIDE), "X5-HeavyBracket");
            case X5HeavyRightOutside:
                return withName(BracketBody.createHeavyBracket(BracketMounting.RIGHT_OUTSIDE), "X5-HeavyBracket");
            case R8LightLeft:
                return withName(R8Bracket.createLightBracket(BracketMounting.LEFT), "R8-LightBracket");
            case R8LightRight:
                return withName(R8Bracket.createLightBracket(BracketMounting.RIGHT), "R8-LightBracket");
            case R8HeavyLeftInside:
                return withName(R8Bracket.createHeavyBracket(BracketMounting.LEFT_INSIDE), "R8-HeavyBracket");
            case R8HeavyLeftOutside:
                return withName(R8Bracket.createHeavyBracket(BracketMounting.LEFT_OUTSIDE), "R8-HeavyBracket");
            case R8HeavyRightInside:
                return withName(R8Bracket.createHeavyBracket(BracketMounting.RIGHT_INSIDE), "R8-HeavyBracket");
            case R8HeavyRightOutside:
                return withName(R8Bracket.createHeavyBracket(BracketMounting.RIGHT_OUTSIDE), "R8-HeavyBracket");
            case R25LightLeft:
                return withName(Bracket.createLightBracket(BracketMounting.LEFT), "R25-LightBracket");
            case R25LightRight:
                return withName(Bracket.createLightBracket(BracketMounting.RIGHT), "R25-LightBracket");
            case R25HeavyLeftInside:
                return withName(Bracket.createHeavyBracket(BracketMounting.LEFT_INSIDE), "R25-HeavyBracket");
            case R25HeavyLeftOutside:
                return withName(Bracket.createHeavyBracket(BracketMounting.LEFT_OUTSIDE), "R25-HeavyBracket");
            case R25HeavyRightInside:
                return withName(Bracket.createHeavyBracket(BracketMounting.RIGHT_INSIDE), "R25-HeavyBracket");
            case R25HeavyRightOutside:
                return withName(Bracket.createHeavyBracket(BracketMounting.RIGHT_OUTSIDE), "R25-HeavyBracket");
            default:
                throw new IllegalArgumentException("Type not supported: " + element.getType());
        }
    }

    private static ActuatorBase createGripper(EndEffectorElement element) {
        switch (element.getType()) {
            case ParallelX5:
                return withName(EndEffectorBody.createDefault(), "X5-ParallelGripper");
            case ParallelR8:
                return withName(EndEffectorBody.createBasic(), "R8-ParallelGripper");
            default:
                // Types without a preset build a custom end effector. Only the translation of the
                // COM transform is used, though its rotation is still validated by
                // createTransform, and a missing mass becomes 0.0.
                Transform com = createTransform(element.getComRot(), element.getComTrans());
                return withName(new EndEffectorBody(
                        createTransform(element.getOutputRot(), element.getOutputTrans()),
                        new double[]{com.a14, com.a24, com.a34},
                        element.getMass() == null ? 0.0 : element.getMass()
                ), "EndEffector");
        }
    }

    private ActuatorBase createRigidBody(RigidBody element) {

        // COM
        Transform com = createTransform(element.getComRot(), element.getComTrans());
        // Only the translation of the COM transform is kept, yet a given rotation must still be
        // valid or createTransform throws. Unlike a custom end effector, a rigid body without mass
        // is rejected by the checkNotNull below.
        double[] centerOfMass = new double[]{com.a14, com.a24, com.a34};

        // Create body
        GenericLinkBody rigidBody = new GenericLinkBody(
                createTransform(element.getOutputRot(), element.getOutputTrans()),
                centerOfMass,
                Check.checkNotNull(element.getMass(), "rigid body does not define required 'mass'")
        );

        // Add attached elements
        for (RigidBodyOutput output : element.getOutputs()) {
            // Each output builds its own sub-chain through buildChain, so nesting in the file
            // becomes a tree of attachments.
            rigidBody.addAttachment(createOutput(output));
        }

        // Apply visualization (the mesh path is only validated)
        if (element.getMeshPath() != null) {
            // The URL is built only to check the path and is then discarded; a malformed path ends
            // loading with an AssertionError.
            toUrl(element.getMeshPath());
        }
        // A mesh transform is set only when at least one part is given; the missing part defaults
        // to identity rotation or zero translation.
        if (element.getMeshRot() != null || element.getMeshTrans() != null) {
            rigidBody.setMeshTransform(createTransform(element.getMeshRot(), element.getMeshTrans()));
        }

        return rigidBody;

    }

    private Attachment createOutput(RigidBodyOutput output) {
        Attachment attachment = new Attachment(createTransform(output.getOutputRot(), output.getOutputTrans()));
        // The attachment is placed by the output's own rotation and translation; an empty element
        // list leaves it with a null chain.
        attachment.setChain(buildChain(output.getElements()));
        return attachment;
    }

    private static URL toUrl(String urlString) {
        try {
            return new URL(urlString);
        } catch (MalformedURLException e) {
            // The checked exception is wrapped in an AssertionError, which is an Error, so it
            // passes through callers that catch Exception.
            throw new AssertionError(e);
        }
    }

    private static GenericJointBody createJoint(JointElement element) {
        GenericJointBody joint = createAxis(element.getAxis());
        // Gear ratio is optional; without it the joint keeps whatever ratio the factory gave it.
        if (element.getGearRatio() != null)
            joint.setGearRatio(element.getGearRatio());
        return joint;
    }

    private static GenericJointBody createAxis(JointAxis axis) {
        switch (axis) {
            // Positive axes map to createSimple and neg_ axes to create with the same Axis; the
            // translational names tx, ty and tz map to Axis.x, Axis.y and Axis.z.
            case rx:
                return GenericJointBody.createSimple(Axis.rx);
            case ry:
                return GenericJointBody.createSimple(Axis.ry);
            case rz:
                return GenericJointBody.createSimple(Axis.rz);
            case tx:
                return GenericJointBody.createSimple(Axis.x);
            case ty:
                return GenericJointBody.createSimple(Axis.y);
            case tz:
                return GenericJointBody.createSimple(Axis.z);
            case neg_rx:
                return GenericJointBody.create(Axis.rx);
            case neg_ry:
                return GenericJointBody.create(Axis.ry);
            case neg_rz:
                return GenericJointBody.create(Axis.rz);
            case neg_tx:
                return GenericJointBody.create(Axis.x);
            case neg_ty:
                return GenericJointBody.create(Axis.y);
            case neg_tz:
                return GenericJointBody.create(Axis.z);
            default:
                throw new IllegalArgumentException("Axis not supported: " + axis);
        }
    }

    /**
     * Holds the parsed description, which createModel reads again on every call.
     */
    private HebiFileLoader(Robot model) {
        this.model = model;
    }

    private final Robot model;

    /**
     * Sets the name and returns the same object typed as its own subtype, so callers keep the
     * concrete type.
     */
    private static <T extends ActuatorBase> T withName(T actuator, String name) {
        actuator.setName(name);
        return actuator;
    }

    // identity rotation and zero translation used as defaults
    private static final double[] IDENTITY_ROTATION = new double[]{
            1, 0, 0,
            0, 1, 0,
            0, 0, 1
    };
    /**
     * These shared defaults are only read by createTransform; fromComponents receives their values
     * as numbers, so no transform holds a reference to the arrays.
     */
    private static final double[] ZERO_TRANSLATION = new double[3];

    private static Transform createTransform(double[] rot, double[] trans) {

        // Use identity/zero values as default
        if (rot == null) rot = IDENTITY_ROTATION;
        if (trans == null) trans = ZERO_TRANSLATION;

        // Checks
        Check.checkArgument(rot.length == 9, "input is not a valid SO3 rotation matrix");
        Check.checkArgument(trans.length == 3, "input is not a valid SO3 rotation matrix");

        // Components are packed row-major, with each rotation row followed by its translation
        // entry as the fourth column, so trans[0] lands in a14, trans[1] in a24 and trans[2] in
        // a34.
        Transform transform = Transform.fromComponents(
                rot[0], rot[1], rot[2], trans[0],
                rot[3], rot[4], rot[5], trans[1],
                rot[6], rot[7], rot[8], trans[2]
        );
        // Validity is checked on the assembled transform, so a nine-element array that is not a
        // proper rotation still throws here.
        Check.checkArgument(
                RotationCheck.isRotation(transform),
                "input is not a valid SO3 rotation matrix"
        );

        return transform;
    }

}
