package us.galbevio.sdk.lib;

final class ActuatorCommandSet implements GainSets {

    private final PidGainSetter commandA;
    private final PidGainSetter commandB;
    private final PidGainSetter commandC;
    private final PidGainSetter commandD;
    private final PidGainSetter commandE;
    private final PidGainSetter commandF;

    ActuatorCommandSet(CommandMessage feedback) {
        commandA = new CommandTargetA(feedback);
        commandB = new CommandTargetB(feedback);
        commandC = new CommandTargetC(feedback);
        commandD = new CommandTargetD(feedback);
        commandE = new CommandTargetE(feedback);
        commandF = new CommandTargetF(feedback);
    }

    @Override
    public final PidGainSetter getImpedanceGains() {
        return commandF;
    }

    @Override
    public final PidGainSetter getVoltageGains() {
        return commandE;
    }

    @Override
    public final PidGainSetter getCurrentGains() {
        return commandD;
    }

    @Override
    public final PidGainSetter getTorqueGains() {
        return commandC;
    }

    @Override
    public final PidGainSetter getVelocityGains() {
        return commandB;
    }

    @Override
    public final PidGainSetter getPositionGains() {
        return commandA;
    }
}
