/*
 * Holds the field keys for a motor configuration: limits, gains, strategies, gear train and spring
 * constants. Each key gives the camelCase name first and, where it differs, the snake_case
 * spelling second.
 */
package us.galbevio.sdk.lib;

final class MotorConfigFieldKeys {
    /**
     * The keys are static final constants built once during class initialization, so every
     * reference to a key shares the same FieldKey object.
     */
    static final FieldKey springConstant = FieldKey.of("springConstant", "spring_constant");
    static final FieldKey minVelocity = FieldKey.of("minVelocity", "min_velocity");
    static final FieldKey maxVelocity = FieldKey.of("maxVelocity", "max_velocity");
    static final FieldKey minEffort = FieldKey.of("minEffort", "min_effort");
    static final FieldKey maxEffort = FieldKey.of("maxEffort", "max_effort");
    static final FieldKey effortGainScaleFactor = FieldKey.of("effortGainScaleFactor", "effort_gain_scale_factor");
    /**
     * strategy takes a single name because its camelCase and snake_case spellings are the same
     * word.
     */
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
