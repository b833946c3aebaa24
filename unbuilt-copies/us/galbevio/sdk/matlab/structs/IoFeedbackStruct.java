/*
 * Holds IO-board feedback as matrices of doubles, one row per group and one column per module, and
 * renders them as text. The constructor allocates every matrix once. Each writeFeedback call then
 * overwrites one group's row: it converts microsecond timestamps to seconds and copies pins 1 to 8
 * of six banks, a to f. toString clears a per-thread DisplayBuilder and has transform append every
 * matrix by name. Rows not yet written keep Java's default 0.0, and the arrays are reused, so
 * writing a group again replaces its earlier values.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.FeedbackArray;
import us.galbevio.sdk.lib.FeedbackStruct;
import us.galbevio.sdk.lib.IoBankInfo;
import us.galbevio.sdk.lib.NanoFeedbackView;
import us.galbevio.sdk.lib.PidGainSets;

/**
 * The FeedbackStruct superclass receives numGroups and numModules in the constructor, and it
 * supplies the numModules field that writeFeedback loops over, since no such field is declared
 * here.
 */
public class IoFeedbackStruct extends FeedbackStruct {

    // Feedback
    public final double[][] time;
    /**
     * These per-module timestamps are in seconds, one row per group. Unlike time, each row has
     * numModules columns.
     */
    public final double[][] pcRxTime;
    public final double[][] pcTxTime;
    public final double[][] hwRxTime;
    public final double[][] hwTxTime;

    /**
     * Bank a, pins 1 to 8: entry [g][m] holds the raw pin value read for module m in group g.
     * Banks b to f below use the same layout.
     */
    public final double[][] a1;
    public final double[][] a2;
    public final double[][] a3;
    public final double[][] a4;
    public final double[][] a5;
    public final double[][] a6;
    public final double[][] a7;
    public final double[][] a8;

    public final double[][] b1;
    public final double[][] b2;
    public final double[][] b3;
    public final double[][] b4;
    public final double[][] b5;
    public final double[][] b6;
    public final double[][] b7;
    public final double[][] b8;

    public final double[][] c1;
    public final double[][] c2;
    public final double[][] c3;
    public final double[][] c4;
    public final double[][] c5;
    public final double[][] c6;
    public final double[][] c7;
    public final double[][] c8;

    public final double[][] d1;
    public final double[][] d2;
    public final double[][] d3;
    public final double[][] d4;
    public final double[][] d5;
    public final double[][] d6;
    public final double[][] d7;
    public final double[][] d8;

    public final double[][] e1;
    public final double[][] e2;
    public final double[][] e3;
    public final double[][] e4;
    public final double[][] e5;
    public final double[][] e6;
    public final double[][] e7;
    public final double[][] e8;

    public final double[][] f1;
    public final double[][] f2;
    public final double[][] f3;
    public final double[][] f4;
    public final double[][] f5;
    public final double[][] f6;
    public final double[][] f7;
    public final double[][] f8;

    /**
     * Every matrix is allocated up front, so writeFeedback only stores values. A negative size
     * throws NegativeArraySizeException. A size of zero gives empty matrices, and writeFeedback
     * then cannot index them for any group.
     */
    public IoFeedbackStruct(int numGroups, int numModules) {
        super(numGroups, numModules);

        // Timestamps
        time = new double[numGroups][1];
        // The time row above has a single column because writeFeedback stores one timeUs per
        // group, while these four matrices hold one value per module.
        pcRxTime = new double[numGroups][numModules];
        pcTxTime = new double[numGroups][numModules];
        hwRxTime = new double[numGroups][numModules];
        hwTxTime = new double[numGroups][numModules];

        // Feedback
        a1 = new double[numGroups][numModules];
        a2 = new double[numGroups][numModules];
        a3 = new double[numGroups][numModules];
        a4 = new double[numGroups][numModules];
        a5 = new double[numGroups][numModules];
        a6 = new double[numGroups][numModules];
        a7 = new double[numGroups][numModules];
        a8 = new double[numGroups][numModules];

        // Banks b to f are sized exactly like bank a, so the same [groupIdx][moduleIdx] indexing
        // in writeFeedback works for all of them.
        b1 = new double[numGroups][numModules];
        b2 = new double[numGroups][numModules];
        b3 = new double[numGroups][numModules];
        b4 = new double[numGroups][numModules];
        b5 = new double[numGroups][numModules];
        b6 = new double[numGroups][numModules];
        b7 = new double[numGroups][numModules];
        b8 = new double[numGroups][numModules];

        c1 = new double[numGroups][numModules];
        c2 = new double[numGroups][numModules];
        c3 = new double[numGroups][numModules];
        c4 = new double[numGroups][numModules];
        c5 = new double[numGroups][numModules];
        c6 = new double[numGroups][numModules];
        c7 = new double[numGroups][numModules];
        c8 = new double[numGroups][numModules];

        d1 = new double[numGroups][numModules];
        d2 = new double[numGroups][numModules];
        d3 = new double[numGroups][numModules];
        d4 = new double[numGroups][numModules];
        d5 = new double[numGroups][numModules];
        d6 = new double[numGroups][numModules];
        d7 = new double[numGroups][numModules];
        d8 = new double[numGroups][numModules];

        e1 = new double[numGroups][numModules];
        e2 = new double[numGroups][numModules];
        e3 = new double[numGroups][numModules];
        e4 = new double[numGroups][numModules];
        e5 = new double[numGroups][numModules];
        e6 = new double[numGroups][numModules];
        e7 = new double[numGroups][numModules];
        e8 = new double[numGroups][numModules];

        f1 = new double[numGroups][numModules];
        f2 = new double[numGroups][numModules];
        f3 = new double[numGroups][numModules];
        f4 = new double[numGroups][numModules];
        f5 = new double[numGroups][numModules];
        f6 = new double[numGroups][numModules];
        f7 = new double[numGroups][numModules];
        f8 = new double[numGroups][numModules];
    }

    /**
     * Fills row groupIdx of every matrix from one group's feedback and leaves the other rows
     * untouched. groupIdx must lie in 0..numGroups-1, and feedback must return an entry for every
     * module index below numModules; otherwise the array stores or getFeedback fail part-way
     * through, leaving the row partly updated.
     */
    @Override
    protected final void writeFeedback(final int groupIdx, final long timeUs, FeedbackArray feedback) {
        // scale time domain from microseconds to seconds
        final double us2sec = 1.0 / 1_000_000;
        // us2sec is 1e-6, so timeUs = 2_500_000 stores 2.5 in this group's single time column.
        time[groupIdx][0] = us2sec * timeUs;
        // The index passed to getFeedback is also the column index, so column m of every matrix
        // describes the same module.
        for (int moduleIdx = 0; moduleIdx < numModules; moduleIdx++) {
            NanoFeedbackView feedbackPart = feedback.getFeedback(moduleIdx);

            // Timestamps are in microseconds
            pcRxTime[groupIdx][moduleIdx] = us2sec * feedbackPart.getRxTime();
            // Each of these four readings is multiplied by us2sec, so a reading of 1500 is stored
            // as 0.0015.
            pcTxTime[groupIdx][moduleIdx] = us2sec * feedbackPart.getSequenceNumber();
            hwRxTime[groupIdx][moduleIdx] = us2sec * feedbackPart.getLatency();
            hwTxTime[groupIdx][moduleIdx] = us2sec * feedbackPart.getTimeOffset();

            // One object supplies all six banks for this module. Each bank getter below returns an
            // IoBankInfo whose getPin1 to getPin8 fill the matching numbered matrices.
            PidGainSets gains = feedbackPart.getIoBoardFeedback();
            IoBankInfo groupA = gains.getPositionPid();
            // Pin values are stored as returned, with no scaling, and transform appends banks a to
            // f without a unit.
            a1[groupIdx][moduleIdx] = groupA.getPin1();
            a2[groupIdx][moduleIdx] = groupA.getPin2();
            a3[groupIdx][moduleIdx] = groupA.getPin3();
            a4[groupIdx][moduleIdx] = groupA.getPin4();
            a5[groupIdx][moduleIdx] = groupA.getPin5();
            a6[groupIdx][moduleIdx] = groupA.getPin6();
            a7[groupIdx][moduleIdx] = groupA.getPin7();
            a8[groupIdx][moduleIdx] = groupA.getPin8();

            // Bank b repeats bank a's pattern with the next IoBankInfo. Adding a pin or bank means
            // extending the field list, the constructor, this loop and transform together.
            IoBankInfo groupB = gains.getVelocityPid();
            b1[groupIdx][moduleIdx] = groupB.getPin1();
            b2[groupIdx][moduleIdx] = groupB.getPin2();
            b3[groupIdx][moduleIdx] = groupB.getPin3();
            b4[groupIdx][moduleIdx] = groupB.getPin4();
            b5[groupIdx][moduleIdx] = groupB.getPin5();
            b6[groupIdx][moduleIdx] = groupB.getPin6();
            b7[groupIdx][moduleIdx] = groupB.getPin7();
            b8[groupIdx][moduleIdx] = groupB.getPin8();

            IoBankInfo groupC = gains.getTorquePid();
            c1[groupIdx][moduleIdx] = groupC.getPin1();
            c2[groupIdx][moduleIdx] = groupC.getPin2();
            c3[groupIdx][moduleIdx] = groupC.getPin3();
            c4[groupIdx][moduleIdx] = groupC.getPin4();
            c5[groupIdx][moduleIdx] = groupC.getPin5();
            c6[groupIdx][moduleIdx] = groupC.getPin6();
            c7[groupIdx][moduleIdx] = groupC.getPin7();
            c8[groupIdx][moduleIdx] = groupC.getPin8();

            IoBankInfo groupD = gains.getCurrentPid();
            d1[groupIdx][moduleIdx] = groupD.getPin1();
            d2[groupIdx][moduleIdx] = groupD.getPin2();
            d3[groupIdx][moduleIdx] = groupD.getPin3();
            d4[groupIdx][moduleIdx] = groupD.getPin4();
            d5[groupIdx][moduleIdx] = groupD.getPin5();
            d6[groupIdx][moduleIdx] = groupD.getPin6();
            d7[groupIdx][moduleIdx] = groupD.getPin7();
            d8[groupIdx][moduleIdx] = groupD.getPin8();

            IoBankInfo groupE = gains.getVoltagePid();
            e1[groupIdx][moduleIdx] = groupE.getPin1();
            e2[groupIdx][moduleIdx] = groupE.getPin2();
            e3[groupIdx][moduleIdx] = groupE.getPin3();
            e4[groupIdx][moduleIdx] = groupE.getPin4();
            e5[groupIdx][moduleIdx] = groupE.getPin5();
            e6[groupIdx][moduleIdx] = groupE.getPin6();
            e7[groupIdx][moduleIdx] = groupE.getPin7();
            e8[groupIdx][moduleIdx] = groupE.getPin8();

            // Bank f is the last of the six. Each of its pin matrices has a matching appendMatrix
            // call at the end of transform.
            IoBankInfo groupF = gains.getImpedancePid();
            f1[groupIdx][moduleIdx] = groupF.getPin1();
            f2[groupIdx][moduleIdx] = groupF.getPin2();
            f3[groupIdx][moduleIdx] = groupF.getPin3();
            f4[groupIdx][moduleIdx] = groupF.getPin4();
            f5[groupIdx][moduleIdx] = groupF.getPin5();
            f6[groupIdx][moduleIdx] = groupF.getPin6();
            f7[groupIdx][moduleIdx] = groupF.getPin7();
            f8[groupIdx][moduleIdx] = groupF.getPin8();
        }
    }

    /**
     * Appends each matrix to the given builder under its field name, the timestamps with unit "s"
     * and the banks with no unit, and returns the builder from the chain. The append order sets
     * the order of the rendered text. A new field does not appear in toString unless it is
     * appended here.
     */
    @Override
    protected final DisplayBuilder transform(DisplayBuilder buffer) {
        return buffer.appendMatrix("time", time, "s")
                .appendMatrix("pcRxTime", pcRxTime, "s")
                .appendMatrix("pcTxTime", pcTxTime, "s")
                .appendMatrix("hwRxTime", hwRxTime, "s")
                .appendMatrix("hwTxTime", hwTxTime, "s")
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
                .appendMatrix("f8", f8);
    }

    /**
     * A single static ThreadLocal, so every instance used on one thread shares that thread's
     * builder, while different threads never share one. IoFeedbackStructFormatter creates the
     * builder on the first get.
     */
    private static final ThreadLocal<DisplayBuilder> formatter = new IoFeedbackStructFormatter();

    @Override
    public String toString() {
        // The thread's builder is cleared before transform fills it with this instance's matrices,
        // and getText then reads the result. A toString on another instance on the same thread
        // reuses this same builder.
        return transform(formatter.get().clear()).getText();
    }

    /**
     * Fixed version id that Java serialization checks when the class is serializable. Leave it
     * unchanged unless the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
}
