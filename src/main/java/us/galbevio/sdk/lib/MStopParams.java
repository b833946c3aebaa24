/*
 * Holds one motion-stop strategy per device, read from the whitespace-separated names in the
 * strategy element through StrategyArrayAdapter.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@lombok.Data
@XmlRootElement(name = "mstop")
@XmlType(propOrder = {})
@XmlAccessorType(XmlAccessType.NONE)
public class MStopParams {

    @XmlJavaTypeAdapter(StrategyArrayAdapter.class)
    @XmlElement(name = "strategy")
    MotionStopStrategy[] strategy;

    public int getNumDevices() {
        // -1 marks an absent array, which differs from an empty one reporting 0; GroupSafetyParams
        // folds this into its maximum.
        if (strategy == null) return -1;
        return strategy.length;
    }

    @Override
    public String toString() {
        return "SafetyParamsFormat.Mstop(" +
                "strategy=" + Arrays.deepToString(getStrategy()) + ")";
    }

}
