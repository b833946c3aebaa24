/*
 * Captures the raw scan bytes, the result values for three gates and the gate configuration from
 * each feedback message. Every call overwrites all fields. Each scalar becomes NaN when its field
 * is absent, and ascan becomes null when no scan is present. The ascan array is reallocated only
 * when the scan length changes; otherwise the new bytes are written into the existing array.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.FeedbackBuffer;
import us.galbevio.sdk.lib.GateConfigMessage;
import us.galbevio.sdk.lib.GateResultMessage;
import us.galbevio.sdk.lib.MapsFeedbackHandler;
import us.galbevio.sdk.lib.ByteList;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.UtGatesMessage;

public class MapsUtData extends MapsFeedbackHandler implements Serializable {

    public double time = Double.NaN;

    /**
     * Raw scan bytes, reported by toString as an Nx1 int8 size rather than as contents.
     */
    public byte[] ascan;

    /**
     * For each of gates A, B and C this holds a reference position, a peak position and a peak
     * value; the gate configuration follows.
     */
    public double thicknessSamples = Double.NaN;
    public double aRefPos = Double.NaN;
    public double aMaxPos = Double.NaN;
    public double aMaxVal = Double.NaN;
    public double bRefPos = Double.NaN;
    public double bMaxPos = Double.NaN;
    public double bMaxVal = Double.NaN;
    public double cRefPos = Double.NaN;
    public double cMaxPos = Double.NaN;
    public double cMaxVal = Double.NaN;

    /**
     * These are the same start, range and level names that MapsGateConfig uses for gates A and B,
     * plus gate C.
     */
    public double aStart = Double.NaN;
    public double aRange = Double.NaN;
    public double aLevel = Double.NaN;
    public double bStart = Double.NaN;
    public double bRange = Double.NaN;
    public double bLevel = Double.NaN;
    public double cStart = Double.NaN;
    public double cRange = Double.NaN;
    public double cLevel = Double.NaN;
    public double isRelative = Double.NaN;

    @Override
    protected final void onFeedback(long nanoTime, FeedbackBuffer feedback) {
        time = TimeUtil.toSeconds(nanoTime);

        if (feedback.getUtScan().hasAscan()) {
            ByteList newScan = feedback.getUtScan().getAscan();
            // Two 1024-byte scans in a row share one array, and a 2048-byte scan replaces it.
            // Anyone holding the earlier array therefore sees its contents change whenever the
            // size matches.
            if (ascan == null || ascan.length != newScan.size()) {
                ascan = newScan.toByteArray();
            } else {
                // Reuse the existing array when the size matches
                System.arraycopy(newScan.array(), 0, ascan, 0, newScan.size());
            }
        } else {
            // ascan is set to null when no scan is present, so an earlier scan is not left in
            // place.
            ascan = null;
        }

        // thicknessSamples is NaN when absent, so it is never carried over from an earlier
        // message.
        thicknessSamples = feedback.getUtResult().hasThicknessSamples() ? feedback.getUtResult().getThicknessSamples() : Double.NaN;
        // The local named aScan holds gate A's results; each of its values falls back to NaN
        // independently.
        GateResultMessage aScan = feedback.getUtResult().getGateA();
        aRefPos = aScan.hasRefPos() ? aScan.getRefPos() : Double.NaN;
        aMaxPos = aScan.hasMaxPos() ? aScan.getMaxPos() : Double.NaN;
        aMaxVal = aScan.hasMaxVal() ? aScan.getMaxVal() : Double.NaN;
        GateResultMessage bScan = feedback.getUtResult().getGateB();
        bRefPos = bScan.hasRefPos() ? bScan.getRefPos() : Double.NaN;
        bMaxPos = bScan.hasMaxPos() ? bScan.getMaxPos() : Double.NaN;
        bMaxVal = bScan.hasMaxVal() ? bScan.getMaxVal() : Double.NaN;
        GateResultMessage cScan = feedback.getUtResult().getGateC();
        cRefPos = cScan.hasRefPos() ? cScan.getRefPos() : Double.NaN;
        cMaxPos = cScan.hasMaxPos() ? cScan.getMaxPos() : Double.NaN;
        cMaxVal = cScan.hasMaxVal() ? cScan.getMaxVal() : Double.NaN;

        UtGatesMessage gates = feedback.getUtGates();
        // isRelative has three states: NaN when the flag is absent, 1 when it is true and 0 when
        // it is false.
        isRelative = !gates.hasRelative() ? Double.NaN : gates.getRelative() ? 1 : 0;
        GateConfigMessage aGate = gates.getGateA();
        aStart = aGate.hasStart() ? aGate.getStart() : Double.NaN;
        aRange = aGate.hasRange() ? aGate.getRange() : Double.NaN;
        aLevel = aGate.hasLevel() ? aGate.getLevel() : Double.NaN;
        GateConfigMessage bGate = gates.getGateB();
        bStart = bGate.hasStart() ? bGate.getStart() : Double.NaN;
        bRange = bGate.hasRange() ? bGate.getRange() : Double.NaN;
        bLevel = bGate.hasLevel() ? bGate.getLevel() : Double.NaN;
        GateConfigMessage cGate = gates.getGateC();
        cStart = cGate.hasStart() ? cGate.getStart() : Double.NaN;
        cRange = cGate.hasRange() ? cGate.getRange() : Double.NaN;
        cLevel = cGate.hasLevel() ? cGate.getLevel() : Double.NaN;

    }

    @Override
    public String toString() {
        // thicknessSamples is printed under the label "distance", and an absent ascan prints as
        // "[]".
        return toStringHelper.get().clear()
                .appendScalar("time", time, "s")
                .appendField("ascan", ascan == null ? "[]" : "[" + ascan.length + "x1 int8]", "")
                .appendScalar("distance", thicknessSamples, "")
                .appendScalar("aRefPos", aRefPos, "")
                .appendScalar("aMaxPos", aMaxPos, "")
                .appendScalar("aMaxVal", aMaxVal, "")
                .appendScalar("bRefPos", bRefPos, "")
                .appendScalar("bMaxPos", bMaxPos, "")
                .appendScalar("bMaxVal", bMaxVal, "")
                .appendScalar("cRefPos", cRefPos, "")
                .appendScalar("cMaxPos", cMaxPos, "")
                .appendScalar("cMaxVal", cMaxVal, "")
                .appendScalar("aStart", aStart, "")
                .appendScalar("aRange", aRange, "")
                .appendScalar("aLevel", aLevel, "")
                .appendScalar("bStart", bStart, "")
                .appendScalar("bRange", bRange, "")
                .appendScalar("bLevel", bLevel, "")
                .appendScalar("cStart", cStart, "")
                .appendScalar("cRange", cRange, "")
                .appendScalar("cLevel", cLevel, "")
                .appendScalar("isRelative", isRelative, "")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsUtDataLocal();

    private final static long serialVersionUID = 1L;
}
