/*
 * Extends Limits with an array of PositionLimitStrategy values. POSITION_FORMAT narrows
 * LIMIT_FORMAT to the "position" element and creates PositionLimits objects. It keeps the
 * min_limit and max_limit elements and adds "limit_strategy", whose values are converted through
 * each enum value's XML name.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Data;
import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

@Data
public class PositionLimits extends Limits {

    public static final XmlObjectBinding<PositionLimits> POSITION_FORMAT = Limits.LIMIT_FORMAT.narrow("position", PositionLimits.class, PositionLimitsFactory.INSTANCE)
            .element("limit_strategy", PositionLimitsStrategyGetter.INSTANCE, PositionLimitsStrategySetter.INSTANCE,
                    EnumConverters.enumArrayConverter(PositionLimitStrategy.values(), PositionLimitsStrategyCodeGetter.INSTANCE));

    PositionLimitStrategy[] strategy;

    @Override
    public String toString() {
        return "SafetyParamsFormat.PositionLimits(strategy=" + Arrays.deepToString(strategy) + ")";
    }

}
