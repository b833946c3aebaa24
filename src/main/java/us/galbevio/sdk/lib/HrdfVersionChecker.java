/*
 * Validates a parsed Robot against the HRDF version it declares. resolveVersion first matches
 * robot.version against the known versions and stores the match in resolvedVersion, which every
 * later check reads through requireVersion. It then walks the element list, recursing into rigid
 * body outputs with one shared tag set, and per element type checks that features fit the resolved
 * version and that attribute combinations are allowed. Finally it may append a EndEffectorElement to
 * the top-level list, so the Robot is modified in place.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HrdfVersionChecker {

    /**
     * Must run before any private check, since they all read resolvedVersion; each call overwrites
     * it, so one checker reflects only the robot it last resolved.
     */
    public void resolveVersion(Robot robot) {

        // Find matching file format version
        String version = robot.version;
        // Each known version is tested with VersionMatcher; if none matches, orElseThrow throws
        // the exception UnsupportedVersionSupplier produces and no elements are checked.
        resolvedVersion = VERSIONS.stream()
                .filter(new VersionMatcher(version))
                .findAny()
                .orElseThrow(new UnsupportedVersionSupplier(version));

        // Check elements
        Set<String> uniqueTags = new HashSet<>();
        // Top-level and nested elements share uniqueTags, so a tag may appear only once in the
        // whole robot; only the last top-level element comes back.
        RobotElement lastTopLevelElement = checkElements(robot.elements, uniqueTags);

        // Add gripper if need be
        if (resolvedVersion.isGreaterOrEqualTo(V1_2_0) && !(lastTopLevelElement instanceof EndEffectorElement)) {
            // Appended from version 1.2.0 on, unless the list already ends with a gripper; an empty
            // list yields null, which is not a EndEffectorElement, so it gets one too. The added
            // gripper is not itself checked.
            robot.elements.add(new EndEffectorElement());
        }

    }

    /**
     * Checks elements in order and returns the last one, or null for an empty list.
     */
    private RobotElement checkElements(List<RobotElement> elements, Set<String> uniqueTags) {

        // Check each element for correctness
        RobotElement last = null;
        for (RobotElement e : elements) {
            checkElement(e, uniqueTags);
            // Nothing may follow a rigid body that has nested outputs
            if (last instanceof RigidBodyElement && !((RigidBodyElement) last).outputs.isEmpty()) {
                // A rigid body with outputs may only end its list: for [rigid body with outputs,
                // link] the rule fires when the loop reaches the link, after the link itself was
                // checked; a trailing such body passes.
                Exceptions.illegalArgument("Elements cannot be attached after a rigid body with nested outputs");
            }
            last = e;
        }
        return last;
    }

    /**
     * Applies the checks common to all elements, then at most one type-specific check.
     */
    private void checkElement(RobotElement element, Set<String> uniqueTags) {
        // Unique tags (v1.4.0)
        if (!StringUtil.isNullOrEmpty(element.tag)) {
            // Any non-empty tag needs version 1.4.0; null and empty tags skip both this and the
            // uniqueness check.
            requireVersion(V1_4_0);
            // Set.add returns false when the same tag was already added earlier in the traversal,
            // for example by a second element tagged "base".
            if (!uniqueTags.add(element.tag)) {
                Exceptions.illegalArgument("The hrdf file contains at least one element with a duplicate tag: '%s'",
                        element.tag);
            }
        }

        // Mass & com_trans parameters
        if (element instanceof OverrideableElement) {
            // Runs independently of the type chain below, so an overrideable element still gets
            // its type-specific check as well.
            checkInertia((OverrideableElement) element);
        }

        // Sub modules
        if (element instanceof ActuatorElement) {
            // Only the first matching branch runs, so an element matching several of these types
            // gets only the earliest check; unlisted types get none.
            checkModuleJoint((ActuatorElement) element);
        } else if (element instanceof LinkElement) {
            checkModuleLink((LinkElement) element);
        } else if (element instanceof BracketElement) {
            checkModuleBracket((BracketElement) element);
        } else if (element instanceof EndEffectorElement) {
            checkGripper((EndEffectorElement) element);
        } else if (element instanceof RigidBodyElement) {
            checkRigidBody((RigidBodyElement) element, uniqueTags);
        } else if (element instanceof JointElement) {
            checkFlange((JointElement) element);
        } else if (element instanceof IncludeElement) {
            requireVersion(V1_3_0);
        }

    }

    /**
     * Rejects each pair where both the absolute value and its offset are set; either one alone, or
     * neither, passes.
     */
    private static void checkInertia(OverrideableElement element) {
        // Verify that mass is only specified once
        if (element.mass != null && element.massOffset != null) {
            Exceptions.illegalArgument("Element '" + element + "': mass and mass_offset can't be defined together.");
        }
        if (element.comTrans != null && element.comTransOffset != null) {
            Exceptions.illegalArgument("Element '" + element + "': com_trans_offset and com_trans can't be defined together.");
        }
    }

    private void checkModuleJoint(ActuatorElement element) {
        // element.type must be non-null, since switching on a null enum reference throws
        // NullPointerException; types without a case add no version requirement.
        switch (element.type) {
            // v1.0.0
            case X5_1:
            case X5_4:
            case X5_9:
            case X8_3:
            case X8_9:
            case X8_16:
                requireVersion(V1_0_0);
                break;
            // v1.2.0
            case R8_3:
            case R8_9:
            case R8_16:
                requireVersion(V1_2_0);
                break;
            // v1.4.0
            case T5_1:
            case T5_4:
            case T5_9:
            case T8_3:
            case T8_9:
            case T8_16:
                requireVersion(V1_4_0);
                break;
            // v1.6.0
            case R25_8:
            case R25_20:
            case R25_40:
            case T25_8:
            case T25_20:
            case T25_40:
                requireVersion(V1_6_0);
                break;
            // v1.7.0
            case H25_45:
            case H25_90:
            case H25_140:
                requireVersion(V1_7_0);
                break;
            // v1.8.0
            case R8_3_PLUS:
            case R8_9_PLUS:
            case R8_16_PLUS:
            case T8_3_PLUS:
            case T8_9_PLUS:
            case T8_16_PLUS:
            case H25_45_B:
            case H25_90_B:
            case H25_140_B:
                requireVersion(V1_8_0);
                break;
        }
        // The reversed flag needs 1.7.0 regardless of actuator type, checked after the type's own
        // requirement.
        if (element.reversed) {
            // v1.7.0
            requireVersion(V1_7_0);
        }
    }

    private void checkModuleLink(LinkElement element) {
        switch (element.type) {
            // v1.2.0
            case R8:
                requireVersion(V1_2_0);
                break;
            // v1.6.0
            case R25:
                requireVersion(V1_6_0);
                break;
            case R25_R8:
                requireVersion(V1_6_0);
                // Only the output frame is checked for R25_R8, so an Inline input passes.
                if (element.output == LinkFrame.Inline)
                    Exceptions.illegalArgument("R25-R8 links do not support Inline outputs");
                break;
            // v1.7.0
            case H25:
                requireVersion(V1_7_0);
                // Either connector being RightAngle rejects an H25 link; other frames pass.
                if (element.input == LinkFrame.RightAngle || element.output == LinkFrame.RightAngle)
                    Exceptions.illegalArgument("H25 links do not support RightAngle input/output connectors");
                break;
        }
        // Reversing either end needs 1.7.0, whatever the link type.
        if (element.inputReversed || element.outputReversed) {
            // v1.7.0
            requireVersion(V1_7_0);
        }
    }

    private void checkModuleBracket(BracketElement element) {
        // The R25_R8 variants are split: the light ones need 1.8.0 and the heavy ones 1.9.0.
        switch (element.type) {
            // v1.2.0
            case R8LightLeft:
            case R8LightRight:
            case R8HeavyLeftInside:
            case R8HeavyLeftOutside:
            case R8HeavyRightInside:
            case R8HeavyRightOutside:
                requireVersion(V1_2_0);
                break;
            // v1.6.0
            case R25LightLeft:
            case R25LightRight:
            case R25HeavyLeftInside:
            case R25HeavyLeftOutside:
            case R25HeavyRightInside:
            case R25HeavyRightOutside:
                requireVersion(V1_6_0);
                break;
            // v1.8.0
            case R25_R8LightLeft:
            case R25_R8LightRight:
                requireVersion(V1_8_0);
                break;
            // v1.9.0
            case R25_R8HeavyLeftInside:
            case R25_R8HeavyLeftOutside:
            case R25_R8HeavyRightInside:
            case R25_R8HeavyRightOutside:
                requireVersion(V1_9_0);
                break;
        }
        // As with actuators, a reversed bracket needs 1.7.0 on top of its type's requirement.
        if (element.reversed) {
            // v1.7.0
            requireVersion(V1_7_0);
        }
    }

    private void checkGripper(EndEffectorElement element) {
        // Only Custom and the two parallel gripper types carry a requirement; any other type
        // passes without one.
        switch (element.type) {
            case Custom:
                // v1.1.0
                requireVersion(V1_1_0);
                break;
            case ParallelX5: // v1.2.0
            case ParallelR8:
                requireVersion(V1_2_0);
                break;
        }
    }

    /**
     * Takes uniqueTags so that tags inside nested outputs are checked against the same set as the
     * top level.
     */
    private void checkRigidBody(RigidBodyElement element, Set<String> uniqueTags) {
        // v1.3.0
        if (element.meshPath != null || element.meshTrans != null || element.meshRot != null) {
            requireVersion(V1_3_0);
            // v1.4.0
            if (element.meshPath != null && (element.meshPath.startsWith("http://") || element.meshPath.startsWith("https://"))) {
                requireVersion(V1_4_0);
            }

            // mesh_trans and mesh_rot are each rejected when set while meshPath is null; meshPath
            // alone passes.
            if (element.meshTrans != null && element.meshPath == null) {
                rejectDependency("rigid_body", "mesh_trans", "mesh_path");
            }

            if (element.meshRot != null && element.meshPath == null) {
                rejectDependency("rigid_body", "mesh_rot", "mesh_path");
            }
        }

        // Nested outputs exclude the top-level output attributes: having both is rejected, and
        // each output's element list is checked recursively.
        if (!element.outputs.isEmpty()) {
            // v1.3.0
            requireVersion(V1_3_0);
            if (element.outputRot != null || element.outputTrans != null) {
                Exceptions.illegalArgument("<rigid-body> top-level 'output_rot' and 'output_trans' attributes are not allowed when nested outputs are specified");
            }
            for (RigidBodyOutput output : element.outputs) {
                // The returned last element is ignored, so no gripper is appended inside an
                // output, while the trailing-rigid-body rule still applies within each output
                // list.
                checkElements(output.elements, uniqueTags);
            }
        }
    }

    private void checkFlange(JointElement element) {
        // v1.5.0
        if (element.gearRatio != null) {
            // Only the presence of a gear ratio matters here; its value is not checked.
            requireVersion(V1_5_0);
        }
    }

    /**
     * Reports both versions through Exceptions.illegalArgument when resolvedVersion fails the
     * isGreaterOrEqualTo test against referenceVersion; every feature check goes through here.
     */
    private void requireVersion(SemanticVersion referenceVersion) {
        if (!resolvedVersion.isGreaterOrEqualTo(referenceVersion)) {
            Exceptions.illegalArgument("The hrdf file specifies version '%s' but uses features that were introduced in '%s'",
                    resolvedVersion.toString(), referenceVersion.toString());
        }
    }

    private static final SemanticVersion V1_0_0 = new SemanticVersion("1.0.0");
    private static final SemanticVersion V1_1_0 = new SemanticVersion("1.1.0");
    private static final SemanticVersion V1_2_0 = new SemanticVersion("1.2.0");
    private static final SemanticVersion V1_3_0 = new SemanticVersion("1.3.0");
    private static final SemanticVersion V1_4_0 = new SemanticVersion("1.4.0");
    private static final SemanticVersion V1_5_0 = new SemanticVersion("1.5.0");
    private static final SemanticVersion V1_6_0 = new SemanticVersion("1.6.0");
    private static final SemanticVersion V1_7_0 = new SemanticVersion("1.7.0");
    private static final SemanticVersion V1_8_0 = new SemanticVersion("1.8.0");
    private static final SemanticVersion V1_9_0 = new SemanticVersion("1.9.0");

    // List of all HRDF versions
    private static List<SemanticVersion> VERSIONS = Arrays.asList(
            V1_0_0, V1_1_0, V1_2_0, V1_3_0, V1_4_0, V1_5_0, V1_6_0, V1_7_0, V1_8_0, V1_9_0);
    private static final SemanticVersion LATEST_VERSION = VERSIONS.get(VERSIONS.size() - 1);

    /**
     * Null until resolveVersion runs; read by requireVersion and the gripper step.
     */
    private SemanticVersion resolvedVersion;

    private static void rejectDependency(String element, String feature, String dependency) {
        // For example, rejectDependency("rigid_body", "mesh_trans", "mesh_path") reports "Element
        // 'rigid_body' cannot contain mesh_trans without mesh_path."
        Exceptions.illegalArgument("Element '" + element + "' cannot contain " + feature + " without " + dependency + ".");
    }

}
