/*
 * Holds the shared FieldKey constants for motor configuration fields, each built from a camel-case
 * name and its snake-case form. They cover the winding current and temperature limits, the speed
 * limit, winding inductance and resistance, the speed and torque constants and their temperature
 * constants, rotor inertia and pole pairs, each created once as a static final.
 */
package us.galbevio.sdk.lib;

final class MotorConfigKeys {

  static final FieldKey maxWindingCurrentKey = FieldKey.of("maxWindingCurrent", "max_winding_current");

  static final FieldKey maxWindingTemperatureKey = FieldKey.of("maxWindingTemperature", "max_winding_temperature");

  static final FieldKey maxMotorSpeedKey = FieldKey.of("maxMotorSpeed", "max_motor_speed");

  static final FieldKey windingInductanceKey = FieldKey.of("windingInductance", "winding_inductance");

  static final FieldKey windingResistanceKey = FieldKey.of("windingResistance", "winding_resistance");

  static final FieldKey speedConstantKey = FieldKey.of("speedConstant", "speed_constant");

  static final FieldKey torqueConstantKey = FieldKey.of("torqueConstant", "torque_constant");

  static final FieldKey torqueTempConstantKey = FieldKey.of("torqueTempConstant", "torque_temp_constant");

  static final FieldKey velocityTempConstantKey = FieldKey.of("velocityTempConstant", "velocity_temp_constant");

  static final FieldKey rotorInertiaKey = FieldKey.of("rotorInertia", "rotor_inertia");

  static final FieldKey polePairsKey = FieldKey.of("polePairs", "pole_pairs");
}
