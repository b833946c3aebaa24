/*
 * Lists actuator models. Each has a label and specs: a mass formula, a mounting clearance and its
 * output and housing interfaces. createLink builds an ActuatorLink from the specs. It then fills
 * the link's geometry list in a fixed order: the adapter on the input side, then the tube, then
 * the adapter on the output side. Any part that comes back null is skipped. Mirroring swaps which
 * adapter table is used, and the two lookups call each other with mirroring off, so the recursion
 * stops after one step.
 */
package us.galbevio.sdk.lib;

import java.util.Optional;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum LinkType {

    /**
     * Constructor arguments, in order: mass formula, clearance in meters, output interface,
     * housing interface.
     */
    X5_8("X5", new ModelSpecs(X5LengthFormula.INSTANCE, 0.020, MechanicalInterface.X_ActuatorOutput_B, MechanicalInterface.X_ActuatorHousing_B)),
    R8("R8", new ModelSpecs(R8LengthFormula.INSTANCE, 0.020, MechanicalInterface.R8_ActuatorOutput_B, MechanicalInterface.R8_ActuatorHousing_B)),
    R25("R25", new ModelSpecs(R25LengthFormula.INSTANCE, 0.0275, MechanicalInterface.R25_ActuatorOutput_B, MechanicalInterface.R25_ActuatorHousing_B)),
    R25_R8("R25-R8", new ModelSpecs(R25R8LengthFormula.INSTANCE, 0.0275, MechanicalInterface.R25_ActuatorOutput_B, MechanicalInterface.R8_ActuatorHousing_B)),
    /**
     * H25 has zero clearance and no adapters, so its links hold only the tube.
     */
    H25("H25", new ModelSpecs(H25LengthFormula.INSTANCE, 0.000, MechanicalInterface.H25_A, MechanicalInterface.H25_B)),

    ;

    public final ActuatorLink createSimpleLink(double length, double initialAngle) {
        // A non-mirrored link with right-angle frames on both ends.
        return createLink(length, initialAngle, LinkFrame.RightAngle, LinkFrame.RightAngle, false, false);
    }

    public final ActuatorLink createLink(double length, double initialAngle, LinkFrame input, LinkFrame output, boolean isInputMirrored, boolean isOutputMirrored) {
        ActuatorLink link = new ActuatorLink(length, initialAngle, input, output, specs, isInputMirrored, isOutputMirrored);
        link.setDisplayName(label + "-Link");

        // add in desired order
        Optional.ofNullable(getOutputAdapter(input, isInputMirrored)).map(AdapterLabelFunction.INSTANCE).ifPresent(link.frames::add);
        Optional.ofNullable(createTube(input, isInputMirrored, length)).ifPresent(link.frames::add);
        Optional.ofNullable(getInputAdapter(output, isOutputMirrored)).map(new AdapterMapper(link)).ifPresent(link.frames::add);

        return link;
    }

    private ModelFile getOutputAdapter(LinkFrame target, boolean isMirrored) {
        // Mirrored: uses the input-adapter table instead. R25_R8 uses R25's table, so a mirrored
        // R25_R8 input gets an R25 input adapter rather than the R25_R8-only one.
        if (isMirrored) return (this == R25_R8 ? R25 : this).getInputAdapter(target, false);
        switch (this) {
            case X5_8:
            case R8:
                return target == LinkFrame.RightAngle ?
                        ModelFile.A_2218_Output_Tube_Adapter :
                        ModelFile.A_2225_Output_Inline_Adapter;
            case R25:
            case R25_R8:
                return target == LinkFrame.RightAngle ?
                        ModelFile.A_2631_R25_Output_Tube_Adapter :
                        ModelFile.A_2645_R25_Output_Inline_Adapter;
            case H25:
                return null;
            default:
                throw new IllegalArgumentException("Missing model for " + this);
        }
    }

    private ModelFile getInputAdapter(LinkFrame target, boolean isMirrored) {

        // Mirrored models use the output-adapter table, except R25_R8, which ignores the mirror
        // flag and uses its own entry below.
        if (isMirrored && this != LinkType.R25_R8) return getOutputAdapter(target, false);

        switch (this) {
            case X5_8:
                return target == LinkFrame.RightAngle ?
                        ModelFile.A_2219_Input_Tube_Adapter :
                        ModelFile.A_2119_Input_Inline_Adapter;
            case R8:
                return target == LinkFrame.RightAngle ?
                        ModelFile.A_2219_Input_Tube_Adapter :
                        ModelFile.A_2226_Input_Inline_Adapter;
            case R25:
                return target == LinkFrame.RightAngle ?
                        ModelFile.A_2632_R25_Input_Tube_Adapter :
                        ModelFile.A_2646_R25_Input_Inline_Adapter;
            case R25_R8:
                if (target == LinkFrame.RightAngle) {
                    return ModelFile.A_2634_R25_R8_Input_Tube_Adapter;
                }
                // R25_R8 has only a right-angle input adapter, so an inline output end on this
                // model throws.
                throw new IllegalArgumentException("Unsupported combination: inline R25_R8 link");
            case H25:
                return null;
            default:
                throw new IllegalArgumentException("Missing model for " + this);
        }
    }

    private TubeGeometry createTube(LinkFrame input, boolean isInputMirrored, double length) {
        double diameter;
        double offset;
        GeometryMaterial material;
        switch (this) {
            case X5_8:
            case R8:
                diameter = shortTubeMm;
                // Offset in mm is the tube diameter plus a margin: 15.875 + 4.125 = 20 mm, which
                // matches the 0.020 clearance. For R25: 22.5 + 6.0 = 28.5 mm.
                offset = LengthUnit.MILLIMETERS.toMeters(diameter + 4.125);
                material = GeometryMaterial.defaultMaterial;
                break;
            case R25:
            case R25_R8:
                diameter = mediumTubeMm;
                offset = LengthUnit.MILLIMETERS.toMeters(diameter + 6.000);
                material = GeometryMaterial.defaultMaterial;
                break;
            case H25:
                diameter = longTubeMm;
                offset = 0;
                material = GeometryMaterial.selfIlluminatedMaterial;
                break;
            default:
                throw new IllegalStateException("Unsupported tube type: " + this);
        }

        TubeGeometry tube = new TubeGeometry(length, diameter, material);
        if (input == LinkFrame.RightAngle) {
            // Mirroring flips both the 90° turn about Y and the side of the offset.
            double sign = isInputMirrored ? -1 : 1;
            Transform transform = tube.getTransform();
            // Pre-multiplied, so the turn and shift are applied on top of the tube's own
            // transform, in the tube's parent frame.
            Transforms.multiply(
                    Transform.create().rotateY(sign * Math.PI / 2).setTranslation(0, 0, sign * offset),
                    transform,
                    transform);
        } else if (isInputMirrored) {
            Transform transform = tube.getTransform();
            // An inline mirrored tube is turned 180° about Y with no offset.
            Transforms.multiply(Transform.create().rotateY(Math.PI), transform, transform);
        }

        return tube;
    }

    @Getter
    final String label;
    final ModelSpecs specs;

    /**
     * Tube diameters in millimeters, used both as the tube diameter and to derive the offset.
     */
    private static double shortTubeMm = 15.875;
    private static double mediumTubeMm = 22.5;
    private static double longTubeMm = 43.5;

}
