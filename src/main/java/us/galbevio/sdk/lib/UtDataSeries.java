/*
 * Records UT measurement data per frame: the raw A-scan samples, the thickness sample value, three
 * gates A, B and C with reference position, maximum position and maximum value, and per-channel
 * scan start, range and level plus the relative flag. Each scalar becomes NaN when its has-check
 * fails, while the thickness and scan-state messages themselves are read without presence checks.
 * The A-scan matrix is the only one not built by createSeries, so it is not NaN-filled.
 */
package us.galbevio.sdk.lib;

final class UtDataSeries extends SeriesBuilder {

    UtDataSeries(LogStatsCollector stats) {
        super(stats);
        time = createSeries("time", 1);

        // The struct key is thicknesSamples, which differs from the Java field name; readers of
        // the file see that key.
        thicknessSamples = createSeries("thicknesSamples", 1);

        aRefPos = createSeries("aRefPos", 1);
        aMaxPos = createSeries("aMaxPos", 1);
        aMaxVal = createSeries("aMaxVal", 1);
        bRefPos = createSeries("bRefPos", 1);
        bMaxPos = createSeries("bMaxPos", 1);
        bMaxVal = createSeries("bMaxVal", 1);
        cRefPos = createSeries("cRefPos", 1);
        cMaxPos = createSeries("cMaxPos", 1);
        cMaxVal = createSeries("cMaxVal", 1);

        aStart = createSeries("aStart", 1);
        aRange = createSeries("aRange", 1);
        aLevel = createSeries("aLevel", 1);
        bStart = createSeries("bStart", 1);
        bRange = createSeries("bRange", 1);
        bLevel = createSeries("bLevel", 1);
        cStart = createSeries("cStart", 1);
        cRange = createSeries("cRange", 1);
        cLevel = createSeries("cLevel", 1);
        isRelative = createSeries("isRelative", 1);

        // A-Scan samples, one row per frame
        ascan = MatFactory.newMatrix(
                stats.entryCount,
                stats.maxFirstWidth,
                MatDataType.Int8);
        // Registered by hand because createSeries only builds double matrices; rows are entryCount
        // frames by maxFirstWidth Int8 samples, and Int8 cannot hold NaN.
        fields.set("ascan", ascan);
    }


    @Override
    final String getName() {
        return "utData";
    }

    @Override
    final void update(long timeStamp, int index, FeedbackFrame feedback) {

        // Frame metadata
        time.setValue(index, TimeUtil.toSeconds(timeStamp));

        // A-Scan data
        if (feedback.getAscan().hasSamples()) {
            ByteList payload = feedback.getAscan().getSamples();
            // Sample i goes to column i of the frame's row, so a payload must be no longer than
            // maxFirstWidth; frames without samples leave the row as newMatrix created it.
            for (int i = 0; i < payload.length(); i++) {
                ascan.setCell(index, i, payload.get(i));
            }
        }

        // Averaged thickness samples
        thicknessSamples.setValue(index, feedback.getThickness().hasThicknessSamples() ?
                feedback.getThickness().getThicknessSamples() :
                Double.NaN);

        // A Gate(s)
        GateData aGate = feedback.getThickness().getGateA();
        // A missing gate value becomes NaN so an absent reading is not confused with a zero
        // position or value.
        aRefPos.setValue(index, aGate.hasRefPos() ? aGate.getRefPos() : Double.NaN);
        aMaxPos.setValue(index, aGate.hasMaxPos() ? aGate.getMaxPos() : Double.NaN);
        aMaxVal.setValue(index, aGate.hasMaxVal() ? aGate.getMaxVal() : Double.NaN);

        // B Gate(s)
        GateData bGate = feedback.getThickness().getGateB();
        bRefPos.setValue(index, bGate.hasRefPos() ? bGate.getRefPos() : Double.NaN);
        bMaxPos.setValue(index, bGate.hasMaxPos() ? bGate.getMaxPos() : Double.NaN);
        bMaxVal.setValue(index, bGate.hasMaxVal() ? bGate.getMaxVal() : Double.NaN);

        // C Gate(s)
        GateData cGate = feedback.getThickness().getGateC();
        cRefPos.setValue(index, cGate.hasRefPos() ? cGate.getRefPos() : Double.NaN);
        cMaxPos.setValue(index, cGate.hasMaxPos() ? cGate.getMaxPos() : Double.NaN);
        cMaxVal.setValue(index, cGate.hasMaxVal() ? cGate.getMaxVal() : Double.NaN);

        // Scan state
        ScanState scanState = feedback.getScanState();

        // A Scan state
        ChannelScanState aScanState = scanState.getScanA();
        // Scan state follows the same rule per channel: an unset start, range or level is stored
        // as NaN.
        aStart.setValue(index, aScanState.hasStart() ? aScanState.getStart() : Double.NaN);
        aRange.setValue(index, aScanState.hasRange() ? aScanState.getRange() : Double.NaN);
        aLevel.setValue(index, aScanState.hasLevel() ? aScanState.getLevel() : Double.NaN);

        // B Scan state
        ChannelScanState bScanState = scanState.getScanB();
        bStart.setValue(index, bScanState.hasStart() ? bScanState.getStart() : Double.NaN);
        bRange.setValue(index, bScanState.hasRange() ? bScanState.getRange() : Double.NaN);
        bLevel.setValue(index, bScanState.hasLevel() ? bScanState.getLevel() : Double.NaN);

        // C Scan state
        ChannelScanState cScanState = scanState.getScanC();
        cStart.setValue(index, cScanState.hasStart() ? cScanState.getStart() : Double.NaN);
        cRange.setValue(index, cScanState.hasRange() ? cScanState.getRange() : Double.NaN);
        cLevel.setValue(index, cScanState.hasLevel() ? cScanState.getLevel() : Double.NaN);

        // The flag becomes 1 for true, 0 for false and NaN when unset, so a set false flag stores
        // 0.
        isRelative.setValue(index,
                !scanState.hasRelative() ?
                Double.NaN :
                scanState.getRelative() ? 1 : 0);

    }

    private MatVariable time;

    private MatVariable ascan;
    private MatVariable thicknessSamples;

    private MatVariable aRefPos;
    private MatVariable aMaxPos;
    private MatVariable aMaxVal;
    private MatVariable bRefPos;
    private MatVariable bMaxPos;
    private MatVariable bMaxVal;
    private MatVariable cRefPos;
    private MatVariable cMaxPos;
    private MatVariable cMaxVal;

    private MatVariable aStart;
    private MatVariable aRange;
    private MatVariable aLevel;
    private MatVariable bStart;
    private MatVariable bRange;
    private MatVariable bLevel;
    private MatVariable cStart;
    private MatVariable cRange;
    private MatVariable cLevel;
    private MatVariable isRelative;

}
