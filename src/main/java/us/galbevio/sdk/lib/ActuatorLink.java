/*
 * Builds a tube link between two actuators. Its mass comes from the model's formula. Its output
 * frame is placed at the tube midpoint and its input frame at the far end. The input frame is then
 * rotated by the initial angle and turned to fit the adapter on the output end. The interfaces are
 * the model's output and housing interfaces, each mirrored when its end is mirrored. frames starts
 * empty and is filled afterwards by LinkType.createLink.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

final class ActuatorLink extends AbstractBody {

    ActuatorLink(double length, double initialAngle, LinkFrame input, LinkFrame output, ModelSpecs specs, boolean isInputMirrored, boolean isOutputMirrored) {

        // Estimate mass of the assembly
        setMass(specs.formula.length(length, input, output));
        // Both frames are reset to identity before the in-place rotations and translations below.
        outputFrame.setIdentity();
        inputFrame.setIdentity();

        // Place the output and input frames
        final double mountingClearance = specs.clearance;
        if (input == LinkFrame.RightAngle) {
            if (isInputMirrored) {
                // similar to default but it flips
                outputFrame.rotateY(Math.PI).setTranslation(-length / 2, 0, -mountingClearance);
                inputFrame.rotateY(-Math.PI / 2).setTranslation(-length, 0, -mountingClearance);
            } else {
                // Example: length 0.3 and clearance 0.02 put the output frame at (0.15, 0, 0.02)
                // and the input frame at (0.3, 0, 0.02), turned 90° about Y.
                outputFrame.setTranslation(length / 2, 0, mountingClearance);
                inputFrame.rotateY(Math.PI / 2).setTranslation(length, 0, mountingClearance);
            }
        } else if (input == LinkFrame.Inline) {
            if (isInputMirrored) {
                // The mirrored inline case flips about Y and places both frames along negative z.
                outputFrame.rotateY(Math.PI).setTranslation(0, 0, -length / 2);
                inputFrame.rotateY(Math.PI).setTranslation(0, 0, -length);
            } else {
                outputFrame.setTranslation(0, 0, length / 2);
                inputFrame.setTranslation(0, 0, length);
            }
        } else {
            throw new IllegalStateException("Unexpected input type: " + input);
        }

        // Apply the initial angle to the input frame
        inputFrame.rotateX(initialAngle);

        // Orient the input frame for the output side adapter
        if (output == LinkFrame.RightAngle) {
            // Post-multiplied, so the -clearance shift runs along the input frame's local x after
            // the ±90° turn.
            Transforms.multiply(inputFrame, Transform.create()
                    .rotateY(isOutputMirrored ? Math.PI / 2 : -Math.PI / 2)
                    .setTranslation(-mountingClearance, 0, 0), inputFrame);

        } else if (output == LinkFrame.Inline) {
            if (isOutputMirrored) {
                inputFrame.rotateY(Math.PI);
            }
        } else {
            throw new IllegalStateException("Unexpected output type: " + output);
        }

        // mirror throws for ANY or NONE only when mirrored is true; the interfaces in ModelSpecs
        // are never these.
        inputInterface = specs.outputInterface.mirror(isInputMirrored);
        outputInterface = specs.housingInterface.mirror(isOutputMirrored);

    }

    @Override
    public final MechanicalInterface getInterfaceType() {
        return inputInterface;
    }

    @Override
    public final MechanicalInterface getOwnInterfaceType() {
        return outputInterface;
    }

    private final MechanicalInterface inputInterface;
    private final MechanicalInterface outputInterface;

    /**
     * Filled in the order input adapter, tube, output adapter; missing adapters leave fewer than
     * three entries.
     */
    final List<GeometryBase> frames = new ArrayList<>(3);


}
