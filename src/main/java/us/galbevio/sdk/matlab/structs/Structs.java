/*
 * Static helpers that move data between the struct classes and group objects. Matrices are read as
 * 1xN, one column per module and only row 0, since a single timestep is handled. Each copy first
 * validates every matrix with hasSizeOrNull, then walks the modules. Commands copy every value,
 * and getOrNaN turns a null matrix into NaN. Gains copy only finite values found by isNumber, so
 * other gains keep their current setting on the target.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.oe;
import us.galbevio.sdk.lib.og;
import us.galbevio.sdk.lib.ok;
import us.galbevio.sdk.lib.om;
import us.galbevio.sdk.lib.oo;
import us.galbevio.sdk.lib.op;
import us.galbevio.sdk.lib.oq;

public class Structs {

    /**
     * Returns true for a null matrix, which stands for an empty [], or when the array has exactly
     * rows rows and its first row has cols entries; only row 0's length is compared. Example: with
     * rows=1 and cols=3, a 1x3 array passes and a 2x3 array does not.
     */
    public static boolean hasSizeOrNull(int rows, int cols, double[][] a) {
        if ((a == null) || (a.length == rows) && (a[0].length == cols)) {
            return true;
        } else return false;
    }

    /**
     * A null matrix or null row yields NaN instead of a value. Indices are not range-checked here,
     * so callers validate the shape with hasSizeOrNull before reading.
     */
    public static double getOrNaN(int row, int col, double[][] a) {
        if (a == null || a[row] == null) {
            return Double.NaN;
        } else return a[row][col];
    }

    /**
     * True only when the cell exists and holds a finite value. NaN, either infinity, a null matrix
     * or a null row all give false, and copyGainsInto uses that to skip setting the gain.
     */
    public static boolean isNumber(int row, int col, double[][] a) {
        if (a == null || a[row] == null || Double.isNaN(a[row][col]) || Double.isInfinite(a[row][col])) {
            return false;
        } else return true;
    }

    /**
     * Exposes FeedbackStruct's package-private getNumModules to callers outside the package.
     */
    public static int getNumModules(FeedbackStruct fb) {
        return fb.getNumModules();
    }

    /**
     * The long is widened to double before dividing by one million, so nothing is truncated:
     * 2500000 becomes 2.5 and 1 becomes 0.000001.
     */
    public static double toMatlabTime(long timestamp){
        return timestamp / 1E06;
    }

    /**
     * Public entry to the package-private addFeedback, which checks the index and module count
     * before the subclass's setFeedback runs.
     */
    public static void populateFeedback(FeedbackStruct feedback, int timeIndex, op group) {
        feedback.addFeedback(timeIndex, group);
    }

    /**
     * For each index from 0 up to group.a() exclusive, gains.a receives the index, the same
     * group.b() value on every pass, and that element's a_11() result.
     */
    public static void populateGains(GainStruct gains, oq group) {
        for (int i = 0; i < group.a(); i++) {
            gains.a(i, group.b(), group.a(i).a_11());
        }
    }

    /**
     * Delegates entirely to info.a with the group.
     */
    public static void populateInfo(InfoStruct info, oq group){
        info.a(group);
    }

    public static void copyCommandsInto(CommandStruct cmd, oo group ) {
        // The module count comes from the target group, so every struct matrix must be 1 by this
        // count.
        final int numModules = group.a();
        // This is fixed at 1, so the condition given to Check.checkArgument is always true; only row 0
        // of each matrix is read.
        final int numTimesteps = 1;
        Check.checkArgument(numTimesteps == 1, "Multiple timesteps are currently not supported.");
        // All three matrices must be null or 1xnumModules before any element is read, because
        // getOrNaN does no bounds checks. With 3 modules, a 1x2 position matrix fails this
        // condition.
        Check.checkArgument(
                hasSizeOrNull(1, numModules, cmd.position)
                && hasSizeOrNull(1, numModules, cmd.velocity)
                && hasSizeOrNull(1, numModules, cmd.torque)
                , "CommandStruct expected empty [] or 1x"+numModules+" matrices"
            );
        // Each module's object from cmd_.a() receives position, velocity and torque through a, b
        // and c. Every setter is always called, so a null matrix sends NaN instead of leaving the
        // earlier value in place.
        for (int i = 0; i <  group.a(); i++) {
            oe cmd_ = group.a(i);
            // Always 0, which matches the single row read below.
            int timeStepInPursuit = 0;
            Check.checkArgument(timeStepInPursuit == 0, "Multiple timesteps are currently not supported.");
            ok ctrl = cmd_.a();
            ctrl.a(getOrNaN(0, i, cmd.position));
            ctrl.b(getOrNaN(0, i, cmd.velocity));
            ctrl.c(getOrNaN(0, i, cmd.torque));
        }
    }

    public static void copyGainsInto(GainStruct gains, oo group ) {
        // The module count comes from the target group, so each gain matrix must be 1 by this
        // count.
        final int numModules = group.a();
        final int numTimesteps = 1;
        Check.checkArgument(numTimesteps == 1, "Multiple timesteps are currently not supported.");
        // The non-short-circuit & evaluates every field's shape, and starting from true lets each
        // line begin with &. All 43 matrices (strategy plus 14 per mode) must be null or
        // 1xnumModules.
        Check.checkArgument(true
                & hasSizeOrNull(1, numModules, gains.controlStrategy)

                & hasSizeOrNull(1, numModules, gains.positionKp)
                & hasSizeOrNull(1, numModules, gains.positionKi)
                & hasSizeOrNull(1, numModules, gains.positionKd)
                & hasSizeOrNull(1, numModules, gains.positionFF)
                & hasSizeOrNull(1, numModules, gains.positionDeadZone)
                & hasSizeOrNull(1, numModules, gains.positionIClamp)
                & hasSizeOrNull(1, numModules, gains.positionPunch)
                & hasSizeOrNull(1, numModules, gains.positionMinTarget)
                & hasSizeOrNull(1, numModules, gains.positionMaxTarget)
                & hasSizeOrNull(1, numModules, gains.positionMinOutput)
                & hasSizeOrNull(1, numModules, gains.positionMaxOutput)
                & hasSizeOrNull(1, numModules, gains.positionTargetLowpassGain)
                & hasSizeOrNull(1, numModules, gains.positionOutputLowpassGain)
                & hasSizeOrNull(1, numModules, gains.positionDOnError)

                & hasSizeOrNull(1, numModules, gains.velocityKp)
                & hasSizeOrNull(1, numModules, gains.velocityKi)
                & hasSizeOrNull(1, numModules, gains.velocityKd)
                & hasSizeOrNull(1, numModules, gains.velocityFF)
                & hasSizeOrNull(1, numModules, gains.velocityDeadZone)
                & hasSizeOrNull(1, numModules, gains.velocityIClamp)
                & hasSizeOrNull(1, numModules, gains.velocityPunch)
                & hasSizeOrNull(1, numModules, gains.velocityMinTarget)
                & hasSizeOrNull(1, numModules, gains.velocityMaxTarget)
                & hasSizeOrNull(1, numModules, gains.velocityMinOutput)
                & hasSizeOrNull(1, numModules, gains.velocityMaxOutput)
                & hasSizeOrNull(1, numModules, gains.velocityTargetLowpassGain)
                & hasSizeOrNull(1, numModules, gains.velocityOutputLowpassGain)
                & hasSizeOrNull(1, numModules, gains.velocityDOnError)

                & hasSizeOrNull(1, numModules, gains.torqueKp)
                & hasSizeOrNull(1, numModules, gains.torqueKi)
                & hasSizeOrNull(1, numModules, gains.torqueKd)
                & hasSizeOrNull(1, numModules, gains.torqueFF)
                & hasSizeOrNull(1, numModules, gains.torqueDeadZone)
                & hasSizeOrNull(1, numModules, gains.torqueIClamp)
                & hasSizeOrNull(1, numModules, gains.torquePunch)
                & hasSizeOrNull(1, numModules, gains.torqueMinTarget)
                & hasSizeOrNull(1, numModules, gains.torqueMaxTarget)
                & hasSizeOrNull(1, numModules, gains.torqueMinOutput)
                & hasSizeOrNull(1, numModules, gains.torqueMaxOutput)
                & hasSizeOrNull(1, numModules, gains.torqueTargetLowpassGain)
                & hasSizeOrNull(1, numModules, gains.torqueOutputLowpassGain)
                & hasSizeOrNull(1, numModules, gains.torqueDOnError)

                , "GainStruct expected empty [] or 1x"+numModules+" matrices"
                );
        // Per module, gains are written into the object from ctrl_.a_2(). Each field is set only
        // when isNumber holds, so NaN, infinity or a null matrix leaves that gain unchanged.
        for (int i = 0; i <  group.a(); i++) {
            oe ctrl_ = group.a(i);
            int timeStepInPursuit = 0;
            Check.checkArgument(timeStepInPursuit == 0, "Multiple timesteps are currently not supported.");
            om gains_ = ctrl_.a_2();

            // The strategy value is passed through og.a before it is set; the other gains are set
            // as raw doubles.
            if(isNumber(0, i, gains.controlStrategy))
                gains_.a(og.a(gains.controlStrategy[0][i]));

            // Position
            if(isNumber(0, i, gains.positionKp))
                gains_.a(gains.positionKp[0][i]);
            if(isNumber(0, i, gains.positionKi))
                gains_.b(gains.positionKi[0][i]);
            if(isNumber(0, i, gains.positionKd))
                gains_.c(gains.positionKd[0][i]);
            if(isNumber(0, i, gains.positionFF))
                gains_.d(gains.positionFF[0][i]);
            if(isNumber(0, i, gains.positionDeadZone))
                gains_.e(gains.positionDeadZone[0][i]);
            if(isNumber(0, i, gains.positionIClamp))
                gains_.f(gains.positionIClamp[0][i]);
            if(isNumber(0, i, gains.positionPunch))
                gains_.g(gains.positionPunch[0][i]);
            if(isNumber(0, i, gains.positionMinTarget))
                gains_.h(gains.positionMinTarget[0][i]);
            if(isNumber(0, i, gains.positionMaxTarget))
                gains_.i(gains.positionMaxTarget[0][i]);
            if(isNumber(0, i, gains.positionMinOutput))
                gains_.j(gains.positionMinOutput[0][i]);
            if(isNumber(0, i, gains.positionMaxOutput))
                gains_.k(gains.positionMaxOutput[0][i]);
            if(isNumber(0, i, gains.positionTargetLowpassGain))
                gains_.l(gains.positionTargetLowpassGain[0][i]);
            if(isNumber(0, i, gains.positionOutputLowpassGain))
                gains_.m(gains.positionOutputLowpassGain[0][i]);
            // The flag is stored as a double, and any finite nonzero value becomes true: 1.0 and
            // -2.0 both set true, while 0.0 sets false.
            if(isNumber(0, i, gains.positionDOnError))
                gains_.a(gains.positionDOnError[0][i] != 0.0);

            // Velocity
            if(isNumber(0, i, gains.velocityKp))
                gains_.n(gains.velocityKp[0][i]);
            if(isNumber(0, i, gains.velocityKi))
                gains_.o(gains.velocityKi[0][i]);
            if(isNumber(0, i, gains.velocityKd))
                gains_.p(gains.velocityKd[0][i]);
            if(isNumber(0, i, gains.velocityFF))
                gains_.q(gains.velocityFF[0][i]);
            if(isNumber(0, i, gains.velocityDeadZone))
                gains_.r(gains.velocityDeadZone[0][i]);
            if(isNumber(0, i, gains.velocityIClamp))
                gains_.s(gains.velocityIClamp[0][i]);
            if(isNumber(0, i, gains.velocityPunch))
                gains_.t(gains.velocityPunch[0][i]);
            if(isNumber(0, i, gains.velocityMinTarget))
                gains_.u(gains.velocityMinTarget[0][i]);
            if(isNumber(0, i, gains.velocityMaxTarget))
                gains_.v(gains.velocityMaxTarget[0][i]);
            if(isNumber(0, i, gains.velocityMinOutput))
                gains_.w(gains.velocityMinOutput[0][i]);
            if(isNumber(0, i, gains.velocityMaxOutput))
                gains_.x(gains.velocityMaxOutput[0][i]);
            if(isNumber(0, i, gains.velocityTargetLowpassGain))
                gains_.y(gains.velocityTargetLowpassGain[0][i]);
            if(isNumber(0, i, gains.velocityOutputLowpassGain))
                gains_.z(gains.velocityOutputLowpassGain[0][i]);
            // This uses the same nonzero-to-true rule as the position flag, through the boolean
            // overload of b.
            if(isNumber(0, i, gains.velocityDOnError))
                gains_.b(gains.velocityDOnError[0][i] != 0.0);

            // Torque
            if(isNumber(0, i, gains.torqueKp))
                gains_.A(gains.torqueKp[0][i]);
            if(isNumber(0, i, gains.torqueKi))
                gains_.B(gains.torqueKi[0][i]);
            if(isNumber(0, i, gains.torqueKd))
                gains_.C(gains.torqueKd[0][i]);
            if(isNumber(0, i, gains.torqueFF))
                gains_.D(gains.torqueFF[0][i]);
            if(isNumber(0, i, gains.torqueDeadZone))
                gains_.E(gains.torqueDeadZone[0][i]);
            if(isNumber(0, i, gains.torqueIClamp))
                gains_.F(gains.torqueIClamp[0][i]);
            if(isNumber(0, i, gains.torquePunch))
                gains_.G(gains.torquePunch[0][i]);
            if(isNumber(0, i, gains.torqueMinTarget))
                gains_.H(gains.torqueMinTarget[0][i]);
            if(isNumber(0, i, gains.torqueMaxTarget))
                gains_.I(gains.torqueMaxTarget[0][i]);
            if(isNumber(0, i, gains.torqueMinOutput))
                gains_.J(gains.torqueMinOutput[0][i]);
            if(isNumber(0, i, gains.torqueMaxOutput))
                gains_.K(gains.torqueMaxOutput[0][i]);
            if(isNumber(0, i, gains.torqueTargetLowpassGain))
                gains_.L(gains.torqueTargetLowpassGain[0][i]);
            if(isNumber(0, i, gains.torqueOutputLowpassGain))
                gains_.M(gains.torqueOutputLowpassGain[0][i]);
            // This uses the same nonzero-to-true rule, through the boolean overload of c.
            if(isNumber(0, i, gains.torqueDOnError))
                gains_.c(gains.torqueDOnError[0][i] != 0.0);
        }
    }

}
