/*
 * Plain value holder. Lombok generates a constructor that takes the fields in declaration order,
 * and ActuatorModel passes its values by position, so swapping two doubles or two Transforms would
 * compile unnoticed.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

/**
 * Specification settings for an Actuator
 */
@AllArgsConstructor
public class ActuatorSpecs {

    final double depth;
    final double height;
    final double width;
    final double sideLength;
    final Transform frameA;
    final Transform frameB;
    final MechanicalInterface housingInterface;
    final MechanicalInterface outputInterface;
    final ModelFile assetModel;

}
