package us.galbevio.sdk.lib;

import lombok.Generated;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

public class BracketElement extends OverrideableElement {

    static final XmlObjectBinding<BracketElement> SPEC = OverrideableElement.SCHEMA2
            .narrow("bracket",
                    BracketElement.class,
                    BracketElementFactory.INSTANCE)
            .requiredAttribute("type",
                    BracketTypeGetter.INSTANCE,
                    BracketTypeSetter.INSTANCE,
                    EnumConverters.enumConverter(BracketModel.values(), BracketTypeValueGetter.INSTANCE))
            .optionalAttribute("reversed",
                    BracketReversedGetter.INSTANCE,
                    BracketReversedSetter.INSTANCE,
                    EnumConverters.BOOLEAN_CONVERTER);

    BracketModel type;
    boolean reversed = false;

    @Generated
    public BracketElement() {
    }

    @Generated
    public final BracketModel getType() {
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
        if (!(o instanceof BracketElement)) {
            return false;
        }
        BracketElement other = (BracketElement) o;
        if (reversed != other.reversed) {
            return false;
        }
        BracketModel thisType = this.type;
        BracketModel otherType = other.type;
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        return true;
    }

    @Override
    @Generated
    protected final boolean canEqual(RobotElement other) {
        return other instanceof BracketElement;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 59 + (reversed ? 79 : 97);
        BracketModel thisType = this.type;
        return result * 59 + (thisType == null ? 43 : thisType.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        return "HrdfFormat.BracketElement(type=" + type + ", reversed=" + reversed + ")";
    }

}
