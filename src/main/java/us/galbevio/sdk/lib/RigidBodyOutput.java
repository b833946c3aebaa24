/*
 * Models one nested output of a rigid body: optional rotation and translation arrays plus the
 * elements attached after that output. FORMAT maps the "output" tag's rot and trans attributes
 * onto these fields through the accessor singletons and creates instances with
 * RigidBodyOutputFactory.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

@Data
public class RigidBodyOutput {

    static final XmlObjectBinding<RigidBodyOutput> FORMAT = new XmlObjectBinding<>("output",
            RigidBodyOutput.class, RigidBodyOutputFactory.INSTANCE)
            .optionalAttribute("rot", RigidBodyOutputRotGetter.INSTANCE, RigidBodyOutputRotSetter.INSTANCE, EnumConverters.CHAR_CONVERTER)
            .optionalAttribute("trans", RigidBodyOutputTransGetter.INSTANCE, RigidBodyOutputTransSetterImpl.INSTANCE, EnumConverters.BYTE_CONVERTER);

    double[] outputRot;
    double[] outputTrans;

    /**
     * Final but mutable; HrdfVersionChecker walks each output's list with the same rules as the
     * top-level list.
     */
    final List<RobotElement> elements = new ArrayList<>();

    @Override
    public String toString() {
        return "HrdfFormat.RigidBodyOutput(outputRot=" + Arrays.toString(outputRot)
                + ", outputTrans=" + Arrays.toString(outputTrans) + ", elements=" + elements + ")";
    }

}
