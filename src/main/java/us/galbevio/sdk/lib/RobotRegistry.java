/*
 * Checks a loaded robot description against the HRDF version it declares, and completes the
 * description when needed. validate turns the declared version string into one of the known
 * versions and stores it in currentVersion. It then walks the element list with checkElements,
 * which recurses into rigid-body nested outputs and calls requireVersion for every feature that
 * needs a later version. All failures are raised through Exceptions.illegalArgument. Because
 * currentVersion is instance state, checkElements and requireVersion only work after validate has
 * set it, and concurrent validate calls on one instance would overwrite each other's version.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RobotRegistry implements LoadListener<Robot> {

	@Override
	public void onLoaded(Robot robot) {

		// Verify supported version
		String version = robot.getVersion();
		// A known version accepted by VersionMatcher becomes currentVersion; if none matches, the
		// supplier's exception is thrown before any element is checked.
		currentVersion = VERSIONS.stream()
				.filter(new VersionMatcher(version))
				.findAny()
				.orElseThrow(new UnsupportedVersionSupplier(version));

		// Check element version and constraints
		RobotElement lastElement = checkElements(robot.getElements(), new HashSet<String>());

		// Append a default end effector if the last element is not one
		if (currentVersion.isGreaterOrEqualTo(VERSION_1_2_0)
				&& !(lastElement instanceof EndEffectorElement)) {
			// When the list is empty, lastElement is null, so 1.2.0-and-later files still get a
			// default end effector; older files are never modified.
			robot.getElements().add(new EndEffectorElement());
		}
	}

	/**
	 * Returns the last element of this list, or null if the list is empty. The same tags set is
	 * passed down through recursion, so duplicate tags are caught across nested outputs as well as
	 * among siblings.
	 */
	private RobotElement checkElements(List<RobotElement> elements, Set<String> tags) {
		RobotElement prev = null;
		for (RobotElement e : elements) {

			// Only tags for which StringUtil.isNullOrEmpty returns false are checked: they need 1.4.0, and Set.add
			// returning false marks a duplicate.
			if (!StringUtil.isNullOrEmpty(e.tag)) {
				requireVersion(VERSION_1_4_0);
				if (!tags.add(e.tag))
					Exceptions.illegalArgument("The hrdf file contains at least one element with a duplicate " +
							"tag: '%s'", e.tag);
			}

			if (e instanceof ActuatorElement) {
				ActuatorElement ae = (ActuatorElement) e;
				// Each type family maps to the version that introduced it. For example, an R8_9
				// actuator fails unless currentVersion supports VERSION_1_2_0. Types not listed
				// here pass without a check.
				switch (ae.getType()) {
					case X5_1:
					case X5_4:
					case X5_9:
					case X8_3:
					case X8_9:
					case X8_16:
						requireVersion(VERSION_1_0_0);
						break;
					case R8_3:
					case R8_9:
					case R8_16:
						requireVersion(VERSION_1_2_0);
						break;
					case T5_1:
					case T5_4:
					case T5_9:
					case T8_3:
					case T8_9:
					case T8_16:
						requireVersion(VERSION_1_4_0);
						break;
					case R25_8:
					case R25_20:
					case R25_40:
					case T25_8:
					case T25_20:
					case T25_40:
						requireVersion(VERSION_1_6_0);
						break;
				}

			} else if (e instanceof LinkElement) {
				LinkElement ie = (LinkElement) e;
				switch (ie.getType()) {
					case R8:
						requireVersion(VERSION_1_2_0);
						break;
					case R25:
					case R25_R8:
						requireVersion(VERSION_1_6_0);
						break;
				}

			} else if (e instanceof BracketElement) {
				BracketElement be = (BracketElement) e;
				switch (be.getType()) {
					case R8LightLeft:
					case R8LightRight:
					case R8HeavyLeftInside:
					case R8HeavyLeftOutside:
					case R8HeavyRightInside:
					case R8HeavyRightOutside:
						requireVersion(VERSION_1_2_0);
						break;
					case R25LightLeft:
					case R25LightRight:
					case R25HeavyLeftInside:
					case R25HeavyLeftOutside:
					case R25HeavyRightInside:
					case R25HeavyRightOutside:
						requireVersion(VERSION_1_6_0);
						break;
				}

			} else if (e instanceof EndEffectorElement) {
				EndEffectorElement ee = (EndEffectorElement) e;
				switch (ee.getType()) {
					case Custom:
						requireVersion(VERSION_1_1_0);
						break;
					case ParallelX5:
					case ParallelR8:
						requireVersion(VERSION_1_2_0);
						break;
				}

			} else if (e instanceof RigidBodyElement) {
				RigidBodyElement rb = (RigidBodyElement) e;

				// Mesh Stuff
				if (rb.meshPath != null
						|| rb.meshTrans != null
						|| rb.meshRot != null) {
					// Any mesh attribute needs 1.3.0, and a remote http(s) mesh path raises that
					// to 1.4.0. A mesh_trans or mesh_rot given without mesh_path is rejected.
					requireVersion(VERSION_1_3_0);
					if (rb.meshPath != null
							&& (rb.meshPath.startsWith("http://")
							|| rb.meshPath.startsWith("https://"))) {
						requireVersion(VERSION_1_4_0);
					}
					if (rb.meshTrans != null && rb.meshPath == null)
						checkDependency("rigid_body", "mesh_trans", "mesh_path");
					if (rb.meshRot != null && rb.meshPath == null)
						checkDependency("rigid_body", "mesh_rot", "mesh_path");
				}

				// Nested Outputs
				if (!rb.getOutputs().isEmpty()) {
					requireVersion(VERSION_1_3_0);
					// Nested outputs rule out the top-level output_rot and output_trans
					// attributes. Each output's elements are checked recursively with the same tag
					// set, and the last element returned by that call is ignored.
					if (rb.outputRot != null || rb.outputTrans != null)
						Exceptions.illegalArgument("<rigid-body> top-level 'output_rot' and 'output_trans' " +
								"attributes are not allowed when nested outputs are specified");
					for (RigidBodyOutput out : rb.getOutputs())
						checkElements(out.getElements(), tags);
				}

			} else if (e instanceof JointElement) {
				JointElement je = (JointElement) e;
				if (je.getGearRatio() != null) {
					requireVersion(VERSION_1_5_0);
				}

			} else if (e instanceof IncludeElement) {
				// Include elements only need 1.3.0; their contents are not inspected here.
				requireVersion(VERSION_1_3_0);
			}

			// Cannot have any element after nested outputs
			if (prev instanceof RigidBodyElement && !((RigidBodyElement) prev).getOutputs().isEmpty()) {
				Exceptions.illegalArgument("Elements cannot be attached after a rigid body with nested outputs");
			}

			// Set the new previous element
			prev = e;
		}
		return prev;
	}

	/**
	 * Fails when currentVersion does not support the feature's version, which is why validate must
	 * set currentVersion first.
	 */
	private void requireVersion(SemanticVersion requiredVersion) {
		if (!currentVersion.isGreaterOrEqualTo(requiredVersion))
			Exceptions.illegalArgument("The hrdf file specifies version '%s' but uses features that were " +
					"introduced in '%s'", currentVersion.toString(), requiredVersion.toString());
	}

	/**
	 * Always raises an error. For example, ("rigid_body", "mesh_rot", "mesh_path") gives: Element
	 * 'rigid_body' cannot contain mesh_rot without mesh_path.
	 */
	private static void checkDependency(String target, String referenced, String required) {
		Exceptions.illegalArgument(
				"Element '" + target + "' cannot contain " + referenced + " without "
						+ required + "."
		);
	}

	private static final SemanticVersion VERSION_1_0_0 = new SemanticVersion("1.0.0");
	private static final SemanticVersion VERSION_1_1_0 = new SemanticVersion("1.1.0");
	private static final SemanticVersion VERSION_1_2_0 = new SemanticVersion("1.2.0");
	private static final SemanticVersion VERSION_1_3_0 = new SemanticVersion("1.3.0");
	private static final SemanticVersion VERSION_1_4_0 = new SemanticVersion("1.4.0");
	private static final SemanticVersion VERSION_1_5_0 = new SemanticVersion("1.5.0");
	private static final SemanticVersion VERSION_1_6_0 = new SemanticVersion("1.6.0");

	private SemanticVersion currentVersion;
	/**
	 * The versions validate tries in turn; any version string matching none of them is rejected as
	 * unsupported.
	 */
	private final static List<SemanticVersion> VERSIONS = Arrays.asList(
			VERSION_1_0_0,
			VERSION_1_1_0,
			VERSION_1_2_0,
			VERSION_1_3_0,
			VERSION_1_4_0,
			VERSION_1_5_0,
			VERSION_1_6_0
	);

}
