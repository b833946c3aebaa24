/*
 * Immutable material with Lombok-generated equality and text form. Every constructor is private,
 * so the two shared constants are the only instances.
 */
package us.galbevio.sdk.lib;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@EqualsAndHashCode
@ToString
public final class GeometryMaterial {

    public static GeometryMaterial defaultMaterial = new GeometryMaterial("0x404040ff","0x333333ff");
    public static GeometryMaterial selfIlluminatedMaterial = new GeometryMaterial("0x67696Bff","0x262626ff", 20, "0x727576ff");

    private final String diffuseColor;
    private final String specularColor;
    private final double specularPower;
    private final String selfIlluminationColor;

    /**
     * The two-color form uses a specular power of 20 and no self-illumination color.
     */
    private GeometryMaterial(String diffuseColor, String specularColor) {
        this(diffuseColor, specularColor, 20, null);
    }

}
