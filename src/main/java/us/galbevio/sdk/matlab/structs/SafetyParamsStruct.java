/*
 * Holds per-module safety settings as MATLAB-style matrices and moves them in both directions
 * between those matrices and the device layer. A sized instance gets a time column plus one
 * timesteps-by-modules matrix per setting. validateTimesteps checks that each matrix is empty or
 * exactly one row by numModules columns. applyToCommand copies each set entry of row 0 into a
 * command, and readFromStatus writes a device status back into row 0. Only row 0 is ever read or
 * written, so a struct sized for several timesteps keeps data in its first row alone. The
 * no-argument constructor leaves every matrix null and marks the shape with -1.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.BaseSettingsStruct;
import us.galbevio.sdk.lib.ConfigBuilder;
import us.galbevio.sdk.lib.ControllerBridge;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.MotionStopStrategy;
import us.galbevio.sdk.lib.NanoCommand;
import us.galbevio.sdk.lib.PositionLimitStrategy;
import us.galbevio.sdk.lib.Preconditions2;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.TrajectoryFactory;
import us.galbevio.sdk.lib.TrajectoryLimits;

public class SafetyParamsStruct extends BaseSettingsStruct implements Serializable {

    public SafetyParamsStruct(int timesteps, int numModules) {
        // Zero timesteps is accepted, but at least one module is required; for example, (1, 0) is
        // rejected while (0, 4) passes.
        Preconditions2.checkArgument(timesteps >= 0 && numModules > 0, "Gain matrix can't be smaller than 0x1");
        this.numTimestamps = timesteps;
        this.numModules = numModules;
        // The matrices come from ArrayUtils.newNaNMatrix rather than plain allocation, so they
        // start with whatever that helper fills in instead of Java's 0.0.
        time = ArrayUtils.newNaNMatrix(timesteps, 1);
        mStopStrategy = ArrayUtils.newNaNMatrix(timesteps, numModules);
        positionLimitStrategy = ArrayUtils.newNaNMatrix(timesteps, numModules);
        positionMinLimit = ArrayUtils.newNaNMatrix(timesteps, numModules);
        positionMaxLimit = ArrayUtils.newNaNMatrix(timesteps, numModules);
        velocityMinLimit = ArrayUtils.newNaNMatrix(timesteps, numModules);
        velocityMaxLimit = ArrayUtils.newNaNMatrix(timesteps, numModules);
        effortMinLimit = ArrayUtils.newNaNMatrix(timesteps, numModules);
        effortMaxLimit = ArrayUtils.newNaNMatrix(timesteps, numModules);
    }

    public SafetyParamsStruct() {
        // A value of -1 in both counts marks an instance built without a shape; readFromStatus
        // checks for it and refuses to write into the still-null matrices.
        this.numTimestamps = -1;
        this.numModules = -1;
    }

    public double[][] time = null;
    public double[][] mStopStrategy = null;
    public double[][] positionLimitStrategy = null;
    public double[][] positionMinLimit = null;
    public double[][] positionMaxLimit = null;
    public double[][] velocityMinLimit = null;
    public double[][] velocityMaxLimit = null;
    public double[][] effortMinLimit = null;
    public double[][] effortMaxLimit = null;

    /**
     * These counts are the shape given at construction, and readFromStatus uses them for its
     * bounds checks.
     */
    private final int numModules;
    private final int numTimestamps;

    @Override
    protected final void validateTimesteps(int numModules) {
        Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
        // The non-short-circuit & evaluates every matrix check. One matrix of the wrong shape
        // fails the whole check, and the message names the expected width, for example 1x3 for
        // three modules.
        Preconditions2.checkState(MatrixValidation.isValidVector(1, numModules, mStopStrategy) &
                MatrixValidation.isValidVector(1, numModules, positionLimitStrategy) &
                MatrixValidation.isValidVector(1, numModules, positionMinLimit) &
                MatrixValidation.isValidVector(1, numModules, positionMaxLimit) &
                MatrixValidation.isValidVector(1, numModules, velocityMinLimit) &
                MatrixValidation.isValidVector(1, numModules, velocityMaxLimit) &
                MatrixValidation.isValidVector(1, numModules, effortMinLimit) &
                MatrixValidation.isValidVector(1, numModules, effortMaxLimit), "SafetyParamsStruct expected empty [] or 1x" + numModules + " matrices");
    }

    @Override
    protected final void applyToCommand(int index, NanoCommand command) {
        Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
        ConfigBuilder limitSettings = command.getLimitSettings();
        TrajectoryFactory controlSettings = command.getControlSettings();
        // Each setting is applied only when MatrixValidation reports an entry at row 0 and column
        // index, so unset entries leave the command untouched for that setting.
        if (MatrixValidation.hasEnumValue(0, index, mStopStrategy))
            limitSettings.withMode(MotionStopStrategy.fromValue(mStopStrategy[0][index]));
        // Enum-valued matrices are tested with hasEnumValue and turned back into enums with
        // fromValue, which reverses the getValue codes that readFromStatus stores.
        if (MatrixValidation.hasEnumValue(0, index, positionLimitStrategy)) {
            controlSettings.createFromProfile(PositionLimitStrategy.fromValue(positionLimitStrategy[0][index]));
            controlSettings.createFromTrajectory(PositionLimitStrategy.fromValue(positionLimitStrategy[0][index]));
        }
        if (MatrixValidation.isFiniteValue(0, index, positionMinLimit))
            controlSettings.createAtPosition(positionMinLimit[0][index]);
        if (MatrixValidation.isFiniteValue(0, index, positionMaxLimit))
            controlSettings.createAtVelocity(positionMaxLimit[0][index]);
        if (MatrixValidation.isFiniteValue(0, index, velocityMinLimit))
            controlSettings.createAtEffort(velocityMinLimit[0][index]);
        if (MatrixValidation.isFiniteValue(0, index, velocityMaxLimit))
            controlSettings.createWithGain(velocityMaxLimit[0][index]);
        if (MatrixValidation.isFiniteValue(0, index, effortMinLimit))
            controlSettings.createWithLimit(effortMinLimit[0][index]);
        if (MatrixValidation.isFiniteValue(0, index, effortMaxLimit))
            controlSettings.createWithDamping(effortMaxLimit[0][index]);
    }

    @Override
    protected final void readFromStatus(int index, long timestamp, ControllerBridge status) {
        // Rejects instances made by the no-argument constructor, whose matrices are still null.
        Preconditions2.checkState(numModules != -1 && numTimestamps != -1, "SafetyParamsStruct has not been initialized correctly");
        Preconditions2.checkArgument(numTimestamps > 0, "Timestep is out of bounds");
        // index is checked only against the upper bound. Row 0 must exist, so the struct needs at
        // least one timestep for the writes below to succeed.
        Preconditions2.checkArgument(index < numModules, "Module index is out of bounds");

        // Only a single timestep is stored, so all values go into row 0
        TrajectoryLimits limits = status.getPositionLimits();
        time[0][0] = TimeUtil.toSeconds(timestamp);
        // Enum settings are stored as their numeric getValue codes so that they fit into the
        // double matrices.
        mStopStrategy[0][index] = status.getMotionStop().getStrategy().getValue();
        positionLimitStrategy[0][index] = limits.getStart().getValue();
        positionMinLimit[0][index] = limits.getMinValue();
        positionMaxLimit[0][index] = limits.getMaxValue();
        velocityMinLimit[0][index] = limits.getMinVelocity();
        velocityMaxLimit[0][index] = limits.getMaxVelocity();
        effortMinLimit[0][index] = limits.getMinEffort();
        effortMaxLimit[0][index] = limits.getMaxEffort();
    }

    private static final SafetyParamsStructLocal safetyParamsFormatter = new SafetyParamsStructLocal();

    @Override
    public String toString() {
        // Clears the shared formatter first so each call starts from a reset builder, then lists
        // the matrices with their unit labels; the enum columns use HebiEnum.
        return safetyParamsFormatter.get().clear()
                .appendMatrix("time", time, "s")
                .appendMatrix("mStopStrategy", mStopStrategy, "HebiEnum")
                .appendMatrix("positionLimitStrategy", positionLimitStrategy, "HebiEnum")
                .appendMatrix("positionMinLimit", positionMinLimit, "rad")
                .appendMatrix("positionMaxLimit", positionMaxLimit, "rad")
                .appendMatrix("velocityMinLimit", velocityMinLimit, "rad/s")
                .appendMatrix("velocityMaxLimit", velocityMaxLimit, "rad/s")
                .appendMatrix("effortMinLimit", effortMinLimit, "Nm")
                .appendMatrix("effortMaxLimit", effortMaxLimit, "Nm")
                .build();
    }

    /**
     * Declared explicitly so that Java serialization does not derive an identifier from the shape
     * of the class.
     */
    private static final long serialVersionUID = 1L;
}
