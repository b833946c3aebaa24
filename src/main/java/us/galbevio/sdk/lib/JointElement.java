/*
 * Models a joint tag with a required axis attribute and an optional gear_ratio attribute, bound to
 * XML through SCHEMA, which narrows the inherited FORMAT binding. Equality and hash code cover
 * only the two fields declared here.
 */
package us.galbevio.sdk.lib;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class JointElement extends RobotElement {


    /**
     * Each attribute pairs a getter, a setter and a converter; the axis is matched by its label
     * text, so "-rx" resolves to neg_rx.
     */
    static final XmlObjectBinding<JointElement> SCHEMA =
            FORMAT.narrow("joint", JointElement.class, JointElementFactory.INSTANCE)
                    .requiredAttribute("axis", JointAxisGetter.INSTANCE, JointAxisSetter.INSTANCE, EnumConverters.enumConverter(JointAxis.values(), JointAxisLabelGetter.INSTANCE))
                    .optionalAttribute("gear_ratio", JointGearRatioGetter.INSTANCE, JointGearRatioSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER);

    JointAxis axis;
    /**
     * Stays null until a gear ratio value is stored.
     */
    Double gearRatio;

    @Override
    public String toString() {
        return "HrdfFormat.JointElement(axis=" + axis + ", gearRatio=" + gearRatio + ")";
    }

}
