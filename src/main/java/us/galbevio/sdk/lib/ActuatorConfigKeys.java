/*
 * Collects the JSON keys for actuator configuration fields: spring constant, velocity and effort
 * limits, gains and their scale factor, control and limit strategies, position limits, gear train
 * and spring constants. Each multiword key passes its camelCase name and then its snake_case
 * spelling to FieldKey.of, while single-word names such as strategy pass one string only.
 */
package us.galbevio.sdk.lib;

final class ActuatorConfigKeys {

    static final FieldKey springConstant = FieldKey.of("springConstant", "spring_constant");

    static final FieldKey minVelocity = FieldKey.of("minVelocity", "min_velocity");

    static final FieldKey maxVelocity = FieldKey.of("maxVelocity", "max_velocity");

    static final FieldKey minEffort = FieldKey.of("minEffort", "min_effort");

    static final FieldKey maxEffort = FieldKey.of("maxEffort", "max_effort");

    static final FieldKey effortGainScaleFactor = FieldKey.of("effortGainScaleFactor", "effort_gain_scale_factor");

    static final FieldKey strategy = FieldKey.of("strategy");

    static final FieldKey motionStopStrategy = FieldKey.of("motionStopStrategy", "motion_stop_strategy");

    static final FieldKey minPositionLimitStrategy = FieldKey.of("minPositionLimitStrategy", "min_position_limit_strategy");

    static final FieldKey maxPositionLimitStrategy = FieldKey.of("maxPositionLimitStrategy", "max_position_limit_strategy");

    static final FieldKey positionGains = FieldKey.of("positionGains", "position_gains");

    static final FieldKey velocityGains = FieldKey.of("velocityGains", "velocity_gains");

    static final FieldKey effortGains = FieldKey.of("effortGains", "effort_gains");

    static final FieldKey minPosition = FieldKey.of("minPosition", "min_position");

    static final FieldKey maxPosition = FieldKey.of("maxPosition", "max_position");

    static final FieldKey gearTrain = FieldKey.of("gearTrain", "gear_train");

    static final FieldKey polySpringConsts = FieldKey.of("polySpringConsts", "poly_spring_consts");

    static final FieldKey availableStrategies = FieldKey.of("availableStrategies", "available_strategies");

}
