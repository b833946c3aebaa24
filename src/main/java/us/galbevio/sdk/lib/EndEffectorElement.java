package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Generated;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

public class EndEffectorElement extends OverrideableElement {

    static final XmlObjectBinding<EndEffectorElement> SPEC = OverrideableElement.SCHEMA2
            .narrow("end-effector",
                    EndEffectorElement.class,
                    EndEffectorElementFactory.INSTANCE)
            .optionalAttribute("type",
                    ModeGetter.INSTANCE,
                    ModeSetter.INSTANCE,
                    EnumConverters.enumConverter(ProcessingMode.values(), ModeConverter.INSTANCE))
            .optionalAttribute("output_rot",
                    FirstValuesGetter.INSTANCE,
                    FirstValuesSetter.INSTANCE,
                    EnumConverters.CHAR_CONVERTER)
            .optionalAttribute("output_trans",
                    SecondValuesGetter.INSTANCE,
                    SecondValuesSetter.INSTANCE,
                    EnumConverters.BYTE_CONVERTER);

    ProcessingMode type = ProcessingMode.Custom;
    double[] outputRot;
    double[] outputTrans;

    @Generated
    public EndEffectorElement() {
    }

    @Generated
    public final ProcessingMode getType() {
        return type;
    }

    @Generated
    public final double[] getOutputRot() {
        return outputRot;
    }

    @Generated
    public final double[] getOutputTrans() {
        return outputTrans;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EndEffectorElement)) {
            return false;
        }
        EndEffectorElement other = (EndEffectorElement) o;
        ProcessingMode thisType = this.type;
        ProcessingMode otherType = other.type;
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        if (!Arrays.equals(outputRot, other.outputRot)) {
            return false;
        }
        if (!Arrays.equals(outputTrans, other.outputTrans)) {
            return false;
        }
        return true;
    }

    @Override
    @Generated
    protected final boolean canEqual(RobotElement other) {
        return other instanceof EndEffectorElement;
    }

    @Override
    @Generated
    public int hashCode() {
        ProcessingMode thisType = this.type;
        return ((59 + (thisType == null ? 43 : thisType.hashCode())) * 59 + Arrays.hashCode(outputRot)) * 59
                + Arrays.hashCode(outputTrans);
    }

    @Override
    @Generated
    public String toString() {
        return "HrdfFormat.EndEffectorElement(type=" + type + ", outputRot=" + Arrays.toString(outputRot)
                + ", outputTrans=" + Arrays.toString(outputTrans) + ")";
    }

}
