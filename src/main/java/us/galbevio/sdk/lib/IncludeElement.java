package us.galbevio.sdk.lib;

import lombok.Generated;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

public class IncludeElement extends RobotElement {
    static final XmlObjectBinding<IncludeElement> SCHEMA =
            FORMAT.narrow("include", IncludeElement.class, IncludeElementFactory.INSTANCE).requiredAttribute("path",
                    IncludePathGetter.INSTANCE, IncludePathSetter.INSTANCE, EnumConverters.STRING_CONVERTER);
    String path;

    @Generated
    public IncludeElement() {}

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IncludeElement)) {
            return false;
        }
        IncludeElement other = (IncludeElement) o;
        String thisPath = this.path;
        String otherPath = other.path;
        if (thisPath == null ? otherPath != null : !thisPath.equals(otherPath)) {
            return false;
        }
        return true;
    }

    @Generated
    protected final boolean canEqual(RobotElement other) {
        return other instanceof IncludeElement;
    }

    @Override
    @Generated
    public int hashCode() {
        String thisPath = this.path;
        return 59 + (thisPath == null ? 43 : thisPath.hashCode());
    }

    @Override
    @Generated
    public String toString() {
        return "HrdfFormat.IncludeElement(path=" + path + ")";
    }
}
