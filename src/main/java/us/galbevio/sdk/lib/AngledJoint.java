/*
 * Angled two-segment link whose length depends on the type of each end and the extension. It takes
 * an R25_ActuatorOutput_A end and exposes R25_ActuatorHousing_B.
 */
package us.galbevio.sdk.lib;

public class AngledJoint extends X5LinkBody {

    public AngledJoint(double length1, double length2, LinkEndType end1, LinkEndType end2) {
        super(length1, length2, end1, end2);
    }

    @Override
    final protected double computeLinkLength(double extension, LinkEndType input, LinkEndType output) {
        double inputOffset = (input == LinkEndType.RightAngle) ? 0.2890 : 0.2900;
        double outputOffset = (output == LinkEndType.RightAngle) ? 0.2500 : 0.3620;

        // With both ends RightAngle and extension 0.025: 0.289 + 0.250 + 0 = 0.539. With both ends
        // of the other type and extension 0.125: 0.290 + 0.362 + 0.056 = 0.708.
        return inputOffset + outputOffset + (0.5600 * (extension - 0.0250));
    }

    @Override
    final protected double getEndOffset() {
        return 0.0275;
    }

    @Override
    public final InterfaceType getInputInterface() {
        return InterfaceType.R25_ActuatorOutput_B;
    }

    @Override
    public InterfaceType getOutputInterface() {
        return InterfaceType.R25_ActuatorHousing_B;
    }

}
