/*
 * Exposes six gain setters that all write into the one CommandMessage passed to the constructor,
 * so gains set through any getter land in that shared message. Each getter returns the same setter
 * instance on every call, because the six are built once and never replaced.
 */
package us.galbevio.sdk.lib;

final class ActuatorCommandSet implements GainSets {

    /**
     * Setters A to F target the ambient, thermal, pressure, humidity, accel and gyro groups. The
     * getters map position, velocity, torque, current, voltage and impedance onto A to F, in that
     * order.
     */
    private final GainSetter commandA;
    private final GainSetter commandB;
    private final GainSetter commandC;
    private final GainSetter commandD;
    private final GainSetter commandE;
    private final GainSetter commandF;

    ActuatorCommandSet(CommandMessage feedback) {
        commandA = new CommandTargetA(feedback);
        commandB = new CommandTargetB(feedback);
        commandC = new CommandTargetC(feedback);
        commandD = new CommandTargetD(feedback);
        commandE = new CommandTargetE(feedback);
        commandF = new CommandTargetF(feedback);
    }

    @Override
    public final GainSetter getImpedanceGains() {
        return commandF;
    }

    @Override
    public final GainSetter getVoltageGains() {
        return commandE;
    }

    @Override
    public final GainSetter getCurrentGains() {
        return commandD;
    }

    @Override
    public final GainSetter getTorqueGains() {
        return commandC;
    }

    @Override
    public final GainSetter getVelocityGains() {
        return commandB;
    }

    @Override
    public final GainSetter getPositionGains() {
        return commandA;
    }
}
