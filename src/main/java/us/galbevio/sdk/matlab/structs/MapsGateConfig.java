/*
 * Holds optional overrides for the settings of two gates and for a relative flag, and writes them
 * into the gate section of a settings object when the base handler calls onSettings. NaN marks a
 * field as unset, so only the fields a caller assigned are written and all other settings keep
 * their current values. Each gate value is truncated to int by the cast before it is applied, so
 * 12.9 is sent as 12.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.MapsSettingsHandler;
import us.galbevio.sdk.lib.NumericUtil;
import us.galbevio.sdk.lib.Settings;
import us.galbevio.sdk.lib.UtGatesMessage;

public class MapsGateConfig extends MapsSettingsHandler implements Serializable {

    /**
     * Every field starts as NaN, which means the setting is left unchanged; an assigned 0 is a
     * real value and is written.
     */
    public double aStart = Double.NaN;
    public double aRange = Double.NaN;
    public double aLevel = Double.NaN;
    public double bStart = Double.NaN;
    public double bRange = Double.NaN;
    public double bLevel = Double.NaN;
    public double isRelative = Double.NaN;

    @Override
    protected final void onSettings(Settings settings) {
        UtGatesMessage utGates = settings.getUtGates();
        // Each field is checked on its own, so setting only aStart changes gate A's start and
        // nothing else.
        if (!Double.isNaN(aStart)) {
            utGates.mutableGateA().setStart((int) aStart);
        }
        if (!Double.isNaN(aRange)) {
            utGates.mutableGateA().setRange((int) aRange);
        }
        if (!Double.isNaN(aLevel)) {
            utGates.mutableGateA().setLevel((int) aLevel);
        }
        if (!Double.isNaN(bStart)) {
            utGates.mutableGateB().setStart((int) bStart);
        }
        if (!Double.isNaN(bRange)) {
            utGates.mutableGateB().setRange((int) bRange);
        }
        if (!Double.isNaN(bLevel)) {
            utGates.mutableGateB().setLevel((int) bLevel);
        }
        if (!Double.isNaN(isRelative)) {
            // isRelative is the only field that goes through a boolean conversion instead of an
            // int cast.
            utGates.setRelative(NumericUtil.isNonZero(isRelative));
        }
    }

    @Override
    public String toString() {
        // The shared helper is cleared first so that text from an earlier call is not carried into
        // this result.
        return toStringHelper.get().clear()
                .appendScalar("aStart", aStart, "")
                .appendScalar("aRange", aRange, "")
                .appendScalar("aLevel", aLevel, "")
                .appendScalar("bStart", bStart, "")
                .appendScalar("bRange", bRange, "")
                .appendScalar("bLevel", bLevel, "")
                .appendScalar("isRelative", isRelative, "")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsGateConfigLocal();

    private final static long serialVersionUID = 1L;
}
