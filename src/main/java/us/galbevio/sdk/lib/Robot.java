/*
 * Holds the root of a parsed HRDF robot: its version, description, base rotation and translation,
 * and the ordered top-level element list. FORMAT binds the "robot" tag's four optional attributes
 * to these fields through the accessor singletons. HrdfVersionChecker later reads version and
 * elements, and may append a gripper to elements, so instances are changed after parsing.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

/**
 * Simple model for HRDF files that mirrors the structure of the file.
 */
@Data
public class Robot {

    static final XmlObjectBinding<Robot> FORMAT = new XmlObjectBinding<>("robot",
            Robot.class, RobotFactory.INSTANCE)
            .optionalAttribute("version", RobotVersionGetter.INSTANCE, RobotVersionSetter.INSTANCE, EnumConverters.STRING_CONVERTER)
            .optionalAttribute("description", RobotDescriptionGetter.INSTANCE, RobotDescriptionSetter.INSTANCE, EnumConverters.STRING_CONVERTER)
            .optionalAttribute("rot", RobotRotGetter.INSTANCE, RobotRotSetter.INSTANCE, EnumConverters.CHAR_CONVERTER)
            .optionalAttribute("trans", RobotTransGetter.INSTANCE, RobotTransSetter.INSTANCE, EnumConverters.BYTE_CONVERTER);

    /**
     * Initial value; if nothing overwrites it, resolveVersion checks the robot as version 1.0.0.
     */
    String version = "1.0.0";
    String description;
    double[] rot;
    double[] trans;

    /**
     * Not final: resolveVersion may append a GripperElement here.
     */
    List<RobotElement> elements = new ArrayList<>();

    @Override
    public String toString() {
        return "HrdfFormat.Robot(version=" + version + ", description=" + description
                + ", rot=" + Arrays.toString(rot) + ", trans=" + Arrays.toString(trans)
                + ", elements=" + elements + ")";
    }

}
