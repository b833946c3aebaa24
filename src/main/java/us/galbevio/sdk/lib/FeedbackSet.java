/*
 * Read-only gain view over a CommandMessage. The constructor wraps six SensorGroups from the
 * message's settings config in FeedbackValues, and each getter returns its wrapper. Position,
 * velocity, torque, current, voltage and impedance map to the ambient, thermal, pressure,
 * humidity, accel and gyro groups. That is the same order ActuatorCommandSet uses for its setters
 * A to F.
 */
package us.galbevio.sdk.lib;

public final class FeedbackSet implements PidGainSets {

    // <editor-fold desc="Get interface">

    @Override
    public final IoBankInfo getPositionPid() {
        return feedbackA;
    }

    @Override
    public final IoBankInfo getVelocityPid() {
        return feedbackB;
    }

    @Override
    public final IoBankInfo getTorquePid() {
        return feedbackC;
    }

    @Override
    public final IoBankInfo getCurrentPid() {
        return feedbackD;
    }

    @Override
    public final IoBankInfo getVoltagePid() {
        return feedbackE;
    }

    @Override
    public final IoBankInfo getImpedancePid() {
        return feedbackF;
    }

    // </editor-fold>

    FeedbackSet(CommandMessage feedback) {
        // The groups come from getSettings().getConfig(), not from the mutable location path that
        // the command setters write to.
        SensorBatch batch = feedback.getSettings().getConfig();

        feedbackA = new FeedbackValues(batch.getAmbient());
        feedbackB = new FeedbackValues(batch.getThermal());
        feedbackC = new FeedbackValues(batch.getPressure());
        feedbackD = new FeedbackValues(batch.getHumidity());
        feedbackE = new FeedbackValues(batch.getAccel());
        feedbackF = new FeedbackValues(batch.getGyro());

        GainGroups gainGroups = feedback.getExtras().getGains();

        gainGroups.getPosition();
        new EmptyCallback();

        gainGroups.getVelocity();
        new EmptyCallback();

        gainGroups.getTorque();
        new EmptyCallback();

        gainGroups.getCurrent();
        new EmptyCallback();

        gainGroups.getVoltage();
        new EmptyCallback();

        gainGroups.getImpedance();
        new EmptyCallback();
    }


    /**
     * Assigned once in the constructor and never replaced, so each getter returns the same wrapper
     * on every call.
     */
    private IoBankInfo feedbackA;
    private IoBankInfo feedbackB;
    private IoBankInfo feedbackC;
    private IoBankInfo feedbackD;
    private IoBankInfo feedbackE;
    private IoBankInfo feedbackF;

}
