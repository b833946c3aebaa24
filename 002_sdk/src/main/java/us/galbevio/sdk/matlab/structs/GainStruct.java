package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ActuatorCommands;
import us.galbevio.sdk.lib.ActuatorConfig;
import us.galbevio.sdk.lib.ActuatorState;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.ControlStrategy;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.MotionStopStrategy;
import us.galbevio.sdk.lib.TimedSink;

/**
 * Stores all gains settings
 */
public class GainStruct extends TimedSink implements Serializable {

    // ------------------------------------------------------------------------
    // Data fields (for Matlab path)
    // ------------------------------------------------------------------------

    // Meta
    public double[][] time = null;
    public double[][] controlStrategy = null;
    public double[][] mStopStrategy = null;

    // Position PID
    public double[][] positionKp = null;
    public double[][] positionKi = null;
    public double[][] positionKd = null;
    public double[][] positionFF = null;
    public double[][] positionDeadZone = null;
    public double[][] positionIClamp = null;
    public double[][] positionPunch = null;
    public double[][] positionMinTarget = null;
    public double[][] positionMaxTarget = null;
    public double[][] positionMinOutput = null;
    public double[][] positionMaxOutput = null;
    public double[][] positionTargetLowpassGain = null;
    public double[][] positionOutputLowpassGain = null;
    public double[][] positionDOnError = null;

    // Velocity PID
    public double[][] velocityKp = null;
    public double[][] velocityKi = null;
    public double[][] velocityKd = null;
    public double[][] velocityFF = null;
    public double[][] velocityDeadZone = null;
    public double[][] velocityIClamp = null;
    public double[][] velocityPunch = null;
    public double[][] velocityMinTarget = null;
    public double[][] velocityMaxTarget = null;
    public double[][] velocityMinOutput = null;
    public double[][] velocityMaxOutput = null;
    public double[][] velocityTargetLowpassGain = null;
    public double[][] velocityOutputLowpassGain = null;
    public double[][] velocityDOnError = null;

    // Torque PID
    public double[][] torqueKp = null;
    public double[][] torqueKi = null;
    public double[][] torqueKd = null;
    public double[][] torqueFF = null;
    public double[][] torqueDeadZone = null;
    public double[][] torqueIClamp = null;
    public double[][] torquePunch = null;
    public double[][] torqueMinTarget = null;
    public double[][] torqueMaxTarget = null;
    public double[][] torqueMinOutput = null;
    public double[][] torqueMaxOutput = null;
    public double[][] torqueTargetLowpassGain = null;
    public double[][] torqueOutputLowpassGain = null;
    public double[][] torqueDOnError = null;

    // ------------------------------------------------------------------------
    // Builders
    // ------------------------------------------------------------------------

    @Override
    protected final void onGroup(int numModules) {
        // Multiple timesteps are not currently supported
        Check.checkArgument(true, "Multiple timesteps are currently not supported.");

        // Check dimensions of every field
        boolean valid = true;
        valid &= Check.isEmptyOrSize(1, numModules, this.controlStrategy);
        valid &= Check.isEmptyOrSize(1, numModules, this.mStopStrategy);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionKp);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionKi);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionKd);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionFF);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionDeadZone);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionIClamp);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionPunch);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionMinTarget);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionMaxTarget);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionMinOutput);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionMaxOutput);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionTargetLowpassGain);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionOutputLowpassGain);
        valid &= Check.isEmptyOrSize(1, numModules, this.positionDOnError);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityKp);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityKi);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityKd);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityFF);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityDeadZone);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityIClamp);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityPunch);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityMinTarget);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityMaxTarget);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityMinOutput);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityMaxOutput);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityTargetLowpassGain);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityOutputLowpassGain);
        valid &= Check.isEmptyOrSize(1, numModules, this.velocityDOnError);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueKp);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueKi);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueKd);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueFF);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueDeadZone);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueIClamp);
        valid &= Check.isEmptyOrSize(1, numModules, this.torquePunch);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueMinTarget);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueMaxTarget);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueMinOutput);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueMaxOutput);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueTargetLowpassGain);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueOutputLowpassGain);
        valid &= Check.isEmptyOrSize(1, numModules, this.torqueDOnError);
        Check.checkState(valid, "GainStruct expected empty [] or " + "1x" + numModules + " matrices");
    }

    @Override
    protected final void onModule(int module, ActuatorCommands commands) {
        // Multiple timesteps are not currently supported
        Check.checkArgument(true, "Multiple timesteps are currently not supported.");

        // Get gain struct reference
        ActuatorConfig data = commands.getControlCommands();

        // Write individual values (if they exist)
        if(Check.hasElement(0, module, controlStrategy)){
            data.setControlStrategy(ControlStrategy.fromValue(controlStrategy[0][module]));
        }
        if(Check.hasElement(0, module, mStopStrategy)){
            data.setMotionStopStrategy(MotionStopStrategy.fromValue(mStopStrategy[0][module]));
        }
        if (Check.hasElement(0, module, positionKp)) {
            data.setPositionTarget(positionKp[0][module]);
        }
        if (Check.hasElement(0, module, positionKi)) {
            data.setVelocityTarget(positionKi[0][module]);
        }
        if (Check.hasElement(0, module, positionKd)) {
            data.setTorqueTarget(positionKd[0][module]);
        }
        if (Check.hasElement(0, module, positionFF)) {
            data.setPositionKp(positionFF[0][module]);
        }
        if (Check.hasElement(0, module, positionDeadZone)) {
            data.setPositionKi(positionDeadZone[0][module]);
        }
        if (Check.hasElement(0, module, positionIClamp)) {
            data.setPositionKd(positionIClamp[0][module]);
        }
        if (Check.hasElement(0, module, positionPunch)) {
            data.setVelocityKp(positionPunch[0][module]);
        }
        if (Check.hasElement(0, module, positionMinTarget)) {
            data.setVelocityKi(positionMinTarget[0][module]);
        }
        if (Check.hasElement(0, module, positionMaxTarget)) {
            data.setVelocityKd(positionMaxTarget[0][module]);
        }
        if (Check.hasElement(0, module, positionMinOutput)) {
            data.setTorqueKp(positionMinOutput[0][module]);
        }
        if (Check.hasElement(0, module, positionMaxOutput)) {
            data.setTorqueKi(positionMaxOutput[0][module]);
        }
        if (Check.hasElement(0, module, positionTargetLowpassGain)) {
            data.setTorqueKd(positionTargetLowpassGain[0][module]);
        }
        if (Check.hasElement(0, module, positionOutputLowpassGain)) {
            data.setFeedForward(positionOutputLowpassGain[0][module]);
        }
        if (Check.hasElement(0, module, positionDOnError)) {
            data.setEnabled(positionDOnError[0][module]!=0);
        }
        if (Check.hasElement(0, module, velocityKp)) {
            data.setPositionLimitMin(velocityKp[0][module]);
        }
        if (Check.hasElement(0, module, velocityKi)) {
            data.setPositionLimitMax(velocityKi[0][module]);
        }
        if (Check.hasElement(0, module, velocityKd)) {
            data.setVelocityLimitMin(velocityKd[0][module]);
        }
        if (Check.hasElement(0, module, velocityFF)) {
            data.setVelocityLimitMax(velocityFF[0][module]);
        }
        if (Check.hasElement(0, module, velocityDeadZone)) {
            data.setTorqueLimitMin(velocityDeadZone[0][module]);
        }
        if (Check.hasElement(0, module, velocityIClamp)) {
            data.setTorqueLimitMax(velocityIClamp[0][module]);
        }
        if (Check.hasElement(0, module, velocityPunch)) {
            data.setOutputLimit(velocityPunch[0][module]);
        }
        if (Check.hasElement(0, module, velocityMinTarget)) {
            data.setSpeedLimit(velocityMinTarget[0][module]);
        }
        if (Check.hasElement(0, module, velocityMaxTarget)) {
            data.setAccelerationLimit(velocityMaxTarget[0][module]);
        }
        if (Check.hasElement(0, module, velocityMinOutput)) {
            data.setDeadband(velocityMinOutput[0][module]);
        }
        if (Check.hasElement(0, module, velocityMaxOutput)) {
            data.setFilterTime(velocityMaxOutput[0][module]);
        }
        if (Check.hasElement(0, module, velocityTargetLowpassGain)) {
            data.setDampingRatio(velocityTargetLowpassGain[0][module]);
        }
        if (Check.hasElement(0, module, velocityOutputLowpassGain)) {
            data.setSpringConstant(velocityOutputLowpassGain[0][module]);
        }
        if (Check.hasElement(0, module, velocityDOnError)) {
            data.setHoldPosition(velocityDOnError[0][module]!=0);
        }
        if (Check.hasElement(0, module, torqueKp)) {
            data.setStopTime(torqueKp[0][module]);
        }
        if (Check.hasElement(0, module, torqueKi)) {
            data.setMaxCurrent(torqueKi[0][module]);
        }
        if (Check.hasElement(0, module, torqueKd)) {
            data.setMaxTemperature(torqueKd[0][module]);
        }
        if (Check.hasElement(0, module, torqueFF)) {
            data.setMinVoltage(torqueFF[0][module]);
        }
        if (Check.hasElement(0, module, torqueDeadZone)) {
            data.setMaxVoltage(torqueDeadZone[0][module]);
        }
        if (Check.hasElement(0, module, torqueIClamp)) {
            data.setCurrentKp(torqueIClamp[0][module]);
        }
        if (Check.hasElement(0, module, torquePunch)) {
            data.setCurrentKi(torquePunch[0][module]);
        }
        if (Check.hasElement(0, module, torqueMinTarget)) {
            data.setCurrentKd(torqueMinTarget[0][module]);
        }
        if (Check.hasElement(0, module, torqueMaxTarget)) {
            data.setRampRate(torqueMaxTarget[0][module]);
        }
        if (Check.hasElement(0, module, torqueMinOutput)) {
            data.setStartupDelay(torqueMinOutput[0][module]);
        }
        if (Check.hasElement(0, module, torqueMaxOutput)) {
            data.setTimeout(torqueMaxOutput[0][module]);
        }
        if (Check.hasElement(0, module, torqueTargetLowpassGain)) {
            data.setGainScale(torqueTargetLowpassGain[0][module]);
        }
        if (Check.hasElement(0, module, torqueOutputLowpassGain)) {
            data.setOffset(torqueOutputLowpassGain[0][module]);
        }
        if (Check.hasElement(0, module, torqueDOnError)) {
            data.setAutoReset(torqueDOnError[0][module]!=0);
        }
    }

    @Override
    protected final void onSample(int module, long timestamp, ActuatorState state) {
        // Initialization checks
        Check.checkState(this.numModules != -1 && this.numTimestamps != -1, "GainStruct has not been initialized correctly");
        Check.checkArgument(numTimestamps >= 0, "Timestep is out of bounds");
        Check.checkArgument(module < numModules, "Module index is out of bounds");

        // write data
        time[0][0] = 1e-6 * timestamp; // time is in seconds

        controlStrategy[0][module] = state.getControlStrategy().getValue();
        mStopStrategy[0][module] = state.getMotionStopStrategy().getValue();
        positionKp[0][module] = state.getSetpoint();
        positionKi[0][module] = state.getPosition();
        positionKd[0][module] = state.getVelocity();
        positionFF[0][module] = state.getTorque();
        positionDeadZone[0][module] = state.getCurrent();
        positionIClamp[0][module] = state.getVoltage();
        positionPunch[0][module] = state.getPositionSetpoint();
        positionMinTarget[0][module] = state.getVelocitySetpoint();
        positionMaxTarget[0][module] = state.getTorqueSetpoint();
        positionMinOutput[0][module] = state.getPositionError();
        positionMaxOutput[0][module] = state.getVelocityError();
        positionTargetLowpassGain[0][module] = state.getTorqueError();
        positionOutputLowpassGain[0][module] = state.getKp();
        positionDOnError[0][module] = state.isInverted() ? 1 : 0;
        velocityKp[0][module] = state.getKi();
        velocityKi[0][module] = state.getKd();
        velocityKd[0][module] = state.getKf();
        velocityFF[0][module] = state.getOutputLimit();
        velocityDeadZone[0][module] = state.getMinOutput();
        velocityIClamp[0][module] = state.getMaxOutput();
        velocityPunch[0][module] = state.getIntegralLimit();
        velocityMinTarget[0][module] = state.getDeadband();
        velocityMaxTarget[0][module] = state.getFilterTime();
        velocityMinOutput[0][module] = state.getRampRate();
        velocityMaxOutput[0][module] = state.getSpeedLimit();
        velocityTargetLowpassGain[0][module] = state.getTorqueLimit();
        velocityOutputLowpassGain[0][module] = state.getAccelLimit();
        velocityDOnError[0][module] = state.isHoldEnabled() ? 1 : 0;
        torqueKp[0][module] = state.getStopTime();
        torqueKi[0][module] = state.getLimitMin();
        torqueKd[0][module] = state.getLimitMax();
        torqueFF[0][module] = state.getTimeout();
        torqueDeadZone[0][module] = state.getOffset();
        torqueIClamp[0][module] = state.getGainScale();
        torquePunch[0][module] = state.getDampingRatio();
        torqueMinTarget[0][module] = state.getSpringConstant();
        torqueMaxTarget[0][module] = state.getMaxCurrent();
        torqueMinOutput[0][module] = state.getMaxTemperature();
        torqueMaxOutput[0][module] = state.getMinVoltage();
        torqueTargetLowpassGain[0][module] = state.getMaxVoltage();
        torqueOutputLowpassGain[0][module] = state.getStartupDelay();
        torqueDOnError[0][module] = state.isAutoReset() ? 1 : 0;
    }

    // ------------------------------------------------------------------------
    // Constructor / Helper Methods
    // ------------------------------------------------------------------------

    public GainStruct(int numTimestamps, int numModules) {
        super();

        // Make sure this is reasonable
        Check.checkArgument(numTimestamps >= 0 && numModules > 0, "Gain matrix can't be smaller than 0x1");

        // Set dimensions
        this.numTimestamps = numTimestamps;
        this.numModules = numModules;

        // Allocate one matrix per field
        this.time = Check.createMatrix(numTimestamps, 1);
        this.controlStrategy = Check.createMatrix(numTimestamps, numModules);
        this.mStopStrategy = Check.createMatrix(numTimestamps, numModules);
        this.positionKp = Check.createMatrix(numTimestamps, numModules);
        this.positionKi = Check.createMatrix(numTimestamps, numModules);
        this.positionKd = Check.createMatrix(numTimestamps, numModules);
        this.positionFF = Check.createMatrix(numTimestamps, numModules);
        this.positionDeadZone = Check.createMatrix(numTimestamps, numModules);
        this.positionIClamp = Check.createMatrix(numTimestamps, numModules);
        this.positionPunch = Check.createMatrix(numTimestamps, numModules);
        this.positionMinTarget = Check.createMatrix(numTimestamps, numModules);
        this.positionMaxTarget = Check.createMatrix(numTimestamps, numModules);
        this.positionMinOutput = Check.createMatrix(numTimestamps, numModules);
        this.positionMaxOutput = Check.createMatrix(numTimestamps, numModules);
        this.positionTargetLowpassGain = Check.createMatrix(numTimestamps, numModules);
        this.positionOutputLowpassGain = Check.createMatrix(numTimestamps, numModules);
        this.positionDOnError = Check.createMatrix(numTimestamps, numModules);
        this.velocityKp = Check.createMatrix(numTimestamps, numModules);
        this.velocityKi = Check.createMatrix(numTimestamps, numModules);
        this.velocityKd = Check.createMatrix(numTimestamps, numModules);
        this.velocityFF = Check.createMatrix(numTimestamps, numModules);
        this.velocityDeadZone = Check.createMatrix(numTimestamps, numModules);
        this.velocityIClamp = Check.createMatrix(numTimestamps, numModules);
        this.velocityPunch = Check.createMatrix(numTimestamps, numModules);
        this.velocityMinTarget = Check.createMatrix(numTimestamps, numModules);
        this.velocityMaxTarget = Check.createMatrix(numTimestamps, numModules);
        this.velocityMinOutput = Check.createMatrix(numTimestamps, numModules);
        this.velocityMaxOutput = Check.createMatrix(numTimestamps, numModules);
        this.velocityTargetLowpassGain = Check.createMatrix(numTimestamps, numModules);
        this.velocityOutputLowpassGain = Check.createMatrix(numTimestamps, numModules);
        this.velocityDOnError = Check.createMatrix(numTimestamps, numModules);
        this.torqueKp = Check.createMatrix(numTimestamps, numModules);
        this.torqueKi = Check.createMatrix(numTimestamps, numModules);
        this.torqueKd = Check.createMatrix(numTimestamps, numModules);
        this.torqueFF = Check.createMatrix(numTimestamps, numModules);
        this.torqueDeadZone = Check.createMatrix(numTimestamps, numModules);
        this.torqueIClamp = Check.createMatrix(numTimestamps, numModules);
        this.torquePunch = Check.createMatrix(numTimestamps, numModules);
        this.torqueMinTarget = Check.createMatrix(numTimestamps, numModules);
        this.torqueMaxTarget = Check.createMatrix(numTimestamps, numModules);
        this.torqueMinOutput = Check.createMatrix(numTimestamps, numModules);
        this.torqueMaxOutput = Check.createMatrix(numTimestamps, numModules);
        this.torqueTargetLowpassGain = Check.createMatrix(numTimestamps, numModules);
        this.torqueOutputLowpassGain = Check.createMatrix(numTimestamps, numModules);
        this.torqueDOnError = Check.createMatrix(numTimestamps, numModules);

    }

    public GainStruct() {
        super();
        this.numTimestamps = -1;
        this.numModules = -1;
    }

    private final int numModules;

    private final int numTimestamps;

    // ------------------------------------------------------------------------
    // Pretty Printing
    // ------------------------------------------------------------------------

    @Override
    public String toString() {
        return toStringHelper.get().clear()
                .appendMatrix("time", this.time, "s")
                .appendMatrix("controlStrategy", this.controlStrategy)
                .appendMatrix("mStopStrategy", this.mStopStrategy)
                .appendMatrix("positionKp", this.positionKp)
                .appendMatrix("positionKi", this.positionKi)
                .appendMatrix("positionKd", this.positionKd)
                .appendMatrix("positionFF", this.positionFF)
                .appendMatrix("positionDeadZone", this.positionDeadZone)
                .appendMatrix("positionIClamp", this.positionIClamp)
                .appendMatrix("positionPunch", this.positionPunch)
                .appendMatrix("positionMinTarget", this.positionMinTarget)
                .appendMatrix("positionMaxTarget", this.positionMaxTarget)
                .appendMatrix("positionMinOutput", this.positionMinOutput)
                .appendMatrix("positionMaxOutput", this.positionMaxOutput)
                .appendMatrix("positionTargetLowpassGain", this.positionTargetLowpassGain)
                .appendMatrix("positionOutputLowpassGain", this.positionOutputLowpassGain)
                .appendMatrix("positionDOnError", this.positionDOnError)
                .appendMatrix("velocityKp", this.velocityKp)
                .appendMatrix("velocityKi", this.velocityKi)
                .appendMatrix("velocityKd", this.velocityKd)
                .appendMatrix("velocityFF", this.velocityFF)
                .appendMatrix("velocityDeadZone", this.velocityDeadZone)
                .appendMatrix("velocityIClamp", this.velocityIClamp)
                .appendMatrix("velocityPunch", this.velocityPunch)
                .appendMatrix("velocityMinTarget", this.velocityMinTarget)
                .appendMatrix("velocityMaxTarget", this.velocityMaxTarget)
                .appendMatrix("velocityMinOutput", this.velocityMinOutput)
                .appendMatrix("velocityMaxOutput", this.velocityMaxOutput)
                .appendMatrix("velocityTargetLowpassGain", this.velocityTargetLowpassGain)
                .appendMatrix("velocityOutputLowpassGain", this.velocityOutputLowpassGain)
                .appendMatrix("velocityDOnError", this.velocityDOnError)
                .appendMatrix("torqueKp", this.torqueKp)
                .appendMatrix("torqueKi", this.torqueKi)
                .appendMatrix("torqueKd", this.torqueKd)
                .appendMatrix("torqueFF", this.torqueFF)
                .appendMatrix("torqueDeadZone", this.torqueDeadZone)
                .appendMatrix("torqueIClamp", this.torqueIClamp)
                .appendMatrix("torquePunch", this.torquePunch)
                .appendMatrix("torqueMinTarget", this.torqueMinTarget)
                .appendMatrix("torqueMaxTarget", this.torqueMaxTarget)
                .appendMatrix("torqueMinOutput", this.torqueMinOutput)
                .appendMatrix("torqueMaxOutput", this.torqueMaxOutput)
                .appendMatrix("torqueTargetLowpassGain", this.torqueTargetLowpassGain)
                .appendMatrix("torqueOutputLowpassGain", this.torqueOutputLowpassGain)
                .appendMatrix("torqueDOnError", this.torqueDOnError)
                .getText();
    }

    private static final ThreadLocal<DisplayBuilder> toStringHelper = new GainStructFormatter();

    private static final long serialVersionUID = 1L;
}
