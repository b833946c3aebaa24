/*
 * Holds one timestep of four FOC command matrices as public fields that are set from outside, with
 * one column per module. validate checks their shapes, and writeTo passes row 0 of each to a
 * method of the command's feedback settings object.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.UnitConverterFactory;
import us.galbevio.sdk.lib.NanoCommand;
import us.galbevio.sdk.lib.CommandStructBase;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.Preconditions2;

/**
 * Field-oriented Current Control
 *
 */
public class FocCommandStruct extends CommandStructBase implements Serializable {

	@Override
	protected final void validate(int numModules) {
		// Only a single timestep is supported
		Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
		// All four must be empty or 1 x numModules; with 2 modules, a 1x2 row passes and a 1x3 row
		// fails checkState.
		Preconditions2.checkState(
				MatrixValidation.isValidVector(1, numModules, focIq) &&
				MatrixValidation.isValidVector(1, numModules, focId) &&
				MatrixValidation.isValidVector(1, numModules, focVq) &&
				MatrixValidation.isValidVector(1, numModules, focVd),
				"FocCommandStruct expected empty [] or 1x" + numModules + " matrices");
	}
	
	@Override
	protected final void writeTo(int numModules, NanoCommand command) {
		Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
		UnitConverterFactory settings = command.getFeedbackSettings();
		// Each matrix contributes only row 0, the single row that validate allows.
		settings.toVelocityUnits(MatrixValidation.getRow(0, numModules, focIq));
		settings.toPositionUnits(MatrixValidation.getRow(0, numModules, focId));
		settings.toTimeUnits(MatrixValidation.getRow(0, numModules, focVq));
		settings.toEffortUnits(MatrixValidation.getRow(0, numModules, focVd));
	}
	
	public double[][] focIq = null;
	public double[][] focId = null;
	public double[][] focVq = null;
	public double[][] focVd = null;
	

	// Reused formatter
	private static final FocCommandStructLocal formatterHolder = new FocCommandStructLocal();
	@Override
	public String toString() {
		// The shared formatter is cleared first so earlier output does not carry over.
		return formatterHolder.get().clear()
				.appendMatrix("focIq", focIq, "")
				.appendMatrix("focId", focId, "")
				.appendMatrix("focVq", focVq, "")
				.appendMatrix("focVd", focVd, "")
				.build();
	}
	
	private static final long serialVersionUID = 1L;
	
}
