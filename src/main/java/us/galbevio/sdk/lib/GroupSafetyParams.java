/*
 * Binds the group_safety XML element to per-device safety settings, each held as parallel arrays
 * where entry i belongs to device i. Only annotated fields are bound (access type NONE), child
 * elements may appear in any order (empty propOrder), and Lombok generates the accessors.
 * getNumDevices reports the longest array across sections, and toProtocol copies one device's
 * entries into a CommandFactory's builders. Every section starts as an empty holder whose arrays
 * are null.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@lombok.Data
@XmlRootElement(name = "group_safety")
@XmlType(propOrder = {})
@XmlAccessorType(XmlAccessType.NONE)
public class GroupSafetyParams {

    @XmlAttribute(name = "version")
    String version = "1.0.0";

    @XmlElement(name = "mstop")
    MStopParams mStop = new MStopParams();

    @XmlElement(name = "position")
    PositionLimits position = new PositionLimits();

    @XmlElement(name = "velocity")
    SafetyLimits2 velocity = new SafetyLimits2();

    @XmlElement(name = "effort")
    SafetyLimits2 effort = new SafetyLimits2();

    public int getNumDevices() {
        // Starting at -1 keeps the result at -1 when no section reports a length; otherwise the
        // largest section wins, e.g. sections reporting 3 and 4 give 4.
        int numDevices = -1;
        if (position != null) numDevices = Math.max(numDevices, position.getNumDevices());
        if (velocity != null) numDevices = Math.max(numDevices, velocity.getNumDevices());
        if (effort != null) numDevices = Math.max(numDevices, effort.getNumDevices());
        if (mStop != null) numDevices = Math.max(numDevices, mStop.getNumDevices());
        if (effort != null) numDevices = Math.max(numDevices, effort.getNumDevices());
        return numDevices;
    }

    @Override
    public String toString() {
        return "SafetyParamsFormat.GroupSafetyParams(" +
                "version=" + getVersion() + ", " +
                "mStop=" + getMStop() + ", " +
                "position=" + getPosition() + ", " +
                "velocity=" + getVelocity() + ", " +
                "effort=" + getEffort() + ")";
    }

    // Each non-null holder and array contributes its entry at index, so index must lie within
    // every non-null array, or an ArrayIndexOutOfBoundsException stops the copy with earlier
    // setters already applied. A null holder or array leaves that builder value unchanged.
    public void toProtocol(final CommandFactory commands, int index) {
        ConfigBuilder cb = commands.getConfigBuilder();
        if (position != null) {
            if (position.minLimit != null)
                cb.setP(position.minLimit[index]);
            if (position.maxLimit != null)
                cb.setI(position.maxLimit[index]);
            if (position.strategy != null) {
                // The single position strategy for this device is written as both the min and the
                // max strategy.
                cb.setMinStrategy(position.strategy[index]);
                cb.setMaxStrategy(position.strategy[index]);
            }
        }

        if (velocity != null) {
            if (velocity.minLimit != null)
                cb.setD(velocity.minLimit[index]);
            if (velocity.maxLimit != null)
                cb.setMaxOutput(velocity.maxLimit[index]);
        }

        if (effort != null) {
            if (effort.minLimit != null)
                cb.setMinOutput(effort.minLimit[index]);
            if (effort.maxLimit != null)
                cb.setDeadband(effort.maxLimit[index]);
        }

        if (mStop != null && mStop.strategy != null) {
            commands.getLimitBuilder()
                    .setStrategy(mStop.strategy[index]);
        }

    }

}
