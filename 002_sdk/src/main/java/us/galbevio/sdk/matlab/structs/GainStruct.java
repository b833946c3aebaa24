package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ActuatorCommands;
import us.galbevio.sdk.lib.ActuatorConfig;
import us.galbevio.sdk.lib.ActuatorState;
import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.ControlStrategy;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.MatrixValidation;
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
        valid &= MatrixValidation.isValidVector(1, numModules, this.controlStrategy);
        valid &= MatrixValidation.isValidVector(1, numModules, this.mStopStrategy);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionKp);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionKi);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionKd);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionFF);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionDeadZone);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionIClamp);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionPunch);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionMinTarget);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionMaxTarget);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionMinOutput);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionMaxOutput);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionTargetLowpassGain);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionOutputLowpassGain);
        valid &= MatrixValidation.isValidVector(1, numModules, this.positionDOnError);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityKp);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityKi);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityKd);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityFF);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityDeadZone);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityIClamp);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityPunch);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityMinTarget);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityMaxTarget);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityMinOutput);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityMaxOutput);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityTargetLowpassGain);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityOutputLowpassGain);
        valid &= MatrixValidation.isValidVector(1, numModules, this.velocityDOnError);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueKp);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueKi);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueKd);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueFF);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueDeadZone);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueIClamp);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torquePunch);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueMinTarget);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueMaxTarget);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueMinOutput);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueMaxOutput);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueTargetLowpassGain);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueOutputLowpassGain);
        valid &= MatrixValidation.isValidVector(1, numModules, this.torqueDOnError);
        Check.checkState(valid, "GainStruct expected empty [] or " + "1x" + numModules + " matrices");
    }

    @Override
    protected final void onModule(int module, ActuatorCommands commands) {
        // Multiple timesteps are not currently supported
        Check.checkArgument(true, "Multiple timesteps are currently not supported.");

        // Get gain struct reference
        ActuatorConfig data = commands.getControlCommands();

        // Write individual values (if they exist)
        if(MatrixValidation.isNotNaN(0, module, controlStrategy)){
            data.setControlStrategy(ControlStrategy.fromValue(controlStrategy[0][module]));
        }
        if(MatrixValidation.isNotNaN(0, module, mStopStrategy)){
            data.setMotionStopStrategy(MotionStopStrategy.fromValue(mStopStrategy[0][module]));
        }
        if (MatrixValidation.isNotNaN(0, module, positionKp)) {
            data.setPositionTarget(positionKp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionKi)) {
            data.setVelocityTarget(positionKi[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionKd)) {
            data.setTorqueTarget(positionKd[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionFF)) {
            data.setPositionKp(positionFF[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionDeadZone)) {
            data.setPositionKi(positionDeadZone[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionIClamp)) {
            data.setPositionKd(positionIClamp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionPunch)) {
            data.setVelocityKp(positionPunch[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMinTarget)) {
            data.setVelocityKi(positionMinTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMaxTarget)) {
            data.setVelocityKd(positionMaxTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMinOutput)) {
            data.setTorqueKp(positionMinOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMaxOutput)) {
            data.setTorqueKi(positionMaxOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionTargetLowpassGain)) {
            data.setTorqueKd(positionTargetLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionOutputLowpassGain)) {
            data.setFeedForward(positionOutputLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionDOnError)) {
            data.setEnabled(positionDOnError[0][module]!=0);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityKp)) {
            data.setPositionLimitMin(velocityKp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityKi)) {
            data.setPositionLimitMax(velocityKi[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityKd)) {
            data.setVelocityLimitMin(velocityKd[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityFF)) {
            data.setVelocityLimitMax(velocityFF[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityDeadZone)) {
            data.setTorqueLimitMin(velocityDeadZone[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityIClamp)) {
            data.setTorqueLimitMax(velocityIClamp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityPunch)) {
            data.setOutputLimit(velocityPunch[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMinTarget)) {
            data.setSpeedLimit(velocityMinTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMaxTarget)) {
            data.setAccelerationLimit(velocityMaxTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMinOutput)) {
            data.setDeadband(velocityMinOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMaxOutput)) {
            data.setFilterTime(velocityMaxOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityTargetLowpassGain)) {
            data.setDampingRatio(velocityTargetLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityOutputLowpassGain)) {
            data.setSpringConstant(velocityOutputLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityDOnError)) {
            data.setHoldPosition(velocityDOnError[0][module]!=0);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueKp)) {
            data.setStopTime(torqueKp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueKi)) {
            data.setMaxCurrent(torqueKi[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueKd)) {
            data.setMaxTemperature(torqueKd[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueFF)) {
            data.setMinVoltage(torqueFF[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueDeadZone)) {
            data.setMaxVoltage(torqueDeadZone[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueIClamp)) {
            data.setCurrentKp(torqueIClamp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torquePunch)) {
            data.setCurrentKi(torquePunch[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMinTarget)) {
            data.setCurrentKd(torqueMinTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMaxTarget)) {
            data.setRampRate(torqueMaxTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMinOutput)) {
            data.setStartupDelay(torqueMinOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMaxOutput)) {
            data.setTimeout(torqueMaxOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueTargetLowpassGain)) {
            data.setGainScale(torqueTargetLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueOutputLowpassGain)) {
            data.setOffset(torqueOutputLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueDOnError)) {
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
        this.time = ArrayUtils.newNaNMatrix(numTimestamps, 1);
        this.controlStrategy = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.mStopStrategy = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionKp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionKi = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionKd = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionFF = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionDeadZone = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionIClamp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionPunch = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionMinTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionMaxTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionMinOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionMaxOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionTargetLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionOutputLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.positionDOnError = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityKp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityKi = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityKd = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityFF = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityDeadZone = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityIClamp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityPunch = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityMinTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityMaxTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityMinOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityMaxOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityTargetLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityOutputLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.velocityDOnError = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueKp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueKi = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueKd = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueFF = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueDeadZone = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueIClamp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torquePunch = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueMinTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueMaxTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueMinOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueMaxOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueTargetLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueOutputLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
        this.torqueDOnError = ArrayUtils.newNaNMatrix(numTimestamps, numModules);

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
                .build();
    }

    private static final ThreadLocal<DisplayBuilder> toStringHelper = new GainStructFormatter();

    private static final long serialVersionUID = 1L;
}
