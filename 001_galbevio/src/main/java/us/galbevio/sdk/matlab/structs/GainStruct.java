package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.CommandBuilder;
import us.galbevio.sdk.lib.ControlStrategies;
import us.galbevio.sdk.lib.GainBuilder;
import us.galbevio.sdk.lib.GainSource;
import us.galbevio.sdk.lib.MStopStrategies;
import us.galbevio.sdk.lib.MatrixStructBase;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.ToStringer;

public class GainStruct extends MatrixStructBase implements Serializable {

	public double[][] time = null;

	@Override
	protected final void validateDimensions(int i) {
		Check.checkArgument(true, "Multiple timesteps are currently not supported.");
		Check.checkState((true &
		Check.isEmptyOrSize(1,i,controlStrategy) &
		Check.isEmptyOrSize(1,i,mStopStrategy) &
		Check.isEmptyOrSize(1,i,positionKp) &
		Check.isEmptyOrSize(1,i,positionKi) &
		Check.isEmptyOrSize(1,i,positionKd) &
		Check.isEmptyOrSize(1,i,positionFF) &
		Check.isEmptyOrSize(1,i,positionDeadZone) &
		Check.isEmptyOrSize(1,i,positionIClamp) &
		Check.isEmptyOrSize(1,i,positionPunch) &
		Check.isEmptyOrSize(1,i,positionMinTarget) &
		Check.isEmptyOrSize(1,i,positionMaxTarget) &
		Check.isEmptyOrSize(1,i,positionMinOutput) &
		Check.isEmptyOrSize(1,i,positionMaxOutput) &
		Check.isEmptyOrSize(1,i,positionTargetLowpassGain) &
		Check.isEmptyOrSize(1,i,positionOutputLowpassGain) &
		Check.isEmptyOrSize(1,i,positionDOnError) &
		Check.isEmptyOrSize(1,i,velocityKp) &
		Check.isEmptyOrSize(1,i,velocityKi) &
		Check.isEmptyOrSize(1,i,velocityKd) &
		Check.isEmptyOrSize(1,i,velocityFF) &
		Check.isEmptyOrSize(1,i,velocityDeadZone) &
		Check.isEmptyOrSize(1,i,velocityIClamp) &
		Check.isEmptyOrSize(1,i,velocityPunch) &
		Check.isEmptyOrSize(1,i,velocityMinTarget) &
		Check.isEmptyOrSize(1,i,velocityMaxTarget) &
		Check.isEmptyOrSize(1,i,velocityMinOutput) &
		Check.isEmptyOrSize(1,i,velocityMaxOutput) &
		Check.isEmptyOrSize(1,i,velocityTargetLowpassGain) &
		Check.isEmptyOrSize(1,i,velocityOutputLowpassGain) &
		Check.isEmptyOrSize(1,i,velocityDOnError) &
		Check.isEmptyOrSize(1,i,effortKp) &
		Check.isEmptyOrSize(1,i,effortKi) &
		Check.isEmptyOrSize(1,i,effortKd) &
		Check.isEmptyOrSize(1,i,effortFF) &
		Check.isEmptyOrSize(1,i,effortDeadZone) &
		Check.isEmptyOrSize(1,i,effortIClamp) &
		Check.isEmptyOrSize(1,i,effortPunch) &
		Check.isEmptyOrSize(1,i,effortMinTarget) &
		Check.isEmptyOrSize(1,i,effortMaxTarget) &
		Check.isEmptyOrSize(1,i,effortMinOutput) &
		Check.isEmptyOrSize(1,i,effortMaxOutput) &
		Check.isEmptyOrSize(1,i,effortTargetLowpassGain) &
		Check.isEmptyOrSize(1,i,effortOutputLowpassGain) &
		Check.isEmptyOrSize(1,i,effortDOnError)),
		"GainStruct expected empty [] or 1x" + i + " matrices");
	}

	@Override
	protected final void applyTo(int i, CommandBuilder commandBuilder) {
		Check.checkArgument(true, "Multiple timesteps are currently not supported.");
		GainBuilder gainBuilder = commandBuilder.getGains();
		if (Check.hasValue(0, i, controlStrategy)) {
			gainBuilder.setControlStrategy(ControlStrategies.fromValue(controlStrategy[0][i]));
		}
		if (Check.hasValue(0, i, mStopStrategy)) {
			gainBuilder.setMStopStrategy(MStopStrategies.fromValue(mStopStrategy[0][i]));
		}
		if (Check.hasValue(0, i, positionKp)) {
			gainBuilder.setPositionKp(positionKp[0][i]);
		}
		if (Check.hasValue(0, i, positionKi)) {
			gainBuilder.setPositionKi(positionKi[0][i]);
		}
		if (Check.hasValue(0, i, positionKd)) {
			gainBuilder.setPositionKd(positionKd[0][i]);
		}
		if (Check.hasValue(0, i, positionFF)) {
			gainBuilder.setPositionFF(positionFF[0][i]);
		}
		if (Check.hasValue(0, i, positionDeadZone)) {
			gainBuilder.setPositionDeadZone(positionDeadZone[0][i]);
		}
		// clamps and limits use a separate check from the other gains
		if (Check.hasBoundValue(0, i, positionIClamp)) {
			gainBuilder.setPositionIClamp(positionIClamp[0][i]);
		}
		if (Check.hasValue(0, i, positionPunch)) {
			gainBuilder.setPositionPunch(positionPunch[0][i]);
		}
		if (Check.hasBoundValue(0, i, positionMinTarget)) {
			gainBuilder.setPositionMinTarget(positionMinTarget[0][i]);
		}
		if (Check.hasBoundValue(0, i, positionMaxTarget)) {
			gainBuilder.setPositionMaxTarget(positionMaxTarget[0][i]);
		}
		if (Check.hasBoundValue(0, i, positionMinOutput)) {
			gainBuilder.setPositionMinOutput(positionMinOutput[0][i]);
		}
		if (Check.hasBoundValue(0, i, positionMaxOutput)) {
			gainBuilder.setPositionMaxOutput(positionMaxOutput[0][i]);
		}
		if (Check.hasValue(0, i, positionTargetLowpassGain)) {
			gainBuilder.setPositionTargetLowpassGain(positionTargetLowpassGain[0][i]);
		}
		if (Check.hasValue(0, i, positionOutputLowpassGain)) {
			gainBuilder.setPositionOutputLowpassGain(positionOutputLowpassGain[0][i]);
		}
		if (Check.hasValue(0, i, positionDOnError)) {
			gainBuilder.setPositionDOnError(positionDOnError[0][i]);
		}
		if (Check.hasValue(0, i, velocityKp)) {
			gainBuilder.setVelocityKp(velocityKp[0][i]);
		}
		if (Check.hasValue(0, i, velocityKi)) {
			gainBuilder.setVelocityKi(velocityKi[0][i]);
		}
		if (Check.hasValue(0, i, velocityKd)) {
			gainBuilder.setVelocityKd(velocityKd[0][i]);
		}
		if (Check.hasValue(0, i, velocityFF)) {
			gainBuilder.setVelocityFF(velocityFF[0][i]);
		}
		if (Check.hasValue(0, i, velocityDeadZone)) {
			gainBuilder.setVelocityDeadZone(velocityDeadZone[0][i]);
		}
		if (Check.hasBoundValue(0, i, velocityIClamp)) {
			gainBuilder.setVelocityIClamp(velocityIClamp[0][i]);
		}
		if (Check.hasValue(0, i, velocityPunch)) {
			gainBuilder.setVelocityPunch(velocityPunch[0][i]);
		}
		if (Check.hasBoundValue(0, i, velocityMinTarget)) {
			gainBuilder.setVelocityMinTarget(velocityMinTarget[0][i]);
		}
		if (Check.hasBoundValue(0, i, velocityMaxTarget)) {
			gainBuilder.setVelocityMaxTarget(velocityMaxTarget[0][i]);
		}
		if (Check.hasBoundValue(0, i, velocityMinOutput)) {
			gainBuilder.setVelocityMinOutput(velocityMinOutput[0][i]);
		}
		if (Check.hasBoundValue(0, i, velocityMaxOutput)) {
			gainBuilder.setVelocityMaxOutput(velocityMaxOutput[0][i]);
		}
		if (Check.hasValue(0, i, velocityTargetLowpassGain)) {
			gainBuilder.setVelocityTargetLowpassGain(velocityTargetLowpassGain[0][i]);
		}
		if (Check.hasValue(0, i, velocityOutputLowpassGain)) {
			gainBuilder.setVelocityOutputLowpassGain(velocityOutputLowpassGain[0][i]);
		}
		if (Check.hasValue(0, i, velocityDOnError)) {
			gainBuilder.setVelocityDOnError(velocityDOnError[0][i]);
		}
		if (Check.hasValue(0, i, effortKp)) {
			gainBuilder.setEffortKp(effortKp[0][i]);
		}
		if (Check.hasValue(0, i, effortKi)) {
			gainBuilder.setEffortKi(effortKi[0][i]);
		}
		if (Check.hasValue(0, i, effortKd)) {
			gainBuilder.setEffortKd(effortKd[0][i]);
		}
		if (Check.hasValue(0, i, effortFF)) {
			gainBuilder.setEffortFF(effortFF[0][i]);
		}
		if (Check.hasValue(0, i, effortDeadZone)) {
			gainBuilder.setEffortDeadZone(effortDeadZone[0][i]);
		}
		if (Check.hasBoundValue(0, i, effortIClamp)) {
			gainBuilder.setEffortIClamp(effortIClamp[0][i]);
		}
		if (Check.hasValue(0, i, effortPunch)) {
			gainBuilder.setEffortPunch(effortPunch[0][i]);
		}
		if (Check.hasBoundValue(0, i, effortMinTarget)) {
			gainBuilder.setEffortMinTarget(effortMinTarget[0][i]);
		}
		if (Check.hasBoundValue(0, i, effortMaxTarget)) {
			gainBuilder.setEffortMaxTarget(effortMaxTarget[0][i]);
		}
		if (Check.hasBoundValue(0, i, effortMinOutput)) {
			gainBuilder.setEffortMinOutput(effortMinOutput[0][i]);
		}
		if (Check.hasBoundValue(0, i, effortMaxOutput)) {
			gainBuilder.setEffortMaxOutput(effortMaxOutput[0][i]);
		}
		if (Check.hasValue(0, i, effortTargetLowpassGain)) {
			gainBuilder.setEffortTargetLowpassGain(effortTargetLowpassGain[0][i]);
		}
		if (Check.hasValue(0, i, effortOutputLowpassGain)) {
			gainBuilder.setEffortOutputLowpassGain(effortOutputLowpassGain[0][i]);
		}
		if (Check.hasValue(0, i, effortDOnError)) {
			gainBuilder.setEffortDOnError(effortDOnError[0][i]);
		}
	}

	@Override
	protected final void readFrom(int i, long timestamp, GainSource gainSource) {
		Check.checkState(numModules != -1 && numTimestamps != -1, "GainStruct has not been initialized correctly");
		Check.checkArgument(numTimestamps >= 0, "Timestep is out of bounds");
		Check.checkArgument(i <= numModules, "Module index is out of bounds");
		time[0][0] = TimeUtil.toSeconds(timestamp);
		controlStrategy[0][i] = gainSource.getControlStrategy().getValue();
		mStopStrategy[0][i] = gainSource.getMStopStrategy().getNumber();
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

	private final int numModules;
	private final int numTimestamps;
	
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

	private static final ThreadLocal<ToStringer> toStringHelper = new GainStructLocal();
	private static final long serialVersionUID = 1L;
	public GainStruct(int numTimestamps, int numModules) {
		Check.checkArgument(numTimestamps >= 0 && numModules > 0, "Gain matrix can't be smaller than 0x1");
		this.numTimestamps = numTimestamps;
		this.numModules = numModules;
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
		this.effortKp = Check.createMatrix(numTimestamps, numModules);
		this.effortKi = Check.createMatrix(numTimestamps, numModules);
		this.effortKd = Check.createMatrix(numTimestamps, numModules);
		this.effortFF = Check.createMatrix(numTimestamps, numModules);
		this.effortDeadZone = Check.createMatrix(numTimestamps, numModules);
		this.effortIClamp = Check.createMatrix(numTimestamps, numModules);
		this.effortPunch = Check.createMatrix(numTimestamps, numModules);
		this.effortMinTarget = Check.createMatrix(numTimestamps, numModules);
		this.effortMaxTarget = Check.createMatrix(numTimestamps, numModules);
		this.effortMinOutput = Check.createMatrix(numTimestamps, numModules);
		this.effortMaxOutput = Check.createMatrix(numTimestamps, numModules);
		this.effortTargetLowpassGain = Check.createMatrix(numTimestamps, numModules);
		this.effortOutputLowpassGain = Check.createMatrix(numTimestamps, numModules);
		this.effortDOnError = Check.createMatrix(numTimestamps, numModules);
	}
	public GainStruct() {
		this.numTimestamps = -1;
		this.numModules = -1;
	}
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
