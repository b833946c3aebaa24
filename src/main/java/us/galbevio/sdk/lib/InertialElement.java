package us.galbevio.sdk.lib;

import java.util.Arrays;

import lombok.Generated;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

public abstract class InertialElement extends RobotElement {
    static final XmlObjectBinding<InertialElement> SCHEMA = FORMAT
            .narrow("", InertialElement.class, null)
            .optionalAttribute("mass", MassGetter.INSTANCE, MassSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
            .optionalAttribute("com_rot", ComRotGetter.INSTANCE, ComRotSetter.INSTANCE, EnumConverters.CHAR_CONVERTER)
            .optionalAttribute("com_trans", ComTransGetter.INSTANCE, ComTransSetter.INSTANCE, EnumConverters.BYTE_CONVERTER)
            .optionalAttribute("ixx", IxxGetter.INSTANCE, IxxSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
            .optionalAttribute("iyy", IyyGetter.INSTANCE, BaseElementDoubleSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
            .optionalAttribute("izz", IzzGetter.INSTANCE, IzzSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
            .optionalAttribute("ixy", IxyGetter.INSTANCE, IxySetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
            .optionalAttribute("ixz", IxzGetter.INSTANCE, IxzSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
            .optionalAttribute("iyz", IyzGetter.INSTANCE, IyzSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER);
    Double mass;
    double[] comRot;
    double[] comTrans;
    Double ixx;
    Double iyy;
    Double izz;
    Double ixy;
    Double ixz;
    Double iyz;

    @Generated
    public InertialElement() {}

    @Generated
    public final Double getMass() {
        return mass;
    }

    @Generated
    public final double[] getComRot() {
        return comRot;
    }

    @Generated
    public final double[] getComTrans() {
        return comTrans;
    }

    @Generated
    public final Double getIxx() {
        return ixx;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InertialElement)) {
            return false;
        }
        InertialElement other = (InertialElement) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Double thisMass = this.mass;
        Double otherMass = other.mass;
        if (thisMass == null ? otherMass != null : !thisMass.equals(otherMass)) {
            return false;
        }
        Double thisIxx = this.ixx;
        Double otherIxx = other.ixx;
        if (thisIxx == null ? otherIxx != null : !thisIxx.equals(otherIxx)) {
            return false;
        }
        Double thisIyy = this.iyy;
        Double otherIyy = other.iyy;
        if (thisIyy == null ? otherIyy != null : !thisIyy.equals(otherIyy)) {
            return false;
        }
        Double thisIzz = this.izz;
        Double otherIzz = other.izz;
        if (thisIzz == null ? otherIzz != null : !thisIzz.equals(otherIzz)) {
            return false;
        }
        Double thisIxy = this.ixy;
        Double otherIxy = other.ixy;
        if (thisIxy == null ? otherIxy != null : !thisIxy.equals(otherIxy)) {
            return false;
        }
        Double thisIxz = this.ixz;
        Double otherIxz = other.ixz;
        if (thisIxz == null ? otherIxz != null : !thisIxz.equals(otherIxz)) {
            return false;
        }
        Double thisIyz = this.iyz;
        Double otherIyz = other.iyz;
        if (thisIyz == null ? otherIyz != null : !thisIyz.equals(otherIyz)) {
            return false;
        }
        if (!Arrays.equals(comRot, other.comRot)) {
            return false;
        }
        if (!Arrays.equals(comTrans, other.comTrans)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(RobotElement other) {
        return other instanceof InertialElement;
    }

    @Override
    @Generated
    public int hashCode() {
        Double thisMass = this.mass;
        int result = 59 + (thisMass == null ? 43 : thisMass.hashCode());
        Double thisIxx = this.ixx;
        result = result * 59 + (thisIxx == null ? 43 : thisIxx.hashCode());
        Double thisIyy = this.iyy;
        result = result * 59 + (thisIyy == null ? 43 : thisIyy.hashCode());
        Double thisIzz = this.izz;
        result = result * 59 + (thisIzz == null ? 43 : thisIzz.hashCode());
        Double thisIxy = this.ixy;
        result = result * 59 + (thisIxy == null ? 43 : thisIxy.hashCode());
        Double thisIxz = this.ixz;
        result = result * 59 + (thisIxz == null ? 43 : thisIxz.hashCode());
        Double thisIyz = this.iyz;
        result = result * 59 + (thisIyz == null ? 43 : thisIyz.hashCode());
        result = result * 59 + Arrays.hashCode(comRot);
        return result * 59 + Arrays.hashCode(comTrans);
    }

    @Override
    @Generated
    public String toString() {
        return "HrdfFormat.InertialElement(mass=" + mass + ", comRot=" + Arrays.toString(comRot)
                + ", comTrans=" + Arrays.toString(comTrans) + ", ixx=" + ixx + ", iyy=" + iyy + ", izz=" + izz
                + ", ixy=" + ixy + ", ixz=" + ixz + ", iyz=" + iyz + ")";
    }

    /**
     * The inertia attributes as {ixx, iyy, izz, ixy, ixz, iyz} (an absent one as 0), or null when
     * the element has none.
     */
    public final double[] getInertia() {
        Double[] values = {ixx, iyy, izz, ixy, ixz, iyz};
        if (Arrays.stream(values).allMatch(java.util.Objects::isNull)) return null;
        return Arrays.stream(values).mapToDouble(v -> v == null ? 0 : v).toArray();
    }
}
