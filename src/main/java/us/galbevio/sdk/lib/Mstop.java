/*
 * Holds an array of MotionStopStrategy values that is bound to the "mstop" XML element.
 * enumArrayConverter converts each "strategy" entry between enum and text, using all of the enum's
 * values together with StrategyTypeCodeGetter, which supplies the XML name of each value.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Data;
import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

@Data
public class Mstop {

    public static final XmlObjectBinding<Mstop> MSTOP_FORMAT = new XmlObjectBinding<>("mstop", Mstop.class, MstopFactory.INSTANCE)
            .element("strategy", MstopStrategyGetter.INSTANCE, MstopStrategySetter.INSTANCE,
                    EnumConverters.enumArrayConverter(MotionStopStrategy.values(), StrategyTypeCodeGetter.INSTANCE));

    MotionStopStrategy[] strategy;

    @Override
    public String toString() {
        return "SafetyParamsFormat.Mstop(strategy=" + Arrays.deepToString(strategy) + ")";
    }

}
