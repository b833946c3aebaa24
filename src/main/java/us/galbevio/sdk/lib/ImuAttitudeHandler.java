/*
 * Simulates an actuator endpoint that accepts setpoints, echoes them back and reports fixed
 * motion-sensor feedback. Each handle call runs three stages in order. Setpoint input updates the
 * setpoints, the deadline and the last-known copies. A feedback request writes the last-known
 * copies plus a level, motionless orientation. A command request first clears the setpoints if the
 * deadline has passed and then echoes them. The fields persist across calls, so the result of a
 * request depends on earlier packets.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

public final class ImuAttitudeHandler implements PacketHandler {

    /**
     * Deadline in epoch microseconds; because it starts at 0, a command request before any
     * setpoint always finds it expired.
     */
    private long timeoutAt = 0;
    private double angleSetpoint = Double.NaN;
    private float rateSetpoint = Float.NaN;
    private float torqueSetpoint = Float.NaN;
    private float commandAngle = Float.NaN;
    private float commandRate = Float.NaN;
    /**
     * Last non-NaN setpoints, kept so feedback still reports values after a timeout has cleared
     * the live setpoints.
     */
    private double storeAngle = 0;
    private float storeRate = 0;
    private float storeTorque = 0;

    @Override
    public boolean handle(RemoteEndpoint endpoint, ModuleMessage in, ModuleMessage out) {
        // Input
        if (in.hasCommand()) {
            if (in.getCommand().hasSetpoint()) {
                FloatSettings floatConfig = in.getCommand().getSetpoint();
                // A raw angle wins over a plain angle when both are present; an absent field
                // leaves the earlier setpoint in place.
                if (floatConfig.hasHighResValue())
                    angleSetpoint = PositionUtil.getPositionRadians(floatConfig.getHighResValue());
                else if (floatConfig.hasValue())
                    angleSetpoint = floatConfig.getValue();
                if (floatConfig.hasVelocity())
                    rateSetpoint = floatConfig.getVelocity();
                if (floatConfig.hasEffort())
                    torqueSetpoint = floatConfig.getEffort();

                // Set timeout
                ModuleCommand comm = in.getCommand();
                long timeoutMillis = comm.getTimeout();
                // Example: a 200 ms timeout puts the deadline 200,000 µs ahead. A timeout that is
                // zero, negative, absent or above 5000 ms gives Long.MAX_VALUE, which now can
                // never exceed, so those setpoints never expire. The deadline is renewed on every
                // setpoint message, even one that carries no new field.
                if (comm.hasTimeout() && timeoutMillis > 0 && timeoutMillis <= 5000) {
                    timeoutAt = MicrosClock.epochMicros() + TimeUnit.MILLISECONDS.toMicros(timeoutMillis);
                } else {
                    timeoutAt = Long.MAX_VALUE;
                }

                // Save copy of last
                if (!Double.isNaN(angleSetpoint))
                    storeAngle = angleSetpoint;
                if (!Float.isNaN(rateSetpoint))
                    storeRate = rateSetpoint;
                if (!Float.isNaN(torqueSetpoint))
                    storeTorque = torqueSetpoint;
            }
        }

        boolean modified = false;

        // Feedback
        if (in.hasFeedbackRequested()) {
            if (in.isFeedbackRequested()) {
                modified = true;

                // Report stored values
                SettingsBlock settings = out.getMutableFeedback().getMutableActuator();
                PositionUtil.setPositionRadians(settings.getMutableHighResValue(), storeAngle);
                settings.setValue((float) storeAngle);
                settings.setVelocity(storeRate);
                settings.setEffort(storeTorque);
                // Identity quaternion, zero angular rate and 9.81 on z only, describing a device
                // at rest whatever the setpoints are.
                out.getMutableFeedback().getMutableOrientation().setW(1).setX(0).setY(0).setZ(0);
                out.getMutableFeedback().getMutableGyro().setX(0).setY(0).setZ(0);
                out.getMutableFeedback().getMutableAccelerometer().setX(0).setY(0).setZ(9.81f);
            }
        }

        // Command
        if (in.hasCommandRequested() && in.isCommandRequested()) {
            modified = true;

            // Check for timeout
            long now = MicrosClock.epochMicros();
            // The deadline is not moved here, so once it has expired the setpoints stay NaN on
            // every command request until a new setpoint message arrives.
            if (now > timeoutAt) {
                angleSetpoint = Double.NaN;
                rateSetpoint = Float.NaN;
                torqueSetpoint = Float.NaN;
                commandAngle = Float.NaN;
                commandRate = Float.NaN;
            }

            FloatSettings setpoint = out.getMutableCommand().getMutableSetpoint();
            PositionUtil.setPositionRadians(setpoint.getMutableHighResValue(), angleSetpoint);
            setpoint.setValue((float) angleSetpoint);
            setpoint.setVelocity(rateSetpoint);
            setpoint.setEffort(torqueSetpoint);

            ModuleStatus status = out.getMutableCommand().getMutableStatus();
            status.setRate(commandRate);
            status.setAngle(commandAngle);
        }

        return modified;
    }

}
