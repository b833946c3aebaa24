/*
 * Lists connector kinds for hrdf models. The XML strings reverse the constant names, so ParallelX5
 * is read and written as X5Parallel.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(ConnectorTypeAdapter.class)
@XmlType(namespace = "connector")
@XmlEnum
public enum ConnectorType {

    @XmlEnumValue("Custom")
    Custom,

    @XmlEnumValue("X5Parallel")
    ParallelX5,
    @XmlEnumValue("R8Parallel")
    ParallelR8,

}
