/*
 * Catalogs each actuator model as an enum constant that holds a display label and one
 * ActuatorSpecs, and turns a constant into a live Actuator on request. Each per-series factory
 * picks that series' housing offset and flip transforms from ActuatorOffsets, its pair of
 * mechanical interfaces and its 3D model. It then places the numeric arguments into ActuatorSpecs
 * by position. newActuator hands that same specs instance to either Actuator or ReversedActuator,
 * so every actuator made from one constant reads one shared specs object.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ActuatorOffsets.*;

public enum ActuatorModel {
    /**
     * The x5, x8 and r8 factories take their arguments as (maxTorque, maxSpeed, maxLoad, width)
     * but store them as depth=width, height=maxLoad, width=maxTorque and sideLength=maxSpeed.
     * Actuator then uses depth as mass, height as the velocity bound and width as the acceleration
     * bound. So X5-1 gets mass 0.315, velocity limits ±9.5 and acceleration limits ±2.5.
     */
    X5_1("X5-1", x5Specs(2.5, 1.3, 9.5, 0.315)),

    X5_4("X5-4", x5Specs(7.0, 4.0, 3.35, 0.335)),

    X5_9("X5-9", x5Specs(13.0, 8.0, 1.466, 0.360)),

    X8_3("X8-3", x8Specs(7.0, 3.0, 8.8, 0.460)),

    X8_9("X8-9", x8Specs(20.0, 8.0, 3.142, 0.480)),

    X8_16("X8-16", x8Specs(38.0, 16.0, 1.571, 0.500)),

    R8_3("R8-3", r8Specs(7.0, 3.0, 8.8, 0.670)),

    R8_9("R8-9", r8Specs(20.0, 8.0, 3.142, 0.685)),

    R8_16("R8-16", r8Specs(38.0, 16.0, 1.571, 0.715)),

    R8_3_PLUS("R8-3+", r8Specs(8.0, 4.0, 11.517, 0.670)),

    R8_9_PLUS("R8-9+", r8Specs(23.0, 10.0, 4.0833, 0.685)),

    R8_16_PLUS("R8-16+", r8Specs(44.0, 20.0, 2.094, 0.715)),

    /**
     * The T-series factories take only three values and fill the depth slot with a fixed
     * per-series constant, so every T5 actuator gets mass 0.45 and every T8 gets 0.575.
     */
    T5_1("T5-1", t5Specs(2.5, 1.3, 9.5)),

    T5_4("T5-4", t5Specs(7.0, 4.0, 3.35)),

    T5_9("T5-9", t5Specs(13.0, 8.0, 1.466)),

    T8_3("T8-3", t8Specs(7.0, 3.0, 8.8)),

    T8_9("T8-9", t8Specs(20.0, 8.0, 3.142)),

    T8_16("T8-16", t8Specs(38.0, 16.0, 1.571)),

    T8_3_PLUS("T8-3+", t8Specs(8.0, 4.0, 11.517)),

    T8_9_PLUS("T8-9+", t8Specs(23.0, 10.0, 4.0833)),

    T8_16_PLUS("T8-16+", t8Specs(44.0, 20.0, 2.094)),

    /**
     * The 25-series factories scale their third argument into the velocity bound: R25-8 gets 118 ×
     * 0.1047 = 12.3546. Its second argument, 8.0, lands in sideLength.
     */
    R25_8("R25-8", r25Specs(16.0, 8.0, 118)),

    R25_20("R25-20", r25Specs(40.0, 20.0, 47)),

    R25_40("R25-40", r25Specs(80.0, 40.0, 23)),

    T25_8("T25-8", t25Specs(16.0, 8.0, 118)),

    T25_20("T25-20", t25Specs(40.0, 20.0, 47)),

    T25_40("T25-40", t25Specs(80.0, 40.0, 23)),

    H25_45("H25-45", h25Specs(90.0, 45.0, 100)),

    H25_90("H25-90", h25Specs(180.0, 90.0, 50)),

    H25_140("H25-140", h25Specs(280.0, 140.0, 30)),

    /**
     * The -B constants pass the same factory and the same numbers as their unsuffixed twins, so
     * only the label tells them apart.
     */
    H25_45_B("H25-45-B", h25Specs(90.0, 45.0, 100)),

    H25_90_B("H25-90-B", h25Specs(180.0, 90.0, 50)),

    H25_140_B("H25-140-B", h25Specs(280.0, 140.0, 30));

    /**
     * Shorthand for the non-reversed actuator.
     */
    public final Actuator newActuator() {
        return newActuator(false);
    }

    /**
     * When inverse is true the specs go to ReversedActuator, which swaps the mount and output
     * interfaces, and the display name gains a suffix: "X5-4" becomes "X5-4 (Reversed)".
     */
    public final Actuator newActuator(boolean inverse) {
        final Actuator actuator;
        if (inverse) actuator = new ReversedActuator(specs);
        else actuator = new Actuator(specs);
        actuator.setDisplayName(inverse ? label + " (Reversed)" : label);
        return actuator;
    }

    /**
     * X5 and X8 share the X actuator interfaces and differ only in offsets and model. The width
     * argument comes first in the call because ActuatorSpecs is filled in field order.
     */
    private static ActuatorSpecs x5Specs(double maxTorque, double maxSpeed, double maxLoad, double width) {
        return new ActuatorSpecs(width, maxLoad, maxTorque, maxSpeed,
                x5HousingOffset, x5HousingFlip,
                MechanicalInterface.X_ActuatorHousing_A,
                MechanicalInterface.X_ActuatorOutput_A,
                ModelFile.A_2020_X5_Actuator);
    }

    private static ActuatorSpecs x8Specs(double maxTorque, double maxSpeed, double maxLoad, double width) {
        return new ActuatorSpecs(width, maxLoad, maxTorque, maxSpeed,
                x8HousingOffset, x8HousingFlip,
                MechanicalInterface.X_ActuatorHousing_A,
                MechanicalInterface.X_ActuatorOutput_A,
                ModelFile.A_2020_X8_Actuator);
    }

    /**
     * R8, T5 and T8 all use the R8 interfaces; they differ in offsets, in the value placed in the
     * depth slot, and in the model.
     */
    private static ActuatorSpecs r8Specs(double maxTorque, double maxSpeed, double maxLoad, double width) {
        return new ActuatorSpecs(width, maxLoad, maxTorque, maxSpeed,
                r8HousingOffset, r8HousingFlip,
                MechanicalInterface.R8_ActuatorHousing_A,
                MechanicalInterface.R8_ActuatorOutput_A,
                ModelFile.A_2200_R8_Actuator);
    }

    private static ActuatorSpecs t5Specs(double maxTorque, double maxSpeed, double maxLoad) {
        return new ActuatorSpecs(0.45, maxLoad, maxTorque, maxSpeed,
                t5HousingOffset, t5HousingFlip,
                MechanicalInterface.R8_ActuatorHousing_A,
                MechanicalInterface.R8_ActuatorOutput_A,
                ModelFile.A_2475_T5_Actuator);
    }

    private static ActuatorSpecs t8Specs(double maxTorque, double maxSpeed, double maxLoad) {
        return new ActuatorSpecs(0.575, maxLoad, maxTorque, maxSpeed,
                t8HousingOffset, t8HousingFlip,
                MechanicalInterface.R8_ActuatorHousing_A,
                MechanicalInterface.R8_ActuatorOutput_A,
                ModelFile.A_2475_T8_Actuator);
    }

    // 0.1047 ~ 2*pi/60, converts rpm to rad/s
    private static ActuatorSpecs r25Specs(double maxTorque, double maxPower, double maxSpeed) {
        return new ActuatorSpecs(1.9, maxSpeed * 0.1047, maxTorque, maxPower,
                r25HousingOffset, r25HousingFlip,
                MechanicalInterface.R25_ActuatorHousing_A,
                MechanicalInterface.R25_ActuatorOutput_A,
                ModelFile.A_2700_R25_Actuator);
    }

    private static ActuatorSpecs t25Specs(double maxTorque, double maxPower, double maxSpeed) {
        return new ActuatorSpecs(1.5, maxSpeed * 0.1047, maxTorque, maxPower,
                t25HousingOffset, t25HousingFlip,
                MechanicalInterface.R25_ActuatorHousing_A,
                MechanicalInterface.R25_ActuatorOutput_A,
                ModelFile.A_2610_T25_Actuator);
    }

    private static ActuatorSpecs h25Specs(double maxTorque, double maxPower, double maxSpeed) {
        return new ActuatorSpecs(2.9, maxSpeed * 0.1047, maxTorque, maxPower,
                h25HousingOffset, h25HousingFlip,
                MechanicalInterface.H25_A,
                MechanicalInterface.H25_B,
                ModelFile.A_2488_H25_Actuator);
    }

    /**
     * Runs once per constant when the enum initializes, so each specs object is built once and
     * then shared.
     */
    ActuatorModel(String label, ActuatorSpecs specs) {
        this.label = label;
        this.specs = specs;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * label feeds both getLabel and the display name set by newActuator.
     */
    final String label;
    final ActuatorSpecs specs;

}
