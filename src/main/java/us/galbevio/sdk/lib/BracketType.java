/*
 * Lists the bracket types an hrdf model can name. Each XmlEnumValue string equals its constant
 * name, and BracketTypeAdapter handles XML conversion.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The adapter annotation sends every XML binding of this enum through BracketTypeAdapter. The
 * XmlType namespace gives its schema type a namespace separate from the actuator and connector
 * enums.
 */
@XmlJavaTypeAdapter(BracketTypeAdapter.class)
@XmlType(namespace = "bracket")
@XmlEnum
public enum BracketType {

    /**
     * The strings match the constant names today, but only the string is matched against XML, so a
     * renamed constant must keep its old XmlEnumValue string.
     */
    @XmlEnumValue("X5LightLeft")
    X5LightLeft,
    @XmlEnumValue("X5LightRight")
    X5LightRight,

    @XmlEnumValue("X5HeavyLeftInside")
    X5HeavyLeftInside,
    @XmlEnumValue("X5HeavyLeftOutside")
    X5HeavyLeftOutside,
    @XmlEnumValue("X5HeavyRightInside")
    X5HeavyRightInside,
    @XmlEnumValue("X5HeavyRightOutside")
    X5HeavyRightOutside,

    @XmlEnumValue("R8LightLeft")
    R8LightLeft,
    @XmlEnumValue("R8LightRight")
    R8LightRight,

    @XmlEnumValue("R8HeavyLeftInside")
    R8HeavyLeftInside,
    @XmlEnumValue("R8HeavyLeftOutside")
    R8HeavyLeftOutside,
    @XmlEnumValue("R8HeavyRightInside")
    R8HeavyRightInside,
    @XmlEnumValue("R8HeavyRightOutside")
    R8HeavyRightOutside,

    @XmlEnumValue("R25LightLeft")
    R25LightLeft,
    @XmlEnumValue("R25LightRight")
    R25LightRight,

    @XmlEnumValue("R25HeavyLeftInside")
    R25HeavyLeftInside,
    @XmlEnumValue("R25HeavyLeftOutside")
    R25HeavyLeftOutside,
    @XmlEnumValue("R25HeavyRightInside")
    R25HeavyRightInside,
    @XmlEnumValue("R25HeavyRightOutside")
    R25HeavyRightOutside,
}
