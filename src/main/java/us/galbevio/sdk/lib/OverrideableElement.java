/*
 * Adds optional mass_offset and com_trans_offset attributes on top of the inertial attributes, as
 * the shared binding SCHEMA2 that LinkElement narrows further. The class is abstract, so SCHEMA2
 * has an empty tag name and a null factory, and subclasses supply both. Equality covers only the
 * fields declared here.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public abstract class OverrideableElement extends InertialElement {

    static final XmlObjectBinding<OverrideableElement> SCHEMA2 =
            InertialElement.SCHEMA.narrow("", OverrideableElement.class, null)
                    .optionalAttribute("mass_offset", MassOffsetGetter.INSTANCE, MassOffsetSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
                    .optionalAttribute("com_trans_offset", ComTransOffsetGetter.INSTANCE, ComTransOffsetSetter.INSTANCE, EnumConverters.BYTE_CONVERTER);

    Double massOffset;
    /**
     * Held by reference: the setter and the getter pass the same array, so changes made through
     * either one reach the element.
     */
    double[] comTransOffset;

    @Override
    public String toString() {
        return "HrdfFormat.OverrideableElement(massOffset=" + massOffset
                + ", comTransOffset=" + Arrays.toString(comTransOffset) + ")";
    }

}
