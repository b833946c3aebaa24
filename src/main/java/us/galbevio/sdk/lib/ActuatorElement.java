package us.galbevio.sdk.lib;

import lombok.Generated;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

public class ActuatorElement extends OverrideableElement {

    static final XmlObjectBinding<ActuatorElement> SPEC = OverrideableElement.SCHEMA2
            .narrow("actuator",
                    ActuatorElement.class,
                    ActuatorElementFactory.INSTANCE)
            .requiredAttribute("type",
                    ActuatorTypeGetter.INSTANCE,
                    ActuatorTypeSetter.INSTANCE,
                    EnumConverters.enumConverter(ActuatorModel.values(), ActuatorTypeValueGetter.INSTANCE))
            .optionalAttribute("reversed",
                    ActuatorReversedGetter.INSTANCE,
                    ActuatorReversedSetter.INSTANCE,
                    EnumConverters.BOOLEAN_CONVERTER);

    ActuatorModel type;
    boolean reversed = false;

    @Generated
    public ActuatorElement() {
    }

    @Generated
    public final ActuatorModel getType() {
        return type;
    }

    @Generated
    public final boolean isReversed() {
        return reversed;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActuatorElement)) {
            return false;
        }
        ActuatorElement other = (ActuatorElement) o;
        if (reversed != other.reversed) {
            return false;
        }
        ActuatorModel thisType = this.type;
        ActuatorModel otherType = other.type;
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        return true;
    }

    @Override
    @Generated
    protected final boolean canEqual(RobotElement other) {
        return other instanceof ActuatorElement;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 59 + (reversed ? 79 : 97);
        ActuatorModel thisType = this.type;
        return result * 59 + (thisType == null ? 43 : thisType.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        return "HrdfFormat.ActuatorElement(type=" + type + ", reversed=" + reversed + ")";
    }

}
