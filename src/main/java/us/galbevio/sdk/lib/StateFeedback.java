/*
 * Translates the status block of a device config into SDK safety enums. Each getter first checks
 * that its field is present, then maps the protocol value case by case. An absent field or a value
 * outside the listed cases yields the matching Unknown constant instead of throwing, so callers
 * must read Unknown as "no information". The overall, lower and upper range getters share one
 * translation helper. The status object is fetched from the config once, in the constructor.
 */
package us.galbevio.sdk.lib;

final class StateFeedback implements SafetyStatusSource {

    StateFeedback(ModuleMessage config) {
        // Fetched once. Every later read goes through this same reference instead of asking the
        // config again.
        state = config.getState();
    }

    @Override
    public ProtectionState getProtectionState() {
        // Presence is checked first, so an unset field maps to Unknown instead of to whatever the
        // getter reports for it.
        if (state.hasTemperatureState()) {
            switch (state.getTemperatureState()) {
            case TEMP_STATE_NORMAL:
                return ProtectionState.Normal;
            case TEMP_STATE_CRITICAL:
                return ProtectionState.Critical;
            case TEMP_STATE_EXCEED_MAX_MOTOR:
                return ProtectionState.ExceedMaxMotor;
            case TEMP_STATE_EXCEED_MAX_BOARD:
                return ProtectionState.ExceedMaxBoard;
            default:
                // Protocol values with no SDK counterpart fall through to Unknown.
                break;
            }
        }
        return ProtectionState.Unknown;
    }

    @Override
    public CalibrationState getCalibrationState() {
        if (state.hasDrivetrainState()) {
            switch (state.getDrivetrainState()) {
            case DRIVETRAIN_STATE_NORMAL:
                return CalibrationState.Normal;
            case DRIVETRAIN_STATE_UNCALIBRATED_CURRENT:
                return CalibrationState.UncalibratedCurrent;
            case DRIVETRAIN_STATE_UNCALIBRATED_EFFORT:
                return CalibrationState.UncalibratedEffort;
            case DRIVETRAIN_STATE_UNCALIBRATED_POSITION:
                return CalibrationState.UncalibratedPosition;
            case DRIVETRAIN_STATE_SAFETY_FAULT:
                return CalibrationState.SafetyFault;
            default:
                break;
            }
        }
        return CalibrationState.Unknown;
    }

    @Override
    public TriggerState getTriggerState() {
        if (state.hasMstopState()) {
            switch (state.getMstopState()) {
            case MSTOP_STATE_TRIGGERED:
                return TriggerState.Triggered;
            case MSTOP_STATE_NOT_TRIGGERED:
                return TriggerState.NotTriggered;
            default:
                break;
            }
        }
        return TriggerState.Unknown;
    }

    @Override
    public LockState getLockState() {
        if (state.hasCommandLifetimeState()) {
            switch (state.getCommandLifetimeState()) {
            case COMMAND_LIFETIME_STATE_UNLOCKED:
                return LockState.Unlocked;
            case COMMAND_LIFETIME_STATE_LOCKED_BY_OTHER:
                return LockState.LockedByOther;
            case COMMAND_LIFETIME_STATE_LOCKED_BY_SENDER:
                return LockState.LockedBySender;
            default:
                break;
            }
        }
        return LockState.Unknown;
    }

    @Override
    public RangeState getRangeState() {
        // The range value is read even when absent, and the helper ignores it unless the presence
        // flag is true.
        return toSafetyLimitState(state.hasRangeState(), state.getRangeState());
    }

    @Override
    public RangeState getLowerRangeState() {
        return toSafetyLimitState(state.hasLowerRangeState(), state.getLowerRangeState());
    }

    @Override
    public RangeState getUpperRangeState() {
        return toSafetyLimitState(state.hasUpperRangeState(), state.getUpperRangeState());
    }

    @Override
    public TriggerState getHomeTriggerState() {
        // When the home trigger is absent the result is Unknown. When present, true maps to
        // Triggered and false to NotTriggered.
        if (!state.hasHomeTriggered())
            return TriggerState.Unknown;
        return state.isHomeTriggered() ? TriggerState.Triggered : TriggerState.NotTriggered;
    }

    @Override
    public boolean isReady() {
        // Passed through unchanged with no presence check, unlike the other getters.
        return state.isReady();
    }

    /**
     * For example, (true, SAFETY_LIMIT_STATE_AT_UPPER) gives AtUpper, and (false, anything) gives
     * Unknown.
     */
    private static RangeState toSafetyLimitState(boolean valid, SafetyLimitState state) {
        if (valid) {
            switch (state) {
            case SAFETY_LIMIT_STATE_BELOW:
                return RangeState.Below;
            case SAFETY_LIMIT_STATE_AT_LOWER:
                return RangeState.AtLower;
            case SAFETY_LIMIT_STATE_INSIDE:
                return RangeState.Inside;
            case SAFETY_LIMIT_STATE_AT_UPPER:
                return RangeState.AtUpper;
            case SAFETY_LIMIT_STATE_ABOVE:
                return RangeState.Above;
            case SAFETY_LIMIT_STATE_UNINITIALIZED:
                return RangeState.Uninitialized;
            default:
                break;
            }
        }
        return RangeState.Unknown;
    }

    /**
     * The status block that every getter reads.
     */
    private SafetyState state;

}
