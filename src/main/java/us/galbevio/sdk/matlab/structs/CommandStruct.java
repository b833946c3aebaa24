/*
 * Holds one timestep of position, velocity and effort commands as public matrices that are set
 * from outside, with one column per module. validate checks their shapes, and writeTo copies row 0
 * of each into position, velocity and effort profiles on the command's motor settings.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ProfileFactory;
import us.galbevio.sdk.lib.NanoCommand;
import us.galbevio.sdk.lib.CommandStructBase;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.Preconditions2;

/**
 * Commands that can be sent to robot. Multiple timesteps are currently not supported.
 *
 */
public class CommandStruct extends CommandStructBase implements Serializable {

    @Override
    protected final void validate(int numModules) {
        // Only a single timestep is supported
        Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
        // Each matrix must be empty or exactly 1 x numModules; with 3 modules, a 1x3 row or []
        // passes, while a 2x3 matrix fails checkState.
        Preconditions2.checkState(
                MatrixValidation.isValidVector(1, numModules, position) &&
                        MatrixValidation.isValidVector(1, numModules, velocity) &&
                        MatrixValidation.isValidVector(1, numModules, effort),
                "CommandStruct expected empty [] or 1x" + numModules + " matrices");
    }

    @Override
    protected final void writeTo(int numModules, NanoCommand command) {
        Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
        ProfileFactory settings = command.getMotorSettings();
        // Only row 0 is read, which matches the single-row shape that validate allows.
        settings.createPositionProfile(MatrixValidation.getRow(0, numModules, position));
        settings.createVelocityProfile(MatrixValidation.getRow(0, numModules, velocity));
        settings.createEffortProfile(MatrixValidation.getRow(0, numModules, effort));
    }

    // Data
    public double[][] position = null;
    public double[][] velocity = null;
    public double[][] effort = null;


    // Reused formatter
    private static final CommandStructLocal formatterHolder = new CommandStructLocal();

    @Override
    public String toString() {
        // The shared formatter is cleared before use so nothing from an earlier call remains, and
        // each matrix is printed with its unit.
        return formatterHolder.get().clear()
                .appendMatrix("position", position, "rad")
                .appendMatrix("velocity", velocity, "rad/s")
                .appendMatrix("effort", effort, "Nm")
                .build();
    }

    private static final long serialVersionUID = 6216087711855691632L;

}
