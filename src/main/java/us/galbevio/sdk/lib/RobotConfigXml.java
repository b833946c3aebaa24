/*
 * The safety parameter file of a group: a group_safety root holding the motion stop strategies
 * and the position, velocity and effort limits, each with one value per module. io reads and
 * writes such files through the XML schema helpers.
 */
package us.galbevio.sdk.lib;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

@SuppressWarnings("unchecked")
public class RobotConfigXml {

    public static final XmlObjectBinding<RobotConfigXml> io = new XmlObjectBinding<>("group_safety",
            RobotConfigXml.class, RobotConfigXml::new)
            .optionalAttribute("version", (RobotConfigXml c) -> c.version, (c, v) -> c.version = v, EnumConverters.STRING_CONVERTER)
            .childObject("mstop", SafetyParamsMstopGetter.INSTANCE, SafetyParamsMstopSetter.INSTANCE, Mstop.MSTOP_FORMAT)
            .childObject("position", SafetyParamsPositionLimitsGetter.INSTANCE, SafetyParamsPositionLimitsSetter.INSTANCE, PositionLimits.POSITION_FORMAT)
            .childObject("velocity", SafetyParamsLimitsGetter.INSTANCE, SafetyParamsLimitsSetter.INSTANCE, Limits.LIMIT_FORMAT)
            .childObject("effort", SafetyParamsEntryGetter.INSTANCE, (c, v) -> ((RobotConfigXml) c).entry = (Limits) v, Limits.LIMIT_FORMAT);

    String version = "1.0.0";
    Mstop mstop = new Mstop();
    PositionLimits positionLimits = new PositionLimits();
    Limits limits = new Limits();
    Limits entry = new Limits();

    public Mstop getMotionStop() {
        return mstop;
    }

    public PositionLimits getPosition() {
        return positionLimits;
    }

    public Limits getVelocity() {
        return limits;
    }

    public Limits getEffort() {
        return entry;
    }

}
