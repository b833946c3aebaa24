/*
 * Carries controller settings between a command path and a sample path as public matrices, with
 * one column per module. On the command side, onGroup checks that every setting matrix is empty or
 * a single row of numModules. Then onModule copies one module's non-NaN row-0 entries into the
 * ConfigBuilder from getLimitSettings. On the sample side, onSample reads the same settings back
 * from a MotionConfig into row 0 and stores the sample time in seconds. The sized constructor
 * fills every matrix with NaN, which onModule skips as unset; the no-arg constructor leaves sizes
 * at -1, which onSample rejects.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.ConfigBuilder;
import us.galbevio.sdk.lib.ControlStrategy;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.MotionConfig;
import us.galbevio.sdk.lib.MotionStopStrategy;
import us.galbevio.sdk.lib.NanoCommand;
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
    /**
     * These two hold enum values stored as doubles: onModule turns a cell into an enum with
     * fromValue, and onSample stores getValue, so a cell holds the enum's numeric value, not a
     * gain.
     */
    public double[][] controlStrategy = null;
    public double[][] mStopStrategy = null;

    // Position PID
    public double[][] positionKp = null;
    /**
     * Like every setting field, each position field is numTimestamps x numModules after the sized
     * constructor, but only row 0 is read by onModule or written by onSample.
     */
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
    /**
     * Velocity fields are paired with the setters and getters listed in onModule and onSample, in
     * the same way as the position block.
     */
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
    /**
     * Torque fields follow the same one-to-one pairing of a field, a ConfigBuilder setter in
     * onModule and a MotionConfig getter in onSample.
     */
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
        // Results are combined with &= rather than &&, so every field is checked even after one
        // has failed. With numModules 3, a 1x3 positionKp keeps valid true, while a 2x3 one sets
        // it false and the checkState below throws.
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
        // The message names the accepted shapes; with 4 modules it reads "GainStruct expected
        // empty [] or 1x4 matrices".
        Check.checkState(valid, "GainStruct expected empty [] or " + "1x" + numModules + " matrices");
    }

    /**
     * Handles one module index per call and copies that module's column of row 0 into the builder
     * from commands.getLimitSettings(). A NaN cell means no setter is called for that setting, so
     * only cells that were filled reach the command.
     */
    @Override
    protected final void onModule(int module, NanoCommand commands) {
        // Multiple timesteps are not currently supported
        Check.checkArgument(true, "Multiple timesteps are currently not supported.");

        // Get gain struct reference
        ConfigBuilder data = commands.getLimitSettings();

        // Write individual values (if they exist)
        if(MatrixValidation.isNotNaN(0, module, controlStrategy)){
            // fromValue converts the stored double back into a ControlStrategy. onSample writes
            // getValue() into the same cell, so a value taken from a sample can be sent back
            // unchanged.
            data.withStrategy(ControlStrategy.fromValue(controlStrategy[0][module]));
        }
        if(MatrixValidation.isNotNaN(0, module, mStopStrategy)){
            // The stop mode is encoded the same way: fromValue here and getValue in onSample.
            data.withMode(MotionStopStrategy.fromValue(mStopStrategy[0][module]));
        }
        if (MatrixValidation.isNotNaN(0, module, positionKp)) {
            // With positionKp = [0.5 NaN], module 0 leads to withKp(0.5), while for module 1 the
            // NaN cell fails isNotNaN and withKp is not called.
            data.withKp(positionKp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionKi)) {
            data.withKi(positionKi[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionKd)) {
            data.withKd(positionKd[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionFF)) {
            data.withKf(positionFF[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionDeadZone)) {
            data.withDeadband(positionDeadZone[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionIClamp)) {
            // positionIClamp is passed to withMaxVelocity and read back in onSample from
            // getMaxVelocity. Each field's setter here and its getter in onSample form a pair, so
            // changing one side means changing the other to keep the round trip.
            data.withMaxVelocity(positionIClamp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionPunch)) {
            data.withMaxAcceleration(positionPunch[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMinTarget)) {
            // positionMinTarget feeds withMaxEffort, and onSample fills it from getMaxEffort.
            data.withMaxEffort(positionMinTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMaxTarget)) {
            // positionMaxTarget goes to withMinPosition and positionMinOutput to withMaxPosition;
            // onSample reads them back from getMinPosition and getMaxPosition respectively.
            data.withMinPosition(positionMaxTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMinOutput)) {
            data.withMaxPosition(positionMinOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionMaxOutput)) {
            data.withSettleTime(positionMaxOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionTargetLowpassGain)) {
            data.withHomeOffset(positionTargetLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionOutputLowpassGain)) {
            data.withHomeSpeed(positionOutputLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, positionDOnError)) {
            data.withWindup(positionDOnError[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityKp)) {
            // velocityKp is sent through withSoftLower and read back from getSoftLower; the rest
            // of the velocity block pairs fields with setters in the same way.
            data.withSoftLower(velocityKp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityKi)) {
            data.withSoftUpper(velocityKi[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityKd)) {
            data.withRampRate(velocityKd[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityFF)) {
            data.withJerk(velocityFF[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityDeadZone)) {
            data.withStallLimit(velocityDeadZone[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityIClamp)) {
            data.withFaultLimit(velocityIClamp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityPunch)) {
            data.withWarnLimit(velocityPunch[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMinTarget)) {
            data.withCritLimit(velocityMinTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMaxTarget)) {
            data.withBrakeDelay(velocityMaxTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMinOutput)) {
            data.withBrakeTorque(velocityMinOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityMaxOutput)) {
            data.withStartDelay(velocityMaxOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityTargetLowpassGain)) {
            data.withRetryDelay(velocityTargetLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityOutputLowpassGain)) {
            data.withTimeout(velocityOutputLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, velocityDOnError)) {
            // velocityDOnError, the last velocity field, maps to withIntegralLimit and
            // getIntegralLimit.
            data.withIntegralLimit(velocityDOnError[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueKp)) {
            // torqueKp is sent through withEncoderScale and filled from getEncoderScale; the
            // torque block continues this pairing down to torqueDOnError.
            data.withEncoderScale(torqueKp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueKi)) {
            data.withEncoderOffset(torqueKi[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueKd)) {
            data.withEncoderBias(torqueKd[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueFF)) {
            data.withOutputGain(torqueFF[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueDeadZone)) {
            data.withFilterGain(torqueDeadZone[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueIClamp)) {
            data.withPositionScale(torqueIClamp[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torquePunch)) {
            data.withVelocityScale(torquePunch[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMinTarget)) {
            data.withEffortScale(torqueMinTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMaxTarget)) {
            data.withPositionGain(torqueMaxTarget[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMinOutput)) {
            data.withVelocityGain(torqueMinOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueMaxOutput)) {
            data.withEffortGain(torqueMaxOutput[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueTargetLowpassGain)) {
            data.withHoldTime(torqueTargetLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueOutputLowpassGain)) {
            data.withDamping(torqueOutputLowpassGain[0][module]);
        }
        if (MatrixValidation.isNotNaN(0, module, torqueDOnError)) {
            // torqueDOnError pairs with withDerivativeLimit here and getDerivativeLimit in
            // onSample.
            data.withDerivativeLimit(torqueDOnError[0][module]);
        }
    }

    /**
     * Writes one module's settings from a MotionConfig into that module's column of row 0 and
     * stamps the shared time cell. Every call overwrites time[0][0], so after samples for all
     * modules it holds the timestamp of the last call.
     */
    @Override
    protected final void onSample(int module, long timestamp, MotionConfig state) {
        // Initialization checks
        Check.checkState(this.numModules != -1 && this.numTimestamps != -1, "GainStruct has not been initialized correctly");
        // With numTimestamps 0 the matrices have no row 0, so this check stops the writes below
        // from indexing past the end.
        Check.checkArgument(numTimestamps > 0, "Timestep is out of bounds");
        // The module must be below numModules: with 3 modules, indices 0 to 2 pass and 3 is
        // rejected.
        Check.checkArgument(module < numModules, "Module index is out of bounds");

        // write data
        time[0][0] = 1e-6 * timestamp; // time is in seconds

        // getValue turns the enum back into a number, the inverse of the fromValue step in
        // onModule.
        controlStrategy[0][module] = state.getStrategy().getValue();
        mStopStrategy[0][module] = state.getMode().getValue();
        positionKp[0][module] = state.getKp();
        positionKi[0][module] = state.getKi();
        positionKd[0][module] = state.getKd();
        positionFF[0][module] = state.getKf();
        positionDeadZone[0][module] = state.getDeadband();
        // positionIClamp takes getMaxVelocity here, mirroring withMaxVelocity in onModule.
        positionIClamp[0][module] = state.getMaxVelocity();
        positionPunch[0][module] = state.getMaxAcceleration();
        positionMinTarget[0][module] = state.getMaxEffort();
        positionMaxTarget[0][module] = state.getMinPosition();
        positionMinOutput[0][module] = state.getMaxPosition();
        positionMaxOutput[0][module] = state.getSettleTime();
        positionTargetLowpassGain[0][module] = state.getHomeOffset();
        positionOutputLowpassGain[0][module] = state.getHomeSpeed();
        positionDOnError[0][module] = state.getWindup();
        velocityKp[0][module] = state.getSoftLower();
        velocityKi[0][module] = state.getSoftUpper();
        velocityKd[0][module] = state.getRampRate();
        velocityFF[0][module] = state.getJerk();
        velocityDeadZone[0][module] = state.getStallLimit();
        velocityIClamp[0][module] = state.getFaultLimit();
        velocityPunch[0][module] = state.getWarnLimit();
        velocityMinTarget[0][module] = state.getCritLimit();
        velocityMaxTarget[0][module] = state.getBrakeDelay();
        velocityMinOutput[0][module] = state.getBrakeTorque();
        velocityMaxOutput[0][module] = state.getStartDelay();
        velocityTargetLowpassGain[0][module] = state.getRetryDelay();
        velocityOutputLowpassGain[0][module] = state.getTimeout();
        velocityDOnError[0][module] = state.getIntegralLimit();
        torqueKp[0][module] = state.getEncoderScale();
        torqueKi[0][module] = state.getEncoderOffset();
        torqueKd[0][module] = state.getEncoderBias();
        torqueFF[0][module] = state.getOutputGain();
        torqueDeadZone[0][module] = state.getFilterGain();
        torqueIClamp[0][module] = state.getPositionScale();
        torquePunch[0][module] = state.getVelocityScale();
        torqueMinTarget[0][module] = state.getEffortScale();
        torqueMaxTarget[0][module] = state.getPositionGain();
        torqueMinOutput[0][module] = state.getVelocityGain();
        torqueMaxOutput[0][module] = state.getEffortGain();
        torqueTargetLowpassGain[0][module] = state.getHoldTime();
        torqueOutputLowpassGain[0][module] = state.getDamping();
        torqueDOnError[0][module] = state.getDerivativeLimit();
    }

    // ------------------------------------------------------------------------
    // Constructor / Helper Methods
    // ------------------------------------------------------------------------

    public GainStruct(int numTimestamps, int numModules) {
        // After this call the check requires numModules to be at least 1 while numTimestamps may
        // be 0. A 0 x 3 struct is accepted here, but onSample later rejects it because there is no
        // row 0.
        super();

        // Make sure this is reasonable
        Check.checkArgument(numTimestamps >= 0 && numModules > 0, "Gain matrix can't be smaller than 0x1");

        // Set dimensions
        this.numTimestamps = numTimestamps;
        // Both sizes are final and fixed here. onSample checks module indices and the timestep
        // count against them.
        this.numModules = numModules;

        // Allocate one matrix per field
        this.time = ArrayUtils.newNaNMatrix(numTimestamps, 1);
        // time, allocated above, has one column, and every setting matrix starts as numTimestamps
        // x numModules filled with NaN. With 1 x 2, for example, positionKp is [NaN NaN], so
        // onModule sends nothing for it until a cell is set.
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

    /**
     * Leaves every matrix null and both sizes at -1. Because the sizes are final, onSample's
     * checkState rejects this instance no matter what is later assigned to the public fields.
     */
    public GainStruct() {
        super();
        this.numTimestamps = -1;
        this.numModules = -1;
    }

    /**
     * Both sizes are set only by the constructors; -1 marks an instance built without sizes.
     */
    private final int numModules;

    private final int numTimestamps;

    // ------------------------------------------------------------------------
    // Pretty Printing
    // ------------------------------------------------------------------------

    @Override
    public String toString() {
        // The per-thread builder is cleared before appending, so output from an earlier call on
        // the same thread does not carry over. Only time is given a unit, "s".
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

    /**
     * ThreadLocal gives each thread its own DisplayBuilder, so toString calls on different threads
     * never append to the same builder.
     */
    private static final ThreadLocal<DisplayBuilder> toStringHelper = new GainStructFormatter();

    /**
     * Serialized instances are matched against this value when read back.
     */
    private static final long serialVersionUID = 1L;
}
