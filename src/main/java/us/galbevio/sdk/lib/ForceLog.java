/*
 * Logger that records, for every device in a group, four counts converted to seconds and eight
 * values from each of six channels of the command state. All 52 series are per-device. They are
 * created in field initializers, which run after the MatLogWriter constructor has set up the sizes,
 * pool and writer that addSeries needs. Each writeSample call puts exactly one value into each
 * series, so every series receives one value per device on each accept call.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ForceLog extends MatLogWriter {

    // Note that this class is not thread safe!!

    // Time
    private final Series pcRxTime = addSeries("pcRxTime");
    private final Series pcTxTime = addSeries("pcTxTime");
    private final Series hwRxTime = addSeries("hwRxTime");
    private final Series hwTxTime = addSeries("hwTxTime");

    // Series 1
    private final Series group1Item1 = addSeries("a1");
    private final Series group1Item2 = addSeries("a2");
    private final Series group1Item3 = addSeries("a3");
    private final Series group1Item4 = addSeries("a4");
    private final Series group1Item5 = addSeries("a5");
    private final Series group1Item6 = addSeries("a6");
    private final Series group1Item7 = addSeries("a7");
    private final Series group1Item8 = addSeries("a8");

    // Series 2
    private final Series group2Item1 = addSeries("b1");
    private final Series group2Item2 = addSeries("b2");
    private final Series group2Item3 = addSeries("b3");
    private final Series group2Item4 = addSeries("b4");
    private final Series group2Item5 = addSeries("b5");
    private final Series group2Item6 = addSeries("b6");
    private final Series group2Item7 = addSeries("b7");
    private final Series group2Item8 = addSeries("b8");

    // Series 3
    private final Series group3Item1 = addSeries("c1");
    private final Series group3Item2 = addSeries("c2");
    private final Series group3Item3 = addSeries("c3");
    private final Series group3Item4 = addSeries("c4");
    private final Series group3Item5 = addSeries("c5");
    private final Series group3Item6 = addSeries("c6");
    private final Series group3Item7 = addSeries("c7");
    private final Series group3Item8 = addSeries("c8");

    // Series 4
    private final Series group4Item1 = addSeries("d1");
    private final Series group4Item2 = addSeries("d2");
    private final Series group4Item3 = addSeries("d3");
    private final Series group4Item4 = addSeries("d4");
    private final Series group4Item5 = addSeries("d5");
    private final Series group4Item6 = addSeries("d6");
    private final Series group4Item7 = addSeries("d7");
    private final Series group4Item8 = addSeries("d8");

    // Series 5
    private final Series group5Item1 = addSeries("e1");
    private final Series group5Item2 = addSeries("e2");
    private final Series group5Item3 = addSeries("e3");
    private final Series group5Item4 = addSeries("e4");
    private final Series group5Item5 = addSeries("e5");
    private final Series group5Item6 = addSeries("e6");
    private final Series group5Item7 = addSeries("e7");
    private final Series group5Item8 = addSeries("e8");

    // Series 6
    private final Series group6Item1 = addSeries("f1");
    private final Series group6Item2 = addSeries("f2");
    private final Series group6Item3 = addSeries("f3");
    private final Series group6Item4 = addSeries("f4");
    private final Series group6Item5 = addSeries("f5");
    private final Series group6Item6 = addSeries("f6");
    private final Series group6Item7 = addSeries("f7");
    private final Series group6Item8 = addSeries("f8");

    /**
     * For example, frameCapacity 500 and numFrames 4 give 52 matrices of 500x4 plus the 500x1 time
     * series. frameCapacity 0 makes every series the discard series, while empty matrices are
     * still saved under each name.
     */
    public ForceLog(String filename, int frameCapacity, int numFrames) {
        super(filename, frameCapacity, numFrames);
    }

    /**
     * Called once per device by accept. Each series is a separate matrix, so the order of puts
     * within the call doesn't change what any one series holds.
     */
    @Override
    protected final void writeSample(DeviceSnapshot sample) throws IOException {
        // Timestamps
        pcRxTime.put(TimeUtil.toSeconds(sample.getRxCount()));
        pcTxTime.put(TimeUtil.toSeconds(sample.getTxCount()));
        hwRxTime.put(TimeUtil.toSeconds(sample.getErrorCount()));
        hwTxTime.put(TimeUtil.toSeconds(sample.getDropCount()));

        // Actual Data
        IoChannelGroup channels = sample.getCommandState();

        // Each channel object is fetched once, and its value N goes to item N of the matching
        // group.
        AxisValues item1 = channels.getPrimaryChannel();
        group1Item1.put(item1.getValue1());
        group1Item2.put(item1.getValue2());
        group1Item3.put(item1.getValue3());
        group1Item4.put(item1.getValue4());
        group1Item5.put(item1.getValue5());
        group1Item6.put(item1.getValue6());
        group1Item7.put(item1.getValue7());
        group1Item8.put(item1.getValue8());

        // The secondary channel fills group 2, saved as b1 to b8.
        AxisValues item2 = channels.getSecondaryChannel();
        group2Item1.put(item2.getValue1());
        group2Item2.put(item2.getValue2());
        group2Item3.put(item2.getValue3());
        group2Item4.put(item2.getValue4());
        group2Item5.put(item2.getValue5());
        group2Item6.put(item2.getValue6());
        group2Item7.put(item2.getValue7());
        group2Item8.put(item2.getValue8());

        // The tertiary channel fills group 3, saved as c1 to c8.
        AxisValues item3 = channels.getTertiaryChannel();
        group3Item1.put(item3.getValue1());
        group3Item2.put(item3.getValue2());
        group3Item3.put(item3.getValue3());
        group3Item4.put(item3.getValue4());
        group3Item5.put(item3.getValue5());
        group3Item6.put(item3.getValue6());
        group3Item7.put(item3.getValue7());
        group3Item8.put(item3.getValue8());

        // The quaternary channel fills group 4, saved as d1 to d8.
        AxisValues item4 = channels.getQuaternaryChannel();
        group4Item1.put(item4.getValue1());
        group4Item2.put(item4.getValue2());
        group4Item3.put(item4.getValue3());
        group4Item4.put(item4.getValue4());
        group4Item5.put(item4.getValue5());
        group4Item6.put(item4.getValue6());
        group4Item7.put(item4.getValue7());
        group4Item8.put(item4.getValue8());

        // The quinary channel fills group 5, saved as e1 to e8.
        AxisValues item5 = channels.getQuinaryChannel();
        group5Item1.put(item5.getValue1());
        group5Item2.put(item5.getValue2());
        group5Item3.put(item5.getValue3());
        group5Item4.put(item5.getValue4());
        group5Item5.put(item5.getValue5());
        group5Item6.put(item5.getValue6());
        group5Item7.put(item5.getValue7());
        group5Item8.put(item5.getValue8());

        // The senary channel fills group 6, saved as f1 to f8.
        AxisValues item6 = channels.getSenaryChannel();
        group6Item1.put(item6.getValue1());
        group6Item2.put(item6.getValue2());
        group6Item3.put(item6.getValue3());
        group6Item4.put(item6.getValue4());
        group6Item5.put(item6.getValue5());
        group6Item6.put(item6.getValue6());
        group6Item7.put(item6.getValue7());
        // There is no writeTrailer override, so the base time value is the only thing written once
        // per call.
        group6Item8.put(item6.getValue8());


    }

}
