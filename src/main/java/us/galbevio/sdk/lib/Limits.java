/*
 * Holds a minimum and a maximum array of doubles that are bound to a "limit" XML element with
 * "min_limit" and "max_limit" children. LIMIT_FORMAT connects the factory and the accessor
 * singletons to an XmlObjectBinding, and each array is converted with
 * EnumConverters.VALUE_CONVERTER. PositionLimits narrows this binding.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Data;
import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

@Data
public class Limits {

    public static final XmlObjectBinding<Limits> LIMIT_FORMAT = new XmlObjectBinding<>("limit", Limits.class, LimitsFactory.INSTANCE)
            .element("min_limit", LimitsMinLimitGetter.INSTANCE, LimitsMinLimitSetter.INSTANCE, EnumConverters.VALUE_CONVERTER)
            .element("max_limit", LimitsMaxLimitGetter.INSTANCE, LimitsMaxLimitSetter.INSTANCE, EnumConverters.VALUE_CONVERTER);

    double[] minLimit;
    double[] maxLimit;

    @Override
    public String toString() {
        // Arrays.toString prints an unset array as null, so an empty Limits shows minLimit=null.
        return "SafetyParamsFormat.Limits(minLimit=" + Arrays.toString(minLimit)
                + ", maxLimit=" + Arrays.toString(maxLimit) + ")";
    }


    /**
     * Checks a [min max] limit argument: two entries, neither NaN, min not above max. Returns the
     * limit; a bad one raises the unsupported-argument error for argumentIndex.
     */
    public static double[] requireLimit(double[] limit, int argumentIndex) {
        if (limit.length != 2)
            throw ArgParser.unsupportedArgument(argumentIndex, "[min max] limit");
        if (Double.isNaN(limit[0]) || Double.isNaN(limit[1]))
            throw ArgParser.unsupportedArgument(argumentIndex, "must not contain NaN");
        if (limit[0] > limit[1])
            throw ArgParser.unsupportedArgument(argumentIndex, "max must be equal or larger to min");
        return limit;
    }

}
