/*
 * Lists the actuator types an hrdf model can name. Each constant is bound in XML to the hyphenated
 * string in its XmlEnumValue, and ActuatorTypeAdapter handles the conversion.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(ActuatorTypeAdapter.class)
@XmlType(namespace = "actuator")
@XmlEnum
public enum ActuatorType {

    /**
     * The XmlEnumValue string is the text that is read and written, not the constant name, so
     * changing the string affects stored files while renaming X5_1 alone does not.
     */
    @XmlEnumValue("X5-1")
    X5_1,
    @XmlEnumValue("X5-4")
    X5_4,
    @XmlEnumValue("X5-9")
    X5_9,

    @XmlEnumValue("X8-3")
    X8_3,
    @XmlEnumValue("X8-9")
    X8_9,
    @XmlEnumValue("X8-16")
    X8_16,

    @XmlEnumValue("R8-3")
    R8_3,
    @XmlEnumValue("R8-9")
    R8_9,
    @XmlEnumValue("R8-16")
    R8_16,

    @XmlEnumValue("T5-1")
    T5_1,
    @XmlEnumValue("T5-4")
    T5_4,
    @XmlEnumValue("T5-9")
    T5_9,

    @XmlEnumValue("T8-3")
    T8_3,
    @XmlEnumValue("T8-9")
    T8_9,
    @XmlEnumValue("T8-16")
    T8_16,

    @XmlEnumValue("R25-8")
    R25_8,
    @XmlEnumValue("R25-20")
    R25_20,
    @XmlEnumValue("R25-40")
    R25_40,

    @XmlEnumValue("T25-8")
    T25_8,
    @XmlEnumValue("T25-20")
    T25_20,
    @XmlEnumValue("T25-40")
    T25_40,
}
