/*
 * Builds a link's frames and mass by running a small matrix script. The link is two segments, each
 * translated and twisted about z, joined by a quarter turn about y. Both rotation functions are
 * registered before the constants are aliased and the statements run, because every statement
 * refers to them. The script's results are copied into the inherited input and output frames, and
 * the mass is then set from the extensions.
 */
package us.galbevio.sdk.lib;

/**
 * Link made of two extended and twisted segments that are joined by a 90 degree rotation about the y axis
 */
public final class TwoAxisLink extends AbstractBody {

    // fixed offsets of both segments
    private static double firstOffset = LengthUnit.INCHES.toMeters(1.418);
    private static double secondOffset = LengthUnit.INCHES.toMeters(1.323);

    /**
     * Each extension is added to its segment's fixed offset, and the twists are the angles fed to
     * R_z. The mass estimate uses the bare extensions, without the fixed offsets.
     */
    public TwoAxisLink(double extension1, double twist1, double extension2, double twist2) {

        // Construct compiled script
        MatrixScript script;
        (script = new MatrixScript()).getFunctions().add("R_z", createAxis('z'));
        script.getFunctions().add("R_y", createAxis('y'));
        script.alias(firstOffset + extension1, "extension1", twist1, "twist1");
        script.alias(secondOffset + extension2, "extension2", twist2, "twist2");

        // Configure script and the first half of the module
        script.process("moduleFrame = eye(4)");
        script.process("moduleFrame(0:2,3) = [0; 0; extension1]");
        script.process("moduleFrame(0:2,0:2) = R_z( twist1 )");

        // Rotate by 90 degrees about y between both halves
        script.process("nextFrame = eye(4)");
        script.process("nextFrame(0:2,0:2) = R_y( pi/2 )");
        script.process("moduleFrame = moduleFrame * nextFrame");

        // Set up second part of module
        script.process("nextFrame = eye(4)");
        script.process("nextFrame(0:2,3) = [0; 0; extension2]");
        script.process("nextFrame(0:2,0:2) = R_z( twist2 )");
        script.process("output = moduleFrame * nextFrame");
        // The full chain (first segment, then the quarter turn, then the second segment) becomes
        // the input frame.
        inputFrame.copyFrom(script.lookupMatrix("output"));

        // Center of mass is placed at a third of the second extension
        script.process("nextFrame(0:2,3) = [0; 0; extension2] / 3");
        script.process("CoM = moduleFrame * nextFrame");
        outputFrame.copyFrom(script.lookupMatrix("CoM"));

        // Set mass
        double offset = LinkOffsets.combinedLinkOffset(extension1, extension2);
        setMass(offset);

    }

    /**
     * Only 'z' and 'y' are accepted, matching the two names registered in the script.
     */
    private static AxisRotationFunction createAxis(char axis) {
        Preconditions2.checkArgument(axis == 'z' || axis == 'y', "unsupported axis");
        return new AxisRotationFunction(axis);
    }

}
