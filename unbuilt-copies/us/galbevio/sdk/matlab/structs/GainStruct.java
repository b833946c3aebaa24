/*
 * Holds controller gain settings as MATLAB-style double matrices and copies them between those
 * matrices and the device gain objects, with one column per module and one row per timestep. The
 * sized constructor allocates every matrix through ArrayUtils.newNaNMatrix. The no-argument
 * constructor leaves the matrices null and sets both counts to -1. validateDimensions checks each
 * gain matrix against a 1 x i shape, and applyTo copies column i of row 0 into the GainBuilder
 * taken from a CommandBuilder. readFrom goes the other way, copying one GainSource into column i
 * of row 0 and writing the shared timestamp. All three methods read or write row 0 only.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.CommandBuilder;
import us.galbevio.sdk.lib.ControlStrategies;
import us.galbevio.sdk.lib.GainBuilder;
import us.galbevio.sdk.lib.GainSource;
import us.galbevio.sdk.lib.MStopStrategies;
import us.galbevio.sdk.lib.MatrixStructBase;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.ToStringer;

/**
 * Two enum-valued settings, control strategy and M-stop strategy, are kept as doubles alongside
 * the numeric gains. They become numbers in readFrom and are rebuilt into enum values in applyTo.
 */
public class GainStruct extends MatrixStructBase implements Serializable {

	/**
	 * Stays null until the sized constructor makes it numTimestamps x 1. readFrom writes only
	 * [0][0], converted to seconds by TimeUtil.toSeconds. validateDimensions and applyTo never
	 * read it, so its shape is not checked against i.
	 */
	public double[][] time = null;

	/**
	 * The first check is given the constant true as its condition, so it does not depend on i or
	 * on any field. The second joins results with the non-short-circuit &, so every isValidVector
	 * call runs even after one returns false. A failure is reported for the group as a whole. For
	 * example, with i = 4 the message is "GainStruct expected empty [] or 1x4 matrices", and it
	 * does not name the field that failed.
	 */
	@Override
	protected final void validateDimensions(int i) {
		Check.checkArgument(true, "Multiple timesteps are currently not supported.");
		Check.checkState((true &
		MatrixValidation.isValidVector(1,i,controlStrategy) &
		MatrixValidation.isValidVector(1,i,mStopStrategy) &
		MatrixValidation.isValidVector(1,i,positionKp) &
		MatrixValidation.isValidVector(1,i,positionKi) &
		MatrixValidation.isValidVector(1,i,positionKd) &
		MatrixValidation.isValidVector(1,i,positionFF) &
		MatrixValidation.isValidVector(1,i,positionDeadZone) &
		MatrixValidation.isValidVector(1,i,positionIClamp) &
		MatrixValidation.isValidVector(1,i,positionPunch) &
		MatrixValidation.isValidVector(1,i,positionMinTarget) &
		MatrixValidation.isValidVector(1,i,positionMaxTarget) &
		MatrixValidation.isValidVector(1,i,positionMinOutput) &
		MatrixValidation.isValidVector(1,i,positionMaxOutput) &
		MatrixValidation.isValidVector(1,i,positionTargetLowpassGain) &
		MatrixValidation.isValidVector(1,i,positionOutputLowpassGain) &
		MatrixValidation.isValidVector(1,i,positionDOnError) &
		MatrixValidation.isValidVector(1,i,velocityKp) &
		MatrixValidation.isValidVector(1,i,velocityKi) &
		MatrixValidation.isValidVector(1,i,velocityKd) &
		MatrixValidation.isValidVector(1,i,velocityFF) &
		MatrixValidation.isValidVector(1,i,velocityDeadZone) &
		MatrixValidation.isValidVector(1,i,velocityIClamp) &
		MatrixValidation.isValidVector(1,i,velocityPunch) &
		MatrixValidation.isValidVector(1,i,velocityMinTarget) &
		MatrixValidation.isValidVector(1,i,velocityMaxTarget) &
		MatrixValidation.isValidVector(1,i,velocityMinOutput) &
		MatrixValidation.isValidVector(1,i,velocityMaxOutput) &
		MatrixValidation.isValidVector(1,i,velocityTargetLowpassGain) &
		MatrixValidation.isValidVector(1,i,velocityOutputLowpassGain) &
		MatrixValidation.isValidVector(1,i,velocityDOnError) &
		MatrixValidation.isValidVector(1,i,effortKp) &
		MatrixValidation.isValidVector(1,i,effortKi) &
		MatrixValidation.isValidVector(1,i,effortKd) &
		MatrixValidation.isValidVector(1,i,effortFF) &
		MatrixValidation.isValidVector(1,i,effortDeadZone) &
		MatrixValidation.isValidVector(1,i,effortIClamp) &
		MatrixValidation.isValidVector(1,i,effortPunch) &
		MatrixValidation.isValidVector(1,i,effortMinTarget) &
		MatrixValidation.isValidVector(1,i,effortMaxTarget) &
		MatrixValidation.isValidVector(1,i,effortMinOutput) &
		MatrixValidation.isValidVector(1,i,effortMaxOutput) &
		MatrixValidation.isValidVector(1,i,effortTargetLowpassGain) &
		MatrixValidation.isValidVector(1,i,effortOutputLowpassGain) &
		MatrixValidation.isValidVector(1,i,effortDOnError)),
		"GainStruct expected empty [] or 1x" + i + " matrices");
	}

	/**
	 * For each matrix this reads row 0, column i, and calls the matching GainBuilder setter only
	 * when that field's guard accepts the entry. A rejected entry is skipped, and this method
	 * leaves that gain as it is. Every setter writes through the one builder taken from
	 * commandBuilder.getGains(). For example, positionKp = [[2.0, 5.0]] with i = 1 calls
	 * setPositionKp(5.0), and column 0 is ignored.
	 */
	@Override
	protected final void applyTo(int i, CommandBuilder commandBuilder) {
		Check.checkArgument(true, "Multiple timesteps are currently not supported.");
		GainBuilder gainBuilder = commandBuilder.getGains();
		// controlStrategy[0][i] holds the number readFrom stored from getValue().
		// ControlStrategies.fromValue maps it back to an enum value.
		if (MatrixValidation.isFiniteValue(0, i, controlStrategy)) {
			gainBuilder.setControlStrategy(ControlStrategies.fromValue(controlStrategy[0][i]));
		}
		// readFrom fills this field from getNumber(), and this line rebuilds it with
		// MStopStrategies.fromValue. A round trip therefore needs those two to use the same
		// numbering.
		if (MatrixValidation.isFiniteValue(0, i, mStopStrategy)) {
			gainBuilder.setMStopStrategy(MStopStrategies.fromValue(mStopStrategy[0][i]));
		}
		if (MatrixValidation.isFiniteValue(0, i, positionKp)) {
			gainBuilder.setPositionKp(positionKp[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionKi)) {
			gainBuilder.setPositionKi(positionKi[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionKd)) {
			gainBuilder.setPositionKd(positionKd[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionFF)) {
			gainBuilder.setPositionFF(positionFF[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionDeadZone)) {
			gainBuilder.setPositionDeadZone(positionDeadZone[0][i]);
		}
		// clamps and limits use a separate check from the other gains
		if (MatrixValidation.isNotNaN(0, i, positionIClamp)) {
			gainBuilder.setPositionIClamp(positionIClamp[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionPunch)) {
			gainBuilder.setPositionPunch(positionPunch[0][i]);
		}
		// Both min/max targets and both min/max outputs use the same isNotNaN guard as IClamp. Kp,
		// Ki, Kd, FF, dead zone, punch, the lowpass gains and DOnError use isFiniteValue. The
		// velocity and effort blocks below repeat this split for each parameter.
		if (MatrixValidation.isNotNaN(0, i, positionMinTarget)) {
			gainBuilder.setPositionMinTarget(positionMinTarget[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, positionMaxTarget)) {
			gainBuilder.setPositionMaxTarget(positionMaxTarget[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, positionMinOutput)) {
			gainBuilder.setPositionMinOutput(positionMinOutput[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, positionMaxOutput)) {
			gainBuilder.setPositionMaxOutput(positionMaxOutput[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionTargetLowpassGain)) {
			gainBuilder.setPositionTargetLowpassGain(positionTargetLowpassGain[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionOutputLowpassGain)) {
			gainBuilder.setPositionOutputLowpassGain(positionOutputLowpassGain[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, positionDOnError)) {
			gainBuilder.setPositionDOnError(positionDOnError[0][i]);
		}
		// The velocity block has the same parameter order and the same guard per parameter as the
		// position block, but calls the velocity setters.
		if (MatrixValidation.isFiniteValue(0, i, velocityKp)) {
			gainBuilder.setVelocityKp(velocityKp[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityKi)) {
			gainBuilder.setVelocityKi(velocityKi[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityKd)) {
			gainBuilder.setVelocityKd(velocityKd[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityFF)) {
			gainBuilder.setVelocityFF(velocityFF[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityDeadZone)) {
			gainBuilder.setVelocityDeadZone(velocityDeadZone[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, velocityIClamp)) {
			gainBuilder.setVelocityIClamp(velocityIClamp[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityPunch)) {
			gainBuilder.setVelocityPunch(velocityPunch[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, velocityMinTarget)) {
			gainBuilder.setVelocityMinTarget(velocityMinTarget[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, velocityMaxTarget)) {
			gainBuilder.setVelocityMaxTarget(velocityMaxTarget[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, velocityMinOutput)) {
			gainBuilder.setVelocityMinOutput(velocityMinOutput[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, velocityMaxOutput)) {
			gainBuilder.setVelocityMaxOutput(velocityMaxOutput[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityTargetLowpassGain)) {
			gainBuilder.setVelocityTargetLowpassGain(velocityTargetLowpassGain[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityOutputLowpassGain)) {
			gainBuilder.setVelocityOutputLowpassGain(velocityOutputLowpassGain[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, velocityDOnError)) {
			gainBuilder.setVelocityDOnError(velocityDOnError[0][i]);
		}
		// The effort block follows the same order and guard pattern, calling the effort setters.
		if (MatrixValidation.isFiniteValue(0, i, effortKp)) {
			gainBuilder.setEffortKp(effortKp[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortKi)) {
			gainBuilder.setEffortKi(effortKi[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortKd)) {
			gainBuilder.setEffortKd(effortKd[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortFF)) {
			gainBuilder.setEffortFF(effortFF[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortDeadZone)) {
			gainBuilder.setEffortDeadZone(effortDeadZone[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, effortIClamp)) {
			gainBuilder.setEffortIClamp(effortIClamp[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortPunch)) {
			gainBuilder.setEffortPunch(effortPunch[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, effortMinTarget)) {
			gainBuilder.setEffortMinTarget(effortMinTarget[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, effortMaxTarget)) {
			gainBuilder.setEffortMaxTarget(effortMaxTarget[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, effortMinOutput)) {
			gainBuilder.setEffortMinOutput(effortMinOutput[0][i]);
		}
		if (MatrixValidation.isNotNaN(0, i, effortMaxOutput)) {
			gainBuilder.setEffortMaxOutput(effortMaxOutput[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortTargetLowpassGain)) {
			gainBuilder.setEffortTargetLowpassGain(effortTargetLowpassGain[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortOutputLowpassGain)) {
			gainBuilder.setEffortOutputLowpassGain(effortOutputLowpassGain[0][i]);
		}
		if (MatrixValidation.isFiniteValue(0, i, effortDOnError)) {
			gainBuilder.setEffortDOnError(effortDOnError[0][i]);
		}
	}

	/**
	 * The first check throws for an instance from the no-argument constructor, before any null
	 * array is touched, because both its counts are -1. The second check requires at least one
	 * timestep, since every write goes to row 0. For example, GainStruct(0, 3) builds zero-row
	 * matrices, so this check rejects it.
	 */
	@Override
	protected final void readFrom(int i, long timestamp, GainSource gainSource) {
		Check.checkState(numModules != -1 && numTimestamps != -1, "GainStruct has not been initialized correctly");
		Check.checkArgument(numTimestamps > 0, "Timestep is out of bounds");
		Check.checkArgument(i <= numModules, "Module index is out of bounds");
		// time holds one value shared by all modules. Each call overwrites it, so after reading
		// modules 0, 1 and 2 in turn it holds the timestamp from the module 2 call.
		time[0][0] = TimeUtil.toSeconds(timestamp);
		// Strategies are stored as numeric codes: getValue() for the control strategy and
		// getNumber() for the M-stop strategy. applyTo reverses both with fromValue.
		controlStrategy[0][i] = gainSource.getControlStrategy().getValue();
		mStopStrategy[0][i] = gainSource.getMStopStrategy().getNumber();
		// No guard runs here, so whatever each getter returns is stored as is. The guards in
		// applyTo later decide which entries reach a GainBuilder.
		positionKp[0][i] = gainSource.getPositionKp();
		positionKi[0][i] = gainSource.getPositionKi();
		positionKd[0][i] = gainSource.getPositionKd();
		positionFF[0][i] = gainSource.getPositionFF();
		positionDeadZone[0][i] = gainSource.getPositionDeadZone();
		positionIClamp[0][i] = gainSource.getPositionIClamp();
		positionPunch[0][i] = gainSource.getPositionPunch();
		positionMinTarget[0][i] = gainSource.getPositionMinTarget();
		positionMaxTarget[0][i] = gainSource.getPositionMaxTarget();
		positionMinOutput[0][i] = gainSource.getPositionMinOutput();
		positionMaxOutput[0][i] = gainSource.getPositionMaxOutput();
		positionTargetLowpassGain[0][i] = gainSource.getPositionTargetLowpassGain();
		positionOutputLowpassGain[0][i] = gainSource.getPositionOutputLowpassGain();
		positionDOnError[0][i] = gainSource.getPositionDOnError();
		velocityKp[0][i] = gainSource.getVelocityKp();
		velocityKi[0][i] = gainSource.getVelocityKi();
		velocityKd[0][i] = gainSource.getVelocityKd();
		velocityFF[0][i] = gainSource.getVelocityFF();
		velocityDeadZone[0][i] = gainSource.getVelocityDeadZone();
		velocityIClamp[0][i] = gainSource.getVelocityIClamp();
		velocityPunch[0][i] = gainSource.getVelocityPunch();
		velocityMinTarget[0][i] = gainSource.getVelocityMinTarget();
		velocityMaxTarget[0][i] = gainSource.getVelocityMaxTarget();
		velocityMinOutput[0][i] = gainSource.getVelocityMinOutput();
		velocityMaxOutput[0][i] = gainSource.getVelocityMaxOutput();
		velocityTargetLowpassGain[0][i] = gainSource.getVelocityTargetLowpassGain();
		velocityOutputLowpassGain[0][i] = gainSource.getVelocityOutputLowpassGain();
		velocityDOnError[0][i] = gainSource.getVelocityDOnError();
		effortKp[0][i] = gainSource.getEffortKp();
		effortKi[0][i] = gainSource.getEffortKi();
		effortKd[0][i] = gainSource.getEffortKd();
		effortFF[0][i] = gainSource.getEffortFF();
		effortDeadZone[0][i] = gainSource.getEffortDeadZone();
		effortIClamp[0][i] = gainSource.getEffortIClamp();
		effortPunch[0][i] = gainSource.getEffortPunch();
		effortMinTarget[0][i] = gainSource.getEffortMinTarget();
		effortMaxTarget[0][i] = gainSource.getEffortMaxTarget();
		effortMinOutput[0][i] = gainSource.getEffortMinOutput();
		effortMaxOutput[0][i] = gainSource.getEffortMaxOutput();
		effortTargetLowpassGain[0][i] = gainSource.getEffortTargetLowpassGain();
		effortOutputLowpassGain[0][i] = gainSource.getEffortOutputLowpassGain();
		effortDOnError[0][i] = gainSource.getEffortDOnError();
	}

	/**
	 * Set once in a constructor. A value of -1 marks an instance from the no-argument constructor,
	 * and readFrom refuses to run while either count is -1.
	 */
	private final int numModules;
	private final int numTimestamps;
	
	/**
	 * Each gain field starts null and is replaced by a numTimestamps x numModules matrix in the
	 * sized constructor. The fields are public, so callers may assign their own matrices, and
	 * validateDimensions checks the shape of those.
	 */
	public double[][] controlStrategy = (double[][])null;
	public double[][] mStopStrategy = (double[][])null;
	public double[][] positionKp = (double[][])null;
	public double[][] positionKi = (double[][])null;
	public double[][] positionKd = (double[][])null;
	public double[][] positionFF = (double[][])null;
	public double[][] positionDeadZone = (double[][])null;
	public double[][] positionIClamp = (double[][])null;
	public double[][] positionPunch = (double[][])null;
	public double[][] positionMinTarget = (double[][])null;
	public double[][] positionMaxTarget = (double[][])null;
	public double[][] positionMinOutput = (double[][])null;
	public double[][] positionMaxOutput = (double[][])null;
	public double[][] positionTargetLowpassGain = (double[][])null;
	public double[][] positionOutputLowpassGain = (double[][])null;
	public double[][] positionDOnError = (double[][])null;
	public double[][] velocityKp = (double[][])null;
	public double[][] velocityKi = (double[][])null;
	public double[][] velocityKd = (double[][])null;
	public double[][] velocityFF = (double[][])null;
	public double[][] velocityDeadZone = (double[][])null;
	public double[][] velocityIClamp = (double[][])null;
	public double[][] velocityPunch = (double[][])null;
	public double[][] velocityMinTarget = (double[][])null;
	public double[][] velocityMaxTarget = (double[][])null;
	public double[][] velocityMinOutput = (double[][])null;
	public double[][] velocityMaxOutput = (double[][])null;
	public double[][] velocityTargetLowpassGain = (double[][])null;
	public double[][] velocityOutputLowpassGain = (double[][])null;
	public double[][] velocityDOnError = (double[][])null;
	public double[][] effortKp = (double[][])null;
	public double[][] effortKi = (double[][])null;
	public double[][] effortKd = (double[][])null;
	public double[][] effortFF = (double[][])null;
	public double[][] effortDeadZone = (double[][])null;
	public double[][] effortIClamp = (double[][])null;
	public double[][] effortPunch = (double[][])null;
	public double[][] effortMinTarget = (double[][])null;
	public double[][] effortMaxTarget = (double[][])null;
	public double[][] effortMinOutput = (double[][])null;
	public double[][] effortMaxOutput = (double[][])null;
	public double[][] effortTargetLowpassGain = (double[][])null;
	public double[][] effortOutputLowpassGain = (double[][])null;
	public double[][] effortDOnError = (double[][])null;

	/**
	 * ThreadLocal gives each thread its own ToStringer, so toString calls on different threads do
	 * not share one builder. toString calls reset() on it before appending anything.
	 */
	private static final ThreadLocal<ToStringer> toStringHelper = new GainStructLocal();
	/**
	 * A fixed serialVersionUID keeps the serialized form's identifier the same across recompiles
	 * of this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Zero timesteps are accepted, but at least one module is required. For GainStruct(1, 3), each
	 * gain matrix is 1x3 and time is 1x1. For GainStruct(0, 3), every matrix has zero rows, and
	 * readFrom later rejects that.
	 */
	public GainStruct(int numTimestamps, int numModules) {
		Check.checkArgument(numTimestamps >= 0 && numModules > 0, "Gain matrix can't be smaller than 0x1");
		this.numTimestamps = numTimestamps;
		this.numModules = numModules;
		// time gets one column whatever the module count, because it holds a single timestamp per
		// row.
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
		this.effortKp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortKi = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortKd = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortFF = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortDeadZone = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortIClamp = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortPunch = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortMinTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortMaxTarget = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortMinOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortMaxOutput = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortTargetLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortOutputLowpassGain = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
		this.effortDOnError = ArrayUtils.newNaNMatrix(numTimestamps, numModules);
	}
	/**
	 * Both counts are set to -1 and every matrix stays null. readFrom throws on such an instance,
	 * and the matrices remain null until a caller assigns them.
	 */
	public GainStruct() {
		this.numTimestamps = -1;
		this.numModules = -1;
	}
	/**
	 * Appends time with the unit "s", then every gain matrix without a unit, in field order.
	 * build() turns the appended entries into the returned text.
	 */
	public String toString() {
		return toStringHelper.get().reset().add("time", time, "s").add("controlStrategy", controlStrategy).add("mStopStrategy", mStopStrategy).add("positionKp", positionKp)
		.add("positionKi", positionKi).add("positionKd", positionKd).add("positionFF", positionFF).add("positionDeadZone", positionDeadZone).add("positionIClamp", positionIClamp)
		.add("positionPunch", positionPunch).add("positionMinTarget", positionMinTarget).add("positionMaxTarget", positionMaxTarget).add("positionMinOutput", positionMinOutput)
		.add("positionMaxOutput", positionMaxOutput).add("positionTargetLowpassGain", positionTargetLowpassGain).add("positionOutputLowpassGain", positionOutputLowpassGain).add("positionDOnError", positionDOnError)
		.add("velocityKp", velocityKp).add("velocityKi", velocityKi).add("velocityKd", velocityKd).add("velocityFF", velocityFF)
		.add("velocityDeadZone", velocityDeadZone).add("velocityIClamp", velocityIClamp).add("velocityPunch", velocityPunch).add("velocityMinTarget", velocityMinTarget)
		.add("velocityMaxTarget", velocityMaxTarget).add("velocityMinOutput", velocityMinOutput).add("velocityMaxOutput", velocityMaxOutput).add("velocityTargetLowpassGain", velocityTargetLowpassGain)
		.add("velocityOutputLowpassGain", velocityOutputLowpassGain).add("velocityDOnError", velocityDOnError).add("effortKp", effortKp).add("effortKi", effortKi)
		.add("effortKd", effortKd).add("effortFF", effortFF).add("effortDeadZone", effortDeadZone).add("effortIClamp", effortIClamp)
		.add("effortPunch", effortPunch).add("effortMinTarget", effortMinTarget).add("effortMaxTarget", effortMaxTarget).add("effortMinOutput", effortMinOutput)
		.add("effortMaxOutput", effortMaxOutput).add("effortTargetLowpassGain", effortTargetLowpassGain).add("effortOutputLowpassGain", effortOutputLowpassGain).add("effortDOnError", effortDOnError).build();
	}

}
