/*
 * Elbow link whose tip and center-of-mass frames come from matrix expressions: extend and twist
 * about z, turn π/2 about y, then extend and twist again. Each extension is the given length plus
 * a fixed offset in inches converted to meters.
 */
package us.galbevio.sdk.lib;

public final class ElbowLinkBody extends Body {

    public ElbowLinkBody(double length1, double twist1, double length2, double twist2) {

        ExpressionEvaluator g = new ExpressionEvaluator();
        // R_z and R_y must be registered before execute, because the scripts call them.
        g.getFunctions().register("R_z", createAxis('z'));
        g.getFunctions().register("R_y", createAxis('y'));

        // Define function params
        g.setVariables(length1 + offset1, "extension1", twist1, "twist1");
        g.setVariables(length2 + offset2, "extension2", twist2, "twist2");

        // Build the scripts
        g.execute("moduleFrame = eye(4)");

        g.execute("moduleFrame(0:2,3) = [0; 0; extension1]");
        // The rotation overwrites only the upper-left 3×3 block, so the extension set just above
        // stays in column 3.
        g.execute("moduleFrame(0:2,0:2) = R_z( twist1 )");

        g.execute("nextFrame = eye(4)");
        g.execute("nextFrame(0:2,0:2) = R_y( pi/2 )");
        g.execute("moduleFrame = moduleFrame * nextFrame");

        g.execute("nextFrame = eye(4)");
        g.execute("nextFrame(0:2,3) = [0; 0; extension2]");
        g.execute("nextFrame(0:2,0:2) = R_z( twist2 )");

        g.execute("output = moduleFrame * nextFrame");
        tip.copyFrom(g.getMatrix("output"));

        // nextFrame keeps the twist2 rotation from above; only its translation is cut to a third,
        // which puts the CoM one third of the way along the second segment.
        g.execute("nextFrame(0:2,3) = [0; 0; extension2] / 3");
        g.execute("CoM = moduleFrame * nextFrame");
        pivot.copyFrom(g.getMatrix("CoM"));

        // Length uses the raw lengths, not the offset extensions.
        setLength(computeTotalLength(length1, length2));
    }

    private static double offset1 = LengthUnit.INCHES.toMeters(1.418);
    private static double offset2 = LengthUnit.INCHES.toMeters(1.323);

    private static FunctionBuilder createAxis(char name) {
        Check.checkArgument(name == 'z' || name == 'y', "unsupported axis");
        return new AxisRotation(name);
    }

}
