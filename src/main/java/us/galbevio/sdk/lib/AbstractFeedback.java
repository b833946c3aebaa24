/*
 * Reads actuator feedback out of the motor section of a RecordMessage as three float groups with
 * one flag each. The constructor fetches the first, second and third groups once. Each double
 * getter then checks one slot's presence bit and returns the widened float, or Double.NaN if the
 * slot is unset, so an absent reading never looks like zero. Each boolean getter returns false
 * when its flag is unset. Subclasses inherit these final getters and add their own readings.
 */
package us.galbevio.sdk.lib;

// Implements all common feedback fields
public abstract class AbstractFeedback implements ActuatorState {

    /**
     * Package-private, so only this package can construct subclasses. The groups are fetched once
     * here, and the getters read these same three objects on every call instead of walking the
     * message again.
     */
    AbstractFeedback(RecordMessage message) {
        first = message.getExtras().getMotor().getFirst();
        second = message.getExtras().getMotor().getSecond();
        third = message.getExtras().getMotor().getThird();
    }

    @Override
    public final double getSetpoint() {
        // An unset slot gives NaN, while a slot explicitly set to 0 gives 0.0. Widening to double
        // is exact, so a stored 0.1f reads back as 0.10000000149011612.
        return first.hasFirstFloat() ? first.getFirstFloat() : Double.NaN;
    }

    @Override
    public final double getPosition() {
        return first.hasSecondFloat() ? first.getSecondFloat() : Double.NaN;
    }

    @Override
    public final double getVelocity() {
        return first.hasThirdFloat() ? first.getThirdFloat() : Double.NaN;
    }

    @Override
    public final double getTorque() {
        return first.hasFourthFloat() ? first.getFourthFloat() : Double.NaN;
    }

    @Override
    public final double getCurrent() {
        return first.hasFifthFloat() ? first.getFifthFloat() : Double.NaN;
    }

    @Override
    public final double getVoltage() {
        return first.hasSixthFloat() ? first.getSixthFloat() : Double.NaN;
    }

    @Override
    public final double getPositionSetpoint() {
        return first.hasSeventhFloat() ? first.getSeventhFloat() : Double.NaN;
    }

    @Override
    public final double getVelocitySetpoint() {
        return first.hasNinthFloat() ? first.getNinthFloat() : Double.NaN;
    }

    @Override
    public final double getTorqueSetpoint() {
        return first.hasTenthFloat() ? first.getTenthFloat() : Double.NaN;
    }

    @Override
    public final double getPositionError() {
        return first.hasEleventhFloat() ? first.getEleventhFloat() : Double.NaN;
    }

    @Override
    public final double getVelocityError() {
        return first.hasTwelfthFloat() ? first.getTwelfthFloat() : Double.NaN;
    }

    @Override
    public final double getTorqueError() {
        return first.hasThirteenthFloat() ? first.getThirteenthFloat() : Double.NaN;
    }

    @Override
    public final double getKp() {
        return first.hasFourteenthFloat() ? first.getFourteenthFloat() : Double.NaN;
    }

    @Override
    public final double getKi() {
        // From here through getAccelLimit the readings come from the second group, starting again
        // at its first float slot.
        return second.hasFirstFloat() ? second.getFirstFloat() : Double.NaN;
    }

    @Override
    public final double getKd() {
        return second.hasSecondFloat() ? second.getSecondFloat() : Double.NaN;
    }

    @Override
    public final double getKf() {
        return second.hasThirdFloat() ? second.getThirdFloat() : Double.NaN;
    }

    @Override
    public final double getOutputLimit() {
        return second.hasFourthFloat() ? second.getFourthFloat() : Double.NaN;
    }

    @Override
    public final double getMinOutput() {
        return second.hasFifthFloat() ? second.getFifthFloat() : Double.NaN;
    }

    @Override
    public final double getMaxOutput() {
        return second.hasSixthFloat() ? second.getSixthFloat() : Double.NaN;
    }

    @Override
    public final double getIntegralLimit() {
        return second.hasSeventhFloat() ? second.getSeventhFloat() : Double.NaN;
    }

    @Override
    public final double getDeadband() {
        return second.hasNinthFloat() ? second.getNinthFloat() : Double.NaN;
    }

    @Override
    public final double getFilterTime() {
        return second.hasTenthFloat() ? second.getTenthFloat() : Double.NaN;
    }

    @Override
    public final double getRampRate() {
        return second.hasEleventhFloat() ? second.getEleventhFloat() : Double.NaN;
    }

    @Override
    public final double getSpeedLimit() {
        return second.hasTwelfthFloat() ? second.getTwelfthFloat() : Double.NaN;
    }

    @Override
    public final double getTorqueLimit() {
        return second.hasThirteenthFloat() ? second.getThirteenthFloat() : Double.NaN;
    }

    @Override
    public final double getAccelLimit() {
        return second.hasFourteenthFloat() ? second.getFourteenthFloat() : Double.NaN;
    }

    @Override
    public final double getStopTime() {
        // From here through getStartupDelay the readings come from the third group.
        return third.hasFirstFloat() ? third.getFirstFloat() : Double.NaN;
    }

    @Override
    public final double getLimitMin() {
        return third.hasSecondFloat() ? third.getSecondFloat() : Double.NaN;
    }

    @Override
    public final double getLimitMax() {
        return third.hasThirdFloat() ? third.getThirdFloat() : Double.NaN;
    }

    @Override
    public final double getTimeout() {
        return third.hasFourthFloat() ? third.getFourthFloat() : Double.NaN;
    }

    @Override
    public final double getOffset() {
        return third.hasFifthFloat() ? third.getFifthFloat() : Double.NaN;
    }

    @Override
    public final double getGainScale() {
        return third.hasSixthFloat() ? third.getSixthFloat() : Double.NaN;
    }

    @Override
    public final double getDampingRatio() {
        return third.hasSeventhFloat() ? third.getSeventhFloat() : Double.NaN;
    }

    @Override
    public final double getSpringConstant() {
        return third.hasNinthFloat() ? third.getNinthFloat() : Double.NaN;
    }

    @Override
    public final double getMaxCurrent() {
        return third.hasTenthFloat() ? third.getTenthFloat() : Double.NaN;
    }

    @Override
    public final double getMaxTemperature() {
        return third.hasEleventhFloat() ? third.getEleventhFloat() : Double.NaN;
    }

    @Override
    public final double getMinVoltage() {
        return third.hasTwelfthFloat() ? third.getTwelfthFloat() : Double.NaN;
    }

    @Override
    public final double getMaxVoltage() {
        return third.hasThirteenthFloat() ? third.getThirteenthFloat() : Double.NaN;
    }

    @Override
    public final double getStartupDelay() {
        return third.hasFourteenthFloat() ? third.getFourteenthFloat() : Double.NaN;
    }

    @Override
    public final boolean isInverted() {
        // An unset flag reads as false, the same as an explicit false, so callers cannot tell the
        // two apart.
        return first.hasSecondFlag() && first.getSecondFlag();
    }

    @Override
    public final boolean isHoldEnabled() {
        return second.hasSecondFlag() && second.getSecondFlag();
    }

    @Override
    public final boolean isAutoReset() {
        return third.hasSecondFlag() && third.getSecondFlag();
    }

    /**
     * Held for the life of this object and read on every getter call.
     */
    private OptionalFloatMessage first;
    private OptionalFloatMessage second;
    private OptionalFloatMessage third;

}
