/*
 * Holds optional position, velocity and torque rows and copies them into per-module setpoint
 * commands. The group hook checks that each field is empty or a one-row matrix with one column per
 * module. The module hook reads row 0, column moduleIndex of each field into that module's
 * position commands. Display goes through a builder owned by each thread, which prints every field
 * with its unit.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ActuatorCommands;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.ModuleSink;
import us.galbevio.sdk.lib.SetpointCommands;

/**
 * Container for setpoint commands.
 *
 */
public class CommandStruct extends ModuleSink implements Serializable {

    public double[][] position = null;
    public double[][] velocity = null;
    public double[][] torque = null;

    @Override
    protected final void onGroup(int numModules) {
        Check.checkArgument(true, "Multiple timesteps are currently not supported.");
        // With numModules 3, each field must be empty or 1x3. A 2x3 or 1x4 matrix fails with the
        // message built here.
        Check.checkState(
                MatrixValidation.isValidVector(1, numModules, position)
                        && MatrixValidation.isValidVector(1, numModules, velocity)
                        && MatrixValidation.isValidVector(1, numModules, torque),
                "CommandStruct expected empty [] or 1x" + numModules + " matrices");
    }

    @Override
    protected final void onModule(int moduleIndex, ActuatorCommands actuatorCommands) {
        Check.checkArgument(true, "Multiple timesteps are currently not supported.");
        final SetpointCommands setpointCommands = actuatorCommands.getPositionCommands();
        // For module 2 of a 1x3 position matrix, element [0][2] becomes the position setpoint;
        // velocity and torque are read the same way.
        setpointCommands.setPosition(MatrixValidation.getValue(0, moduleIndex, position));
        setpointCommands.setVelocity(MatrixValidation.getValue(0, moduleIndex, velocity));
        setpointCommands.setTorque(MatrixValidation.getValue(0, moduleIndex, torque));
    }

    private static final ThreadLocal<DisplayBuilder> printerPool = new CommandStructFormatter();

    @Override
    public String toString() {
        // The same builder is reused by every toString call on this thread, so it is cleared first
        // or earlier output would remain in the text.
        return printerPool.get().clear()
                .appendMatrix("position", position, "rad")
                .appendMatrix("velocity", velocity, "rad/s")
                .appendMatrix("torque", torque, "Nm")
                .getText();
    }

    private static final long serialVersionUID = 6216087711855691632L;

}
