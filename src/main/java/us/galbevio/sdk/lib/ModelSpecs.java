/*
 * Per-model data read by ActuatorLink: mass formula, clearance and the two interfaces.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ModelSpecs {

    final LengthFormula formula;
    final double clearance;
    final MechanicalInterface outputInterface;
    final MechanicalInterface housingInterface;

}
