/*
 * Holds 48 optional gain settings as public matrices and copies them into a command's output
 * settings. The fields are grouped by letter, and each letter selects one GainWriter stage from
 * the command's SubsystemSet. The digit 1 to 8 selects the setter: Kp, Ki, Kd, Kf, deadband, max
 * velocity, max acceleration, max effort. validateTimestep checks the shape of every field,
 * encodeTimestep reads one column of row 0 from each present field and hands it to the matching
 * setter, and toString renders all fields through a shared DisplayBuilder. A null or empty field
 * means no setter is called for that slot.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.GainWriter;
import us.galbevio.sdk.lib.MatrixValidation;
import us.galbevio.sdk.lib.NanoCommand;
import us.galbevio.sdk.lib.Preconditions2;
import us.galbevio.sdk.lib.SubsystemSet;
import us.galbevio.sdk.lib.CommandStructBase;

/**
 * Array of Structs to help hold and convert data
 */
public class IoCommandStruct extends CommandStructBase {

    // Struct Definitions
    public double[][] a1 = null;
    /**
     * The fields a1 through a8 go to the power stage GainWriter in encodeTimestep, with a1 going
     * to setKp, a2 to setKi, a3 to setKd and so on in digit order. All fields start null, so a
     * struct nobody has filled in sets nothing.
     */
    public double[][] a2 = null;
    public double[][] a3 = null;
    public double[][] a4 = null;
    public double[][] a5 = null;
    public double[][] a6 = null;
    public double[][] a7 = null;
    public double[][] a8 = null;
    /**
     * b1 to b8 follow the same digit-to-setter order as the a fields but target the sensor stage.
     */
    public double[][] b1 = null;
    public double[][] b2 = null;
    public double[][] b3 = null;
    public double[][] b4 = null;
    public double[][] b5 = null;
    public double[][] b6 = null;
    public double[][] b7 = null;
    public double[][] b8 = null;
    /**
     * c1 to c8 target the control stage with the same digit-to-setter mapping.
     */
    public double[][] c1 = null;
    public double[][] c2 = null;
    public double[][] c3 = null;
    public double[][] c4 = null;
    public double[][] c5 = null;
    public double[][] c6 = null;
    public double[][] c7 = null;
    public double[][] c8 = null;
    /**
     * d1 to d8 target the output stage.
     */
    public double[][] d1 = null;
    public double[][] d2 = null;
    public double[][] d3 = null;
    public double[][] d4 = null;
    public double[][] d5 = null;
    public double[][] d6 = null;
    public double[][] d7 = null;
    public double[][] d8 = null;
    /**
     * e1 to e8 target the safety stage.
     */
    public double[][] e1 = null;
    public double[][] e2 = null;
    public double[][] e3 = null;
    public double[][] e4 = null;
    public double[][] e5 = null;
    public double[][] e6 = null;
    public double[][] e7 = null;
    public double[][] e8 = null;
    /**
     * f1 to f8 target the diagnostic stage. f8 is the last field covered by validation, encoding
     * and toString, so any new field has to be added to all three in the same place.
     */
    public double[][] f1 = null;
    public double[][] f2 = null;
    public double[][] f3 = null;
    public double[][] f4 = null;
    public double[][] f5 = null;
    public double[][] f6 = null;
    public double[][] f7 = null;
    public double[][] f8 = null;

    /**
     * Fails through Preconditions2.checkState unless every one of the 48 fields passes
     * isValidVector(1, timestep, field). Per the message, that means each field must be an empty
     * [] or a 1 by timestep row. For timestep 4, a failure reports "IoCommandStruct expected empty
     * [] or 1x4 matrices".
     */
    @Override
    protected final void validate(int timestep) {
        Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
        // The 48 conditions are joined with &&, so evaluation stops at the first field that fails.
        // The single message does not say which field it was.
        Preconditions2.checkState(MatrixValidation.isValidVector(1, timestep, a1) &&
                        MatrixValidation.isValidVector(1, timestep, a2) &&
                        MatrixValidation.isValidVector(1, timestep, a3) &&
                        MatrixValidation.isValidVector(1, timestep, a4) &&
                        MatrixValidation.isValidVector(1, timestep, a5) &&
                        MatrixValidation.isValidVector(1, timestep, a6) &&
                        MatrixValidation.isValidVector(1, timestep, a7) &&
                        MatrixValidation.isValidVector(1, timestep, a8) &&
                        MatrixValidation.isValidVector(1, timestep, b1) &&
                        MatrixValidation.isValidVector(1, timestep, b2) &&
                        MatrixValidation.isValidVector(1, timestep, b3) &&
                        MatrixValidation.isValidVector(1, timestep, b4) &&
                        MatrixValidation.isValidVector(1, timestep, b5) &&
                        MatrixValidation.isValidVector(1, timestep, b6) &&
                        MatrixValidation.isValidVector(1, timestep, b7) &&
                        MatrixValidation.isValidVector(1, timestep, b8) &&
                        MatrixValidation.isValidVector(1, timestep, c1) &&
                        MatrixValidation.isValidVector(1, timestep, c2) &&
                        MatrixValidation.isValidVector(1, timestep, c3) &&
                        MatrixValidation.isValidVector(1, timestep, c4) &&
                        MatrixValidation.isValidVector(1, timestep, c5) &&
                        MatrixValidation.isValidVector(1, timestep, c6) &&
                        MatrixValidation.isValidVector(1, timestep, c7) &&
                        MatrixValidation.isValidVector(1, timestep, c8) &&
                        MatrixValidation.isValidVector(1, timestep, d1) &&
                        MatrixValidation.isValidVector(1, timestep, d2) &&
                        MatrixValidation.isValidVector(1, timestep, d3) &&
                        MatrixValidation.isValidVector(1, timestep, d4) &&
                        MatrixValidation.isValidVector(1, timestep, d5) &&
                        MatrixValidation.isValidVector(1, timestep, d6) &&
                        MatrixValidation.isValidVector(1, timestep, d7) &&
                        MatrixValidation.isValidVector(1, timestep, d8) &&
                        MatrixValidation.isValidVector(1, timestep, e1) &&
                        MatrixValidation.isValidVector(1, timestep, e2) &&
                        MatrixValidation.isValidVector(1, timestep, e3) &&
                        MatrixValidation.isValidVector(1, timestep, e4) &&
                        MatrixValidation.isValidVector(1, timestep, e5) &&
                        MatrixValidation.isValidVector(1, timestep, e6) &&
                        MatrixValidation.isValidVector(1, timestep, e7) &&
                        MatrixValidation.isValidVector(1, timestep, e8) &&
                        MatrixValidation.isValidVector(1, timestep, f1) &&
                        MatrixValidation.isValidVector(1, timestep, f2) &&
                        MatrixValidation.isValidVector(1, timestep, f3) &&
                        MatrixValidation.isValidVector(1, timestep, f4) &&
                        MatrixValidation.isValidVector(1, timestep, f5) &&
                        MatrixValidation.isValidVector(1, timestep, f6) &&
                        MatrixValidation.isValidVector(1, timestep, f7) &&
                        MatrixValidation.isValidVector(1, timestep, f8)
                , "IoCommandStruct expected empty [] or 1x" + timestep + " matrices");
    }

    /**
     * Takes the value at row 0, column timestep from each present field and passes it to a setter
     * on one of six GainWriter stages taken from command.getOutputSettings().
     * MatrixValidation.hasRow(0, field) guards every read, so a null or empty field skips both the
     * array access and the setter call. The stages are fetched in the same letter order as the
     * fields are declared.
     */
    @Override
    protected final void writeTo(int timestep, NanoCommand command) {
        Preconditions2.checkArgument(true, "Multiple timesteps are currently not supported.");
        // One SubsystemSet supplies all six stages, so every setter below writes into the same
        // command object.
        SubsystemSet subsystems = command.getOutputSettings();
        GainWriter powerStage = subsystems.getPowerStage();
        // Example: with a1 = [0.5] and timestep 0, powerStage.setKp(0.5) runs; with a1 null,
        // hasRow is false and setKp is never called. Each read is field[0][timestep], so timestep
        // has to be a valid column index of every present field. A row shorter than timestep + 1
        // ends in an ArrayIndexOutOfBoundsException from the array access.
        if (MatrixValidation.hasRow(0, a1)) powerStage.setKp(a1[0][timestep]);
        if (MatrixValidation.hasRow(0, a2)) powerStage.setKi(a2[0][timestep]);
        if (MatrixValidation.hasRow(0, a3)) powerStage.setKd(a3[0][timestep]);
        if (MatrixValidation.hasRow(0, a4)) powerStage.setKf(a4[0][timestep]);
        if (MatrixValidation.hasRow(0, a5)) powerStage.setDeadband(a5[0][timestep]);
        if (MatrixValidation.hasRow(0, a6)) powerStage.setMaxVelocity(a6[0][timestep]);
        if (MatrixValidation.hasRow(0, a7)) powerStage.setMaxAcceleration(a7[0][timestep]);
        if (MatrixValidation.hasRow(0, a8)) powerStage.setMaxEffort(a8[0][timestep]);
        // sensorStage receives the b fields; the stage object is fetched once and reused for all
        // eight setters, as with every stage here.
        GainWriter sensorStage = subsystems.getSensorStage();
        if (MatrixValidation.hasRow(0, b1)) sensorStage.setKp(b1[0][timestep]);
        if (MatrixValidation.hasRow(0, b2)) sensorStage.setKi(b2[0][timestep]);
        if (MatrixValidation.hasRow(0, b3)) sensorStage.setKd(b3[0][timestep]);
        if (MatrixValidation.hasRow(0, b4)) sensorStage.setKf(b4[0][timestep]);
        if (MatrixValidation.hasRow(0, b5)) sensorStage.setDeadband(b5[0][timestep]);
        if (MatrixValidation.hasRow(0, b6)) sensorStage.setMaxVelocity(b6[0][timestep]);
        if (MatrixValidation.hasRow(0, b7)) sensorStage.setMaxAcceleration(b7[0][timestep]);
        if (MatrixValidation.hasRow(0, b8)) sensorStage.setMaxEffort(b8[0][timestep]);
        // controlStage receives the c fields.
        GainWriter controlStage = subsystems.getControlStage();
        if (MatrixValidation.hasRow(0, c1)) controlStage.setKp(c1[0][timestep]);
        if (MatrixValidation.hasRow(0, c2)) controlStage.setKi(c2[0][timestep]);
        if (MatrixValidation.hasRow(0, c3)) controlStage.setKd(c3[0][timestep]);
        if (MatrixValidation.hasRow(0, c4)) controlStage.setKf(c4[0][timestep]);
        if (MatrixValidation.hasRow(0, c5)) controlStage.setDeadband(c5[0][timestep]);
        if (MatrixValidation.hasRow(0, c6)) controlStage.setMaxVelocity(c6[0][timestep]);
        if (MatrixValidation.hasRow(0, c7)) controlStage.setMaxAcceleration(c7[0][timestep]);
        if (MatrixValidation.hasRow(0, c8)) controlStage.setMaxEffort(c8[0][timestep]);
        // outputStage receives the d fields.
        GainWriter outputStage = subsystems.getOutputStage();
        if (MatrixValidation.hasRow(0, d1)) outputStage.setKp(d1[0][timestep]);
        if (MatrixValidation.hasRow(0, d2)) outputStage.setKi(d2[0][timestep]);
        if (MatrixValidation.hasRow(0, d3)) outputStage.setKd(d3[0][timestep]);
        if (MatrixValidation.hasRow(0, d4)) outputStage.setKf(d4[0][timestep]);
        if (MatrixValidation.hasRow(0, d5)) outputStage.setDeadband(d5[0][timestep]);
        if (MatrixValidation.hasRow(0, d6)) outputStage.setMaxVelocity(d6[0][timestep]);
        if (MatrixValidation.hasRow(0, d7)) outputStage.setMaxAcceleration(d7[0][timestep]);
        if (MatrixValidation.hasRow(0, d8)) outputStage.setMaxEffort(d8[0][timestep]);
        // safetyStage receives the e fields.
        GainWriter safetyStage = subsystems.getSafetyStage();
        if (MatrixValidation.hasRow(0, e1)) safetyStage.setKp(e1[0][timestep]);
        if (MatrixValidation.hasRow(0, e2)) safetyStage.setKi(e2[0][timestep]);
        if (MatrixValidation.hasRow(0, e3)) safetyStage.setKd(e3[0][timestep]);
        if (MatrixValidation.hasRow(0, e4)) safetyStage.setKf(e4[0][timestep]);
        if (MatrixValidation.hasRow(0, e5)) safetyStage.setDeadband(e5[0][timestep]);
        if (MatrixValidation.hasRow(0, e6)) safetyStage.setMaxVelocity(e6[0][timestep]);
        if (MatrixValidation.hasRow(0, e7)) safetyStage.setMaxAcceleration(e7[0][timestep]);
        if (MatrixValidation.hasRow(0, e8)) safetyStage.setMaxEffort(e8[0][timestep]);
        // diagnosticStage receives the f fields, the final group.
        GainWriter diagnosticStage = subsystems.getDiagnosticStage();
        if (MatrixValidation.hasRow(0, f1)) diagnosticStage.setKp(f1[0][timestep]);
        if (MatrixValidation.hasRow(0, f2)) diagnosticStage.setKi(f2[0][timestep]);
        if (MatrixValidation.hasRow(0, f3)) diagnosticStage.setKd(f3[0][timestep]);
        if (MatrixValidation.hasRow(0, f4)) diagnosticStage.setKf(f4[0][timestep]);
        if (MatrixValidation.hasRow(0, f5)) diagnosticStage.setDeadband(f5[0][timestep]);
        if (MatrixValidation.hasRow(0, f6)) diagnosticStage.setMaxVelocity(f6[0][timestep]);
        if (MatrixValidation.hasRow(0, f7)) diagnosticStage.setMaxAcceleration(f7[0][timestep]);
        if (MatrixValidation.hasRow(0, f8)) diagnosticStage.setMaxEffort(f8[0][timestep]);
    }

    /**
     * A single static holder shared by every IoCommandStruct. toString takes its DisplayBuilder
     * and clears it before appending, so one builder is reused across calls instead of a new one
     * being created each time.
     */
    private static final MatlabCommandStructLocal builderHolder = new MatlabCommandStructLocal();

    /**
     * Lists all 48 fields by name in the fixed a1 to f8 order. Unlike the timing fields of the
     * feedback struct, no units are attached.
     */
    @Override
    public String toString() {

        // clear() runs before the first appendMatrix; build() at the end produces the returned
        // string.
        return builderHolder.get().clear()
                .appendMatrix("a1", a1)
                .appendMatrix("a2", a2)
                .appendMatrix("a3", a3)
                .appendMatrix("a4", a4)
                .appendMatrix("a5", a5)
                .appendMatrix("a6", a6)
                .appendMatrix("a7", a7)
                .appendMatrix("a8", a8)
                .appendMatrix("b1", b1)
                .appendMatrix("b2", b2)
                .appendMatrix("b3", b3)
                .appendMatrix("b4", b4)
                .appendMatrix("b5", b5)
                .appendMatrix("b6", b6)
                .appendMatrix("b7", b7)
                .appendMatrix("b8", b8)
                .appendMatrix("c1", c1)
                .appendMatrix("c2", c2)
                .appendMatrix("c3", c3)
                .appendMatrix("c4", c4)
                .appendMatrix("c5", c5)
                .appendMatrix("c6", c6)
                .appendMatrix("c7", c7)
                .appendMatrix("c8", c8)
                .appendMatrix("d1", d1)
                .appendMatrix("d2", d2)
                .appendMatrix("d3", d3)
                .appendMatrix("d4", d4)
                .appendMatrix("d5", d5)
                .appendMatrix("d6", d6)
                .appendMatrix("d7", d7)
                .appendMatrix("d8", d8)
                .appendMatrix("e1", e1)
                .appendMatrix("e2", e2)
                .appendMatrix("e3", e3)
                .appendMatrix("e4", e4)
                .appendMatrix("e5", e5)
                .appendMatrix("e6", e6)
                .appendMatrix("e7", e7)
                .appendMatrix("e8", e8)
                .appendMatrix("f1", f1)
                .appendMatrix("f2", f2)
                .appendMatrix("f3", f3)
                .appendMatrix("f4", f4)
                .appendMatrix("f5", f5)
                .appendMatrix("f6", f6)
                .appendMatrix("f7", f7)
                .appendMatrix("f8", f8)

                .build();
    }


}
