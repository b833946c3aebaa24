/*
 * Holds per-device min_limit and max_limit arrays, each read from a whitespace-separated list by
 * DoubleArrayAdapter, so <min_limit>-1 inf</min_limit> becomes {-1.0, +Infinity}.
 * GroupSafetyParams uses it for both the velocity and the effort section.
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
@XmlRootElement(name = "limit")
@XmlType(propOrder = {})
@XmlAccessorType(XmlAccessType.NONE)
public class SafetyLimits2 {

    @XmlJavaTypeAdapter(DoubleArrayAdapter.class)
    @XmlElement(name = "min_limit")
    double[] minLimit;

    @XmlJavaTypeAdapter(DoubleArrayAdapter.class)
    @XmlElement(name = "max_limit")
    double[] maxLimit;

    // Folds minLimit and then maxLimit into ElementBinding.maxLength with a -1 seed, matching the
    // -1 that GroupSafetyParams uses for no devices.
    public int getNumDevices() {
        return ElementBinding.maxLength(
                ElementBinding.maxLength(-1, minLimit),
                maxLimit
        );
    }

    @Override
    public String toString() {
        return "SafetyParamsFormat.Limits(" +
                "minLimit=" + Arrays.toString(getMinLimit()) + ", " +
                "maxLimit=" + Arrays.toString(getMaxLimit()) + ")";
    }

}
