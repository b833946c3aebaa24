/*
 * Models a rigid-body tag with output and mesh placement attributes and a list of nested output
 * children. SCHEMA4 narrows the inertial binding directly, not SCHEMA2, so the mass and
 * centre-of-mass offset attributes of SCHEMA2 do not apply here. Equality covers only the fields
 * declared in this class.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class RigidBodyElement extends InertialElement {

    /**
     * markRequired makes mass, declared by the inertial binding, mandatory for rigid bodies;
     * the rotation and translation attributes go through the array-producing converters.
     */
    static final XmlObjectBinding<RigidBodyElement> SCHEMA4 =
            InertialElement.SCHEMA.narrow("rigid-body", RigidBodyElement.class, RigidBodyElementFactory.INSTANCE)
                    .markRequired("mass")
                    .optionalAttribute("output_rot", OutputRotGetter.INSTANCE, OutputRotSetter.INSTANCE, EnumConverters.CHAR_CONVERTER)
                    .optionalAttribute("output_trans", OutputTransGetter.INSTANCE, RigidBodyOutputTransSetter.INSTANCE, EnumConverters.BYTE_CONVERTER)
                    .optionalAttribute("mesh_path", RigidBodyMeshPathGetter.INSTANCE, RigidBodyMeshPathSetter.INSTANCE, EnumConverters.STRING_CONVERTER)
                    .optionalAttribute("mesh_rot", RigidBodyMeshRotGetter.INSTANCE, RigidBodyMeshRotSetter.INSTANCE, EnumConverters.CHAR_CONVERTER)
                    .optionalAttribute("mesh_trans", RigidBodyMeshTransGetter.INSTANCE, MeshTransSetter.INSTANCE, EnumConverters.BYTE_CONVERTER)
                    .childList("output", RigidBodyOutputsGetter.INSTANCE, RigidBodyOutput.FORMAT);

    double[] outputRot;
    double[] outputTrans;
    String meshPath;
    double[] meshRot;
    double[] meshTrans;
    private double[] meshScale;

    /**
     * Final and created eagerly because the output child list is registered with a getter only, so
     * the binding always reaches this same list through RigidBodyOutputsGetter.
     */
    final List<RigidBodyOutput> outputs = new ArrayList<>();

    @Override
    public String toString() {
        return "HrdfFormat.RigidBodyElement(outputRot=" + Arrays.toString(outputRot)
                + ", outputTrans=" + Arrays.toString(outputTrans) + ", meshPath=" + meshPath
                + ", meshRot=" + Arrays.toString(meshRot) + ", meshTrans=" + Arrays.toString(meshTrans)
                + ", meshScale=" + Arrays.toString(meshScale) + ", outputs=" + outputs + ")";
    }

}
