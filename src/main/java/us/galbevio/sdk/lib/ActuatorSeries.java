/*
 * Per-series bracket dimensions read by BracketModel.newBracket, plus the interface a bracket
 * mounts on and the one it offers. Lombok fills the fields in declaration order, so each
 * constant's nine numbers run yLight, comLight, zLight, yInside, comInside, yOutside, comOutside,
 * zHeavy, zComHeavy.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

/**
 * Bracket dimensions and interfaces per actuator series
 */
@AllArgsConstructor
enum ActuatorSeries {

    X5(
            0.043, 0.0215, 0.04, // Light
            0.0225, 0.02, // Inside
            0.0375, 0.02, // Outside
            0.055, 0.0275,  // Heavy
            MechanicalInterface.X_ActuatorOutput_B,
            MechanicalInterface.X_ActuatorHousing_B
    ),

    R8(
            0.043, 0.023, 0.04, // Light
            0.0225, 0.02, // Inside
            0.0375, 0.02, // Outside
            0.055, 0.025,  // Heavy
            MechanicalInterface.R8_ActuatorOutput_B,
            MechanicalInterface.R8_ActuatorHousing_B
    ),

    R25(
            0.055, 0.0275, 0.055, // Light
            0.035, 0.03, // Inside
            0.055, 0.045, // Outside
            0.07, 0.035,  // Heavy
            MechanicalInterface.R25_ActuatorOutput_B,
            MechanicalInterface.R25_ActuatorHousing_B
    ),

    /**
     * Mixed series: these brackets mount on an R25 output and offer an R8 housing interface.
     */
    R25_R8(
            0.045, 0.0225, 0.045, // Light
            0.035, 0.03, // Inside
            0.055, 0.045, // Outside
            0.05, 0.025,  // Heavy
            MechanicalInterface.R25_ActuatorOutput_B,
            MechanicalInterface.R8_ActuatorHousing_B
    );

    final double yLight;
    final double comLight;
    final double zLight;

    final double yInside;
    final double comInside;

    final double yOutside;
    final double comOutside;

    final double zHeavy;
    final double zComHeavy;

    /**
     * Brackets mount on an actuator output (_B) and present a housing (_B) interface.
     */
    final MechanicalInterface inputInterface;
    final MechanicalInterface outputInterface;
}
