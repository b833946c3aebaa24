/*
 * Turns MATLAB-style gain matrices into per-module gain commands. Each of the 48 public fields is
 * an optional row with one value per module. Its letter selects a gain set (a position, b
 * velocity, c torque, d current, e voltage, f impedance). Its digit selects the parameter (1 Kp, 2
 * Ki, 3 Kd, 4 Kf, 5 integral limit, 6 output limit, 7 min output, 8 max output). The ModuleSink
 * callbacks do the work: onGroup checks every matrix against the group's module count, and
 * onModule copies one module's column into its ActuatorCommands. A field left null, or lacking
 * that entry, leaves the matching gain untouched.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.ActuatorCommands;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.GainSetter;
import us.galbevio.sdk.lib.GainSets;
import us.galbevio.sdk.lib.ModuleSink;

import static us.galbevio.sdk.lib.Check.checkArgument;
import static us.galbevio.sdk.lib.Check.checkState;
import static us.galbevio.sdk.lib.MatrixValidation.isNotNaN;
import static us.galbevio.sdk.lib.MatrixValidation.isValidVector;

public class IoCommandStruct extends ModuleSink {

    // --- Fields

    public double[][] a1 = null;
    public double[][] a2 = null;
    public double[][] a3 = null;
    public double[][] a4 = null;
    public double[][] a5 = null;
    public double[][] a6 = null;
    public double[][] a7 = null;
    public double[][] a8 = null;
    /**
     * Velocity gains, with the same layout and digit meaning as the a fields.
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
     * Torque gains, with the same layout and digit meaning as the a fields.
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
     * Current gains, with the same layout and digit meaning as the a fields.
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
     * Voltage gains, with the same layout and digit meaning as the a fields.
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
     * Impedance gains, with the same layout and digit meaning as the a fields.
     */
    public double[][] f1 = null;
    public double[][] f2 = null;
    public double[][] f3 = null;
    public double[][] f4 = null;
    public double[][] f5 = null;
    public double[][] f6 = null;
    public double[][] f7 = null;
    public double[][] f8 = null;

    // --- Processing

    @Override
    protected final void onGroup(int numModules) {

        // Multiple timesteps are currently not supported
        checkArgument(true, "Multiple timesteps are currently not supported.");

        // Assert setup is equal
        boolean valid = true;
        // The && chain short-circuits: after the first failing matrix, the rest are not checked.
        // With numModules 3, a1 of shape 1x3 passes, but if a2 is 1x2 then valid becomes false and
        // the later calls are skipped.
        valid = valid && isValidVector(1, numModules, a1);
        valid = valid && isValidVector(1, numModules, a2);
        valid = valid && isValidVector(1, numModules, a3);
        valid = valid && isValidVector(1, numModules, a4);
        valid = valid && isValidVector(1, numModules, a5);
        valid = valid && isValidVector(1, numModules, a6);
        valid = valid && isValidVector(1, numModules, a7);
        valid = valid && isValidVector(1, numModules, a8);

        // The velocity-gain matrices are checked the same way against 1 x numModules.
        valid = valid && isValidVector(1, numModules, b1);
        valid = valid && isValidVector(1, numModules, b2);
        valid = valid && isValidVector(1, numModules, b3);
        valid = valid && isValidVector(1, numModules, b4);
        valid = valid && isValidVector(1, numModules, b5);
        valid = valid && isValidVector(1, numModules, b6);
        valid = valid && isValidVector(1, numModules, b7);
        valid = valid && isValidVector(1, numModules, b8);

        // The torque-gain matrices are checked the same way against 1 x numModules.
        valid = valid && isValidVector(1, numModules, c1);
        valid = valid && isValidVector(1, numModules, c2);
        valid = valid && isValidVector(1, numModules, c3);
        valid = valid && isValidVector(1, numModules, c4);
        valid = valid && isValidVector(1, numModules, c5);
        valid = valid && isValidVector(1, numModules, c6);
        valid = valid && isValidVector(1, numModules, c7);
        valid = valid && isValidVector(1, numModules, c8);

        // The current-gain matrices are checked the same way against 1 x numModules.
        valid = valid && isValidVector(1, numModules, d1);
        valid = valid && isValidVector(1, numModules, d2);
        valid = valid && isValidVector(1, numModules, d3);
        valid = valid && isValidVector(1, numModules, d4);
        valid = valid && isValidVector(1, numModules, d5);
        valid = valid && isValidVector(1, numModules, d6);
        valid = valid && isValidVector(1, numModules, d7);
        valid = valid && isValidVector(1, numModules, d8);

        // The voltage-gain matrices are checked the same way against 1 x numModules.
        valid = valid && isValidVector(1, numModules, e1);
        valid = valid && isValidVector(1, numModules, e2);
        valid = valid && isValidVector(1, numModules, e3);
        valid = valid && isValidVector(1, numModules, e4);
        valid = valid && isValidVector(1, numModules, e5);
        valid = valid && isValidVector(1, numModules, e6);
        valid = valid && isValidVector(1, numModules, e7);
        valid = valid && isValidVector(1, numModules, e8);

        // The impedance-gain matrices are checked the same way against 1 x numModules.
        valid = valid && isValidVector(1, numModules, f1);
        valid = valid && isValidVector(1, numModules, f2);
        valid = valid && isValidVector(1, numModules, f3);
        valid = valid && isValidVector(1, numModules, f4);
        valid = valid && isValidVector(1, numModules, f5);
        valid = valid && isValidVector(1, numModules, f6);
        valid = valid && isValidVector(1, numModules, f7);
        valid = valid && isValidVector(1, numModules, f8);

        // A single failure reports the expected shape for the whole group. With 4 modules the
        // message reads "expected empty [] or 1x4 matrices". It does not say which field failed.
        checkState(valid, "IoCommandStruct expected empty [] or 1x" + numModules + " matrices");

    }

    @Override
    protected final void onModule(int moduleIndex, ActuatorCommands commands) {

        // Multiple timesteps are currently not supported
        checkArgument(true, "Multiple timesteps are currently not supported.");

        // Add command to the correct index
        GainSets gains = commands.getGainCommands();

        {
            // Position gains come from a1 to a8.
            GainSetter gain = gains.getPositionGains();
            // isNotNaN guards every read of row 0, column moduleIndex. When it is false, the
            // setter is not called and that gain keeps whatever the commands already held. For
            // example, a1 = [[10, 20]] with moduleIndex 1 calls setKp(20).
            if (isNotNaN(0, moduleIndex, a1))
                gain.setKp(a1[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a2))
                gain.setKi(a2[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a3))
                gain.setKd(a3[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a4))
                gain.setKf(a4[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a5))
                gain.setIntegralLimit(a5[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a6))
                gain.setOutputLimit(a6[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a7))
                gain.setMinOutput(a7[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, a8))
                gain.setMaxOutput(a8[0][moduleIndex]);
        }
        {
            // Velocity gains come from b1 to b8, using the same digit-to-setter order as the
            // position block.
            GainSetter gain = gains.getVelocityGains();
            if (isNotNaN(0, moduleIndex, b1))
                gain.setKp(b1[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b2))
                gain.setKi(b2[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b3))
                gain.setKd(b3[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b4))
                gain.setKf(b4[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b5))
                gain.setIntegralLimit(b5[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b6))
                gain.setOutputLimit(b6[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b7))
                gain.setMinOutput(b7[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, b8))
                gain.setMaxOutput(b8[0][moduleIndex]);
        }
        {
            // Torque gains come from c1 to c8, using the same digit-to-setter order.
            GainSetter gain = gains.getTorqueGains();
            if (isNotNaN(0, moduleIndex, c1))
                gain.setKp(c1[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c2))
                gain.setKi(c2[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c3))
                gain.setKd(c3[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c4))
                gain.setKf(c4[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c5))
                gain.setIntegralLimit(c5[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c6))
                gain.setOutputLimit(c6[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c7))
                gain.setMinOutput(c7[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, c8))
                gain.setMaxOutput(c8[0][moduleIndex]);
        }
        {
            // Current gains come from d1 to d8, using the same digit-to-setter order.
            GainSetter gain = gains.getCurrentGains();
            if (isNotNaN(0, moduleIndex, d1))
                gain.setKp(d1[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d2))
                gain.setKi(d2[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d3))
                gain.setKd(d3[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d4))
                gain.setKf(d4[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d5))
                gain.setIntegralLimit(d5[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d6))
                gain.setOutputLimit(d6[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d7))
                gain.setMinOutput(d7[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, d8))
                gain.setMaxOutput(d8[0][moduleIndex]);
        }
        {
            // Voltage gains come from e1 to e8, using the same digit-to-setter order.
            GainSetter gain = gains.getVoltageGains();
            if (isNotNaN(0, moduleIndex, e1))
                gain.setKp(e1[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e2))
                gain.setKi(e2[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e3))
                gain.setKd(e3[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e4))
                gain.setKf(e4[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e5))
                gain.setIntegralLimit(e5[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e6))
                gain.setOutputLimit(e6[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e7))
                gain.setMinOutput(e7[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, e8))
                gain.setMaxOutput(e8[0][moduleIndex]);
        }
        {
            // Impedance gains come from f1 to f8, using the same digit-to-setter order.
            GainSetter gain = gains.getImpedanceGains();
            if (isNotNaN(0, moduleIndex, f1))
                gain.setKp(f1[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f2))
                gain.setKi(f2[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f3))
                gain.setKd(f3[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f4))
                gain.setKf(f4[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f5))
                gain.setIntegralLimit(f5[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f6))
                gain.setOutputLimit(f6[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f7))
                gain.setMinOutput(f7[0][moduleIndex]);
            if (isNotNaN(0, moduleIndex, f8))
                gain.setMaxOutput(f8[0][moduleIndex]);
        }

    }

    @Override
    public String toString() {
        // Lists all 48 matrices in field order, each under its field name. The per-thread builder
        // is cleared first so earlier output is dropped.
        return toStringHelper.get().clear()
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
                .getText();
    }

    /**
     * Each thread gets its own DisplayBuilder from this ThreadLocal, so concurrent toString calls
     * on different threads never share text.
     */
    private static final ThreadLocal<DisplayBuilder> toStringHelper = new MatlabCommandStructFormatter();

}
