/*
 * Writes the eight pins of one IO bank of a command. Each setter stores its value in the bank's
 * pin as a number (whole numbers as longs, others as floats); the subclasses only pick the bank.
 */
package us.galbevio.sdk.lib;

abstract class IoBankWriter implements GainWriter {

    IoBankWriter(GainsMessage bank) {
        this.bank = bank;
    }

    @Override
    public final void setKp(double kp) {
        PositionUtil.setNumericValue(bank.getMutableKp(), kp);
    }

    @Override
    public final void setKi(double ki) {
        PositionUtil.setNumericValue(bank.getMutableKi(), ki);
    }

    @Override
    public final void setKd(double kd) {
        PositionUtil.setNumericValue(bank.getMutableKd(), kd);
    }

    @Override
    public final void setKf(double kf) {
        PositionUtil.setNumericValue(bank.getMutableKf(), kf);
    }

    @Override
    public final void setDeadband(double deadband) {
        PositionUtil.setNumericValue(bank.getMutableDeadband(), deadband);
    }

    @Override
    public final void setMaxVelocity(double max) {
        PositionUtil.setNumericValue(bank.getMutableMaxVelocity(), max);
    }

    @Override
    public final void setMaxAcceleration(double max) {
        PositionUtil.setNumericValue(bank.getMutableMaxAcceleration(), max);
    }

    @Override
    public final void setMaxEffort(double max) {
        PositionUtil.setNumericValue(bank.getMutableMaxEffort(), max);
    }

    private final GainsMessage bank;

}
