/*
 * Abstract base for every entry in a robot's element lists, holding the optional tag that all
 * subtypes share. Its binding maps only the tag attribute and has no factory, and
 * HrdfVersionChecker requires each non-empty tag to be unique.
 */
package us.galbevio.sdk.lib;

import lombok.Data;
import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

@Data
public abstract class RobotElement {

    // Group all properties used by child elements (tag name is not known at this level)
    static final XmlObjectBinding<RobotElement> FORMAT = new XmlObjectBinding<>("", RobotElement.class, null)
            // v1.4.0 properties
            .optionalAttribute("tag", RobotElementTagGetter.INSTANCE, RobotElementTagSetter.INSTANCE, EnumConverters.STRING_CONVERTER);

    // v1.4.0 properties
    String tag;

    @Override
    public String toString() {
        return "HrdfFormat.RobotElement(tag=" + tag + ")";
    }

}
